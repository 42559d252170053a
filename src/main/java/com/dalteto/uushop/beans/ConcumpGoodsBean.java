/*
 * Holds one goods record as public fields, each mirrored by a plain getter and setter that read or
 * write the same field without checks, so assigning the field directly and calling the setter have
 * the same effect. Prices and two of the profit values are kept as strings, while share_profits
 * and x_money are doubles, so arithmetic or comparison across them needs parsing first. No value
 * is validated, defaulted or derived here.
 */
package com.dalteto.uushop.beans;

public class ConcumpGoodsBean {

    public int goods_id;
    public String goods_thumb;
    public String goods_name;
    public String goods_sn;
    public int goods_number;
    public int goods_type;
    /**
     * shop_price and shop_price_formated are separate fields that nothing here keeps in step;
     * setting one leaves the other unchanged, so a caller updating the price must set both.
     */
    public String shop_price;
    public String shop_price_formated;
    /**
     * An int rather than a boolean, so any value is stored as given; this class does not define
     * which numbers are meaningful.
     */
    public int is_seller_uu;


    public String market_price;
    public String market_price_formated;
    public String cost_price;
    public int sales_volume;
    /**
     * user_profits and plus_profits have getters but no setters, so they can only be written
     * through the public fields.
     */
    public String user_profits;
    public String plus_profits;
    /**
     * Unlike the string-typed profit fields above, these two are doubles and read as 0.0 when
     * never assigned, which cannot be told apart from a real zero.
     */
    public double share_profits;
    public double x_money;
    public int y_jf;



    /**
     * Kept apart from sales_volume; nothing here adds the two together, so any combined figure has
     * to be computed by the caller.
     */
    public int sales_volume_base;
    public String brand_name;



    public String getBrand_name() {
        return brand_name;
    }

    public String getCost_price() {
        return cost_price;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public int getIs_seller_uu() {
        return is_seller_uu;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getMarket_price_formated() {
        return market_price_formated;
    }

    public String getPlus_profits() {
        return plus_profits;
    }

    public int getSales_volume() {
        return sales_volume;
    }

    public int getSales_volume_base() {
        return sales_volume_base;
    }

    public double getShare_profits() {
        return share_profits;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getShop_price_formated() {
        return shop_price_formated;
    }

    public String getUser_profits() {
        return user_profits;
    }

    public double getX_money() {
        return x_money;
    }

    public int getY_jf() {
        return y_jf;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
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

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public void setIs_seller_uu(int is_seller_uu) {
        this.is_seller_uu = is_seller_uu;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setMarket_price_formated(String market_price_formated) {
        this.market_price_formated = market_price_formated;
    }

    public void setSales_volume(int sales_volume) {
        this.sales_volume = sales_volume;
    }

    public void setSales_volume_base(int sales_volume_base) {
        this.sales_volume_base = sales_volume_base;
    }

    public void setShare_profits(double share_profits) {
        this.share_profits = share_profits;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setShop_price_formated(String shop_price_formated) {
        this.shop_price_formated = shop_price_formated;
    }

    public void setX_money(double x_money) {
        this.x_money = x_money;
    }

    public void setY_jf(int y_jf) {
        this.y_jf = y_jf;
    }
}
