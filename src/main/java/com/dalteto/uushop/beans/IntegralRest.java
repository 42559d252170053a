/*
 * Holds paging input, page as an int and pagesize as a String, both set by the constructor.
 */
package com.dalteto.uushop.beans;

public class IntegralRest {
    public int page;
    public String pagesize;

    public IntegralRest(int page, String pagesize) {
        this.page = page;
        this.pagesize = pagesize;
    }
}
