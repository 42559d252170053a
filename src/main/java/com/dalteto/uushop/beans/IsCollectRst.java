/*
 * Holds goods_id and skuId from the constructor, plus parameter, which stays "1" unless changed
 * through the public field.
 */
package com.dalteto.uushop.beans;

public class IsCollectRst {

    public String goods_id;

    public String parameter = "1";

    public String skuId;

    public IsCollectRst(String goods_id, String skuId) {
        this.goods_id = goods_id;
        this.skuId = skuId;
    }
}
