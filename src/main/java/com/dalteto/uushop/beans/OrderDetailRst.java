/*
 * Carries one int order_id, set only by its constructor.
 */
package com.dalteto.uushop.beans;

public class OrderDetailRst {
    public int order_id;

    public OrderDetailRst(int order_id) {
        this.order_id = order_id;
    }
}
