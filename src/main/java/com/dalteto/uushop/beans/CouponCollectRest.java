/*
 * Request body built in one call from eleven constructor arguments, with parameter fixed at "1"
 * unless reassigned afterwards.
 */
package com.dalteto.uushop.beans;

public class CouponCollectRest {

    public String act;
    public String goods_id;
    public String goods_thumbnail_url;
    public String goods_name;
    public String now_price;
    public String lower_price;
    public int coupon_discount;
    public String sold_quantity;
    public String skuId;
    public String materialUrl;
    public String couponUrl;
    public String parameter = "1";

    /**
     * Arguments follow a different order from the field declarations, and ten of the eleven are
     * Strings, so swapping two of them compiles without error; only coupon_discount, typed int, is
     * protected from such a mix-up.
     */
    public CouponCollectRest(String act, String couponUrl, int coupon_discount, String goods_id, String goods_name, String goods_thumbnail_url, String lower_price, String materialUrl, String now_price, String skuId, String sold_quantity) {
        this.act = act;
        this.couponUrl = couponUrl;
        this.coupon_discount = coupon_discount;
        this.goods_id = goods_id;
        this.goods_name = goods_name;
        this.goods_thumbnail_url = goods_thumbnail_url;
        this.lower_price = lower_price;
        this.materialUrl = materialUrl;
        this.now_price = now_price;
        this.skuId = skuId;
        this.sold_quantity = sold_quantity;
    }
}
