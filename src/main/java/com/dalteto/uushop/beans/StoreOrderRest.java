package com.dalteto.uushop.beans;

public class StoreOrderRest {
    public int page;
    public String order_status;
    /**
     * The platform of a coupon order, as in PickOrderRst: "1" JD, "2" Pinduoduo, "5" Suning; "0"
     * for the shop's own orders.
     */
    public String order_type;

    public StoreOrderRest(int page, String order_status, String order_type) {
        this.page = page;
        this.order_status = order_status;
        this.order_type = order_type;
    }
}
