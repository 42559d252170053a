/*
 * Carries a page number and a status value, with the page size starting at 20.
 */
package com.dalteto.uushop.beans;

public class FoundRst {
    public int page;
    public int size = 20;
    public int status;

    public FoundRst(int page, int status) {
        this.page = page;
        this.status = status;
    }
}
