/*
 * Adds two int counts to BaseErrorData; they are read through getters and written only by direct
 * field assignment.
 */
package com.dalteto.uushop.beans;

public class CartAddRsp extends BaseErrorData {
    /**
     * status : 1
     * total_number : 2
     * goods_number : 0
     */

    public int total_number;
    public int goods_number;

    public int getGoods_number() {
        return goods_number;
    }

    public int getTotal_number() {
        return total_number;
    }

}
