/*
 * Holds a list of goods rows, each with names, image references and several amounts. Most amounts
 * are Strings, so arithmetic or sorting on them needs parsing first, while x_money is a double and
 * y_jf an int. Every field is public and is also read and written directly by its getter and
 * setter.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class FootMarkBean {

    /**
     * Null until set; getList returns this same list, not a copy.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * The profit and price fields are Strings, so comparing them as text gives lexical order:
         * "10.00" sorts before "9.00".
         */
        public String user_profits;
        public String share_profits;
        public String plus_profits;
        public String diff_profits;
        public String shop_price;
        public String market_price;
        /**
         * goods_thumb and goods_img are separate strings; setting one does not fill the other.
         */
        public String goods_thumb;
        public int goods_id;
        public String goods_name;
        public String cost_price;
        public String goods_img;

        /**
         * As a double, values such as 0.1 are not exact, so adding 0.1 ten times gives
         * 0.9999999999999999 rather than 1.0.
         */
        public double x_money;
        /**
         * A whole-number int that reads 0 when never set.
         */
        public int y_jf;

        public String getUser_profits() {
            return user_profits;
        }

        public String getShare_profits() {
            return share_profits;
        }

        public String getPlus_profits() {
            return plus_profits;
        }

        public String getDiff_profits() {
            return diff_profits;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getCost_price() {
            return cost_price;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public double getX_money() {
            return x_money;
        }

        public int getY_jf() {
            return y_jf;
        }

        public void setUser_profits(String user_profits) {
            this.user_profits = user_profits;
        }

        public void setShare_profits(String share_profits) {
            this.share_profits = share_profits;
        }

        public void setPlus_profits(String plus_profits) {
            this.plus_profits = plus_profits;
        }

        public void setDiff_profits(String diff_profits) {
            this.diff_profits = diff_profits;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setX_money(double x_money) {
            this.x_money = x_money;
        }

        public void setY_jf(int y_jf) {
            this.y_jf = y_jf;
        }
    }
}
