/*
 * Bundles six values for a cart request. The only constructor sets all six, so the initializer of
 * 0 on flow_type is always overwritten.
 */
package com.dalteto.uushop.beans;

public class CartAddRst
{
    public int id;
    public int num;
    public String attr_id;
    public int rec_type;
    public int pid;
    public int flow_type = 0;

    public CartAddRst(int id, int num, String attr_id, int rec_type, int pid,int flow_type)
    {
        this.id = id;
        this.num = num;
        this.attr_id = attr_id;
        this.rec_type = rec_type;
        this.pid = pid;
        this.flow_type = flow_type;
    }
}
