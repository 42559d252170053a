/*
 * Holds five string fields that describe one goods row: id, name, thumbnail URL, current price and
 * shop id. Public fields and accessors share storage. Because the price is text, anything that
 * sorts, sums or compares prices must parse it first and deal with values that fail to parse.
 */
package com.dalteto.uushop.beans;

/**
 * One Suning goods row, with the text fields of CouponGoodsBean.BestGoodsListBean.
 */
public class SnCouponListBean {

    public String goods_id;
    public String goods_name;
    public String goods_thumbnail_url;
    /**
     * Text, not a number; empty or malformed values pass through to callers unchanged.
     */
    public String now_price;
    public String shop_id;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumbnail_url() {
        return goods_thumbnail_url;
    }

    public String getNow_price() {
        return now_price;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_thumbnail_url(String goods_thumbnail_url) {
        this.goods_thumbnail_url = goods_thumbnail_url;
    }

    public void setNow_price(String now_price) {
        this.now_price = now_price;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }
}
