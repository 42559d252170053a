/*
 * Holds one goods entry for a goods list as public fields with plain getters and setters. Prices
 * are mostly kept as text, next to a few double and int values. No method validates, converts or
 * derives anything, so Strings stay null and numbers stay 0 until they are assigned.
 */
package com.dalteto.uushop.beans;

/**
 * Description :商品列表 实体类
 */
public class GoodListBean {

    public int goods_id;
    public String goods_name;
    public int goods_number;
    /**
     * A double, while the price fields below are Strings, so combining them needs a parse of the
     * text side first.
     */
    public double x_money;
    public String goods_sn;
    public int goods_type;
    /**
     * shop_price and shop_price_formated are separate Strings; setting one never updates the
     * other, and the same holds for market_price and market_price_formated.
     */
    public String shop_price;
    public String shop_price_formated;
    /**
     * sales_volume and sales_volume_base are independent ints; the class never adds or compares
     * them.
     */
    public int sales_volume;
    public String market_price_formated;
    public String goods_thumb;
    public int y_jf;
    /**
     * An int flag with no constants defined, so callers test the raw number.
     */
    public int is_seller_uu;
    /**
     * Text, so it cannot be compared with shop_price by String order: "10.00" sorts before "9.00".
     */
    public String cost_price;
    public int sales_volume_base;
    /**
     * A double, so exact-decimal rounding applies when it is shown next to the text prices.
     */
    public double share_profits;
    public String brand_name;
    public String market_price;

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public double getX_money() {
        return x_money;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getShop_price_formated() {
        return shop_price_formated;
    }

    public int getSales_volume() {
        return sales_volume;
    }

    public String getMarket_price_formated() {
        return market_price_formated;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public int getY_jf() {
        return y_jf;
    }

    public int getIs_seller_uu() {
        return is_seller_uu;
    }

    public String getCost_price() {
        return cost_price;
    }

    public int getSales_volume_base() {
        return sales_volume_base;
    }

    public double getShare_profits() {
        return share_profits;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public void setX_money(double x_money) {
        this.x_money = x_money;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setShop_price_formated(String shop_price_formated) {
        this.shop_price_formated = shop_price_formated;
    }

    public void setSales_volume(int sales_volume) {
        this.sales_volume = sales_volume;
    }

    public void setMarket_price_formated(String market_price_formated) {
        this.market_price_formated = market_price_formated;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setY_jf(int y_jf) {
        this.y_jf = y_jf;
    }

    public void setIs_seller_uu(int is_seller_uu) {
        this.is_seller_uu = is_seller_uu;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public void setSales_volume_base(int sales_volume_base) {
        this.sales_volume_base = sales_volume_base;
    }

    public void setShare_profits(double share_profits) {
        this.share_profits = share_profits;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }
}
