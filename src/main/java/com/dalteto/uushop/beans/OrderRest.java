package com.dalteto.uushop.beans;

public class OrderRest {
    public int page;
    /**
     * The tab of the order list: "0" all, "1" unpaid, "2" waiting for receipt.
     */
    public String status;

    public OrderRest(int page, String status) {
        this.page = page;
        this.status = status;
    }
}
