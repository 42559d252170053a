/*
 * Carries a single string of goods ids as its only request field.
 */
package com.dalteto.uushop.beans;

public class CouponDetailRest {

    public String goods_id_list;

    public CouponDetailRest(String goods_id_list) {
        this.goods_id_list = goods_id_list;
    }
}
