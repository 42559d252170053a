/*
 * Request for a page of flash-sale goods: the constructor sets id, page and tomorrow, and pagesize
 * starts at 20.
 */
package com.dalteto.uushop.beans;

public class SeckillRst {
    public int id;
    public int page ;
    /**
     * Not a constructor argument; reassign the public field to ask for a different page size.
     */
    public int pagesize = 20;
    public int tomorrow;

    public SeckillRst(int id,int page,int tomorrow){
        this.id=id;
        this.page = page;
        this.tomorrow = tomorrow;
    }
}
