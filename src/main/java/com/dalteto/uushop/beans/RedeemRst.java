/*
 * Holds paging parameters plus a type; the one-argument constructor leaves page and size at 0, and
 * the three-argument one sets all three.
 */
package com.dalteto.uushop.beans;

public class RedeemRst {
    public int page;
    public int size;
    public int type;

    public RedeemRst(int type) {
        this.type = type;
    }

    public RedeemRst(int page, int size, int type) {
        this.page = page;
        this.size = size;
        this.type = type;
    }
}
