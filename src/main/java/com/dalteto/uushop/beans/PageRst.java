/*
 * Carries one int page number, set only by its constructor.
 */
package com.dalteto.uushop.beans;

public class PageRst {
    public int page;

    public PageRst(int page) {
        this.page = page;
    }
}
