/*
 * Describes one collected goods entry through public fields. Most prices and profits are Strings,
 * while id, stock, time, is_seller_uu and y_jf are ints.
 */
package com.dalteto.uushop.beans;

/**
 * Stays a String, so any arithmetic needs the caller to parse it.
 */
public class CollectBean {
    public String cost_price;

    public int goods_id;
    public String goods_name;
    public int goods_stock;
    public String goods_thumb;
    public int is_seller_uu;
    public String plus_profits;
    /**
     * The only floating-point field here. The other profit fields are Strings, so comparing the
     * two forms needs a conversion.
     */
    public double share_profits;

    public String shop_price;
    public String shop_price_formated;
    /**
     * An int, so it holds whole numbers only and defaults to 0.
     */
    public int time;
    public String user_profits;
    public String x_money;
    public int y_jf;

    public String getCost_price() {
        return cost_price;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_stock() {
        return goods_stock;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    /**
     * is_seller_uu, plus_profits, shop_price_formated and user_profits have getters but no
     * setters. They can be written only through their public fields.
     */
    public int getIs_seller_uu() {
        return is_seller_uu;
    }

    public String getPlus_profits() {
        return plus_profits;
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

    public int getTime() {
        return time;
    }

    public String getUser_profits() {
        return user_profits;
    }

    public String getX_money() {
        return x_money;
    }

    public int getY_jf() {
        return y_jf;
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

    public void setGoods_stock(int goods_stock) {
        this.goods_stock = goods_stock;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setShare_profits(double share_profits) {
        this.share_profits = share_profits;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setX_money(String x_money) {
        this.x_money = x_money;
    }

    public void setY_jf(int y_jf) {
        this.y_jf = y_jf;
    }
}
