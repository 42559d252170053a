/*
 * Holds one goods line as five strings behind plain getters and setters that neither check nor
 * convert values. Both ids are text, so they pass on unchanged, and a field that is never set
 * reads null.
 */
package com.dalteto.uushop.beans;

/**
 * One goods line waiting for its appraisal. id and oid are handed on to the appraisal screen.
 */
public class EvaluatedBean {

    public String id;
    public String oid;
    public String goods_name;
    public String goods_thumb;
    /**
     * The price is kept as text, so it can be shown as it is but must be parsed before any
     * arithmetic.
     */
    public String shop_price;

    public String getId() {
        return id;
    }

    public String getOid() {
        return oid;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }
}
