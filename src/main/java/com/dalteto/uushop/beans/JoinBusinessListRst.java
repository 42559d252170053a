/*
 * Holds paging input, with page and size both kept as the Strings passed to the constructor.
 */
package com.dalteto.uushop.beans;

public class JoinBusinessListRst {

    public String page;
    public String size;

    public JoinBusinessListRst(String page, String size) {
        this.page = page;
        this.size = size;
    }
}
