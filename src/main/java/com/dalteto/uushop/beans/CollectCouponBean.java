/*
 * Describes one collected coupon entry through public fields with getter and setter pairs. Here
 * goods_id is a String, unlike the int goods_id in CollectBean.
 */
package com.dalteto.uushop.beans;

public class CollectCouponBean {
    public String cost_price;
    public String couponUrl;
    public String coupon_discount;
    /**
     * An int that defaults to 0 when the field is never written.
     */
    public int createtime;
    /**
     * A String here, so it cannot be compared directly with CollectBean's int goods_id.
     */
    public String goods_id;
    public String goods_name;
    public String goods_thumbnail_url;
    /**
     * Has a getter but no setter, so it is written only through the public field.
     */
    public int goods_type;
    public int id;
    public String itemUrl;
    public String lower_price;
    public String materialUrl;
    public String min_group_price;
    public String now_price;
    public int parameter;
    /**
     * plus_profits, shop_id, shop_price_formated and user_profits have no setters. Each is read by
     * its getter and written only through the public field.
     */
    public String plus_profits;
    public String shop_id;
    public String shop_price_formated;
    public String skuId;
    public String sold_quantity;
    public int uniacid;
    public int user_id;
    public String user_profits;
    /**
     * Typed as Object, so any value type can be stored and a reader must check or cast it before
     * use.
     */
    public Object wph_id;

    public String getCost_price() {
        return cost_price;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public int getCreatetime() {
        return createtime;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumbnail_url() {
        return goods_thumbnail_url;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public int getId() {
        return id;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public String getLower_price() {
        return lower_price;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public String getMin_group_price() {
        return min_group_price;
    }

    public String getNow_price() {
        return now_price;
    }

    public int getParameter() {
        return parameter;
    }

    public String getPlus_profits() {
        return plus_profits;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_price_formated() {
        return shop_price_formated;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSold_quantity() {
        return sold_quantity;
    }

    public int getUniacid() {
        return uniacid;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_profits() {
        return user_profits;
    }

    public Object getWph_id() {
        return wph_id;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public void setLower_price(String lower_price) {
        this.lower_price = lower_price;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public void setMin_group_price(String min_group_price) {
        this.min_group_price = min_group_price;
    }

    public void setNow_price(String now_price) {
        this.now_price = now_price;
    }

    public void setParameter(int parameter) {
        this.parameter = parameter;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSold_quantity(String sold_quantity) {
        this.sold_quantity = sold_quantity;
    }

    public void setUniacid(int uniacid) {
        this.uniacid = uniacid;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Accepts any Object, null included, and stores it as given.
     */
    public void setWph_id(Object wph_id) {
        this.wph_id = wph_id;
    }
}
