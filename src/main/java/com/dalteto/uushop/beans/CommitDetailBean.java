/*
 * Carries a goods name, thumbnail and price as three strings behind plain getters and setters.
 * Nothing is parsed or checked, so the price stays text and any field that is never set reads
 * null.
 */
package com.dalteto.uushop.beans;

public class CommitDetailBean {

    public String goods_name;
    public String goods_thumb;
    public String goods_price;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }
}
