/*
 * Carries one int order_id, set only by its constructor.
 */
package com.dalteto.uushop.beans;

public class PayOrderRst {
    public int order_id;

    public PayOrderRst(int order_id) {
        this.order_id = order_id;
    }
}
