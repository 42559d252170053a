/*
 * Holds the parameters for one page of an order query; the constructor sets only status, page and
 * type, and parameter stays 1 and pagesize 10 unless they are reassigned.
 */
package com.dalteto.uushop.beans;

public class PickOrderRst {
    public String order_status;
    public int page;
    public int parameter = 1;
    public int pagesize = 10;
    public String order_type;

    public PickOrderRst(String order_status, int page, String order_type) {
        this.order_status = order_status;
        this.page = page;
        this.order_type = order_type;
    }
}
