/*
 * Carries a requested page number and a page size of 50 unless reassigned.
 */
package com.dalteto.uushop.beans;

public class FootMarkRst {
    public int page;
    public int size=50;

    public FootMarkRst(int page) {
        this.page = page;
    }
}
