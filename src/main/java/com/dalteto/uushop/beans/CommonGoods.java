/*
 * Holds one goods item in public fields, with getters only. Prices are Strings, and is_seller_uu
 * and y_jf are ints.
 */
package com.dalteto.uushop.beans;

/**
 * No setters are defined, so values are written directly to the public fields.
 */
public class CommonGoods {
    public String goods_id;
    public String goods_name;
    public String sec_price;
    public String shop_price;
    public String goods_thumb;
    public String shop_price_formated;
    public String market_price;
    public int is_seller_uu;
    public String user_profits;
    public String x_money;
    public String plus_profits;
    public int y_jf;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public int getIs_seller_uu() {
        return is_seller_uu;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getPlus_profits() {
        return plus_profits;
    }

    public String getSec_price() {
        return sec_price;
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

    public String getX_money() {
        return x_money;
    }

    public int getY_jf() {
        return y_jf;
    }

    /**
     * Prints only goods_id, goods_name, sec_price and shop_price, each in single quotes. A null
     * field prints as 'null', and the other eight fields are left out.
     */
    @Override
    public String toString() {
        return "CommonGoods{" +
                "goods_id='" + goods_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", sec_price='" + sec_price + '\'' +
                ", shop_price='" + shop_price + '\'' +
                '}';
    }
}
