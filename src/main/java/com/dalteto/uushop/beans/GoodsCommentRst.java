/*
 * Request parameters for a comment query, with two constructors that choose different page sizes.
 */
package com.dalteto.uushop.beans;

public class GoodsCommentRst {

    public String id;
    public int type = 1;
    public int page = 1;
    public int pagesize = 20;

    public GoodsCommentRst(String id, int type, int page) {
        this.id = id;
        this.type = type;
        this.page = page;
    }

    /**
     * Keeps type 1 and page 1 but sets pagesize to 3, while the three-argument constructor keeps
     * 20.
     */
    public GoodsCommentRst(String id) {
        this.id = id;
        this.pagesize = 3;
    }
}
