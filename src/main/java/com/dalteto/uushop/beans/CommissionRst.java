/*
 * Carries time_type, page and size, all as Strings, so page and size are passed as text rather
 * than ints.
 */
package com.dalteto.uushop.beans;

public class CommissionRst {
    public CommissionRst(String time_type, String page, String size) {
        this.time_type = time_type;
        this.page = page;
        this.size = size;
    }

    public String time_type;
    public String page;
    public String size;
}
