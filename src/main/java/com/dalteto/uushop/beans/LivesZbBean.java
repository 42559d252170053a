package com.dalteto.uushop.beans;

import java.util.List;

/**
 * Holds a title, a banner and a list of GoodsListBean entries. Each entry carries a goods id,
 * name, thumbnail, shop_price, x_money, y_jf, profit texts and is_seller_uu. Getters and setters
 * read and write public fields directly, so missing strings and the list stay null while the
 * numeric fields read 0.
 */
public class LivesZbBean {

    public String title;
    public String banner;
    public List<GoodsListBean> goods_list;

    public String getTitle() {
        return title;
    }

    public String getBanner() {
        return banner;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public static class GoodsListBean {

        /**
         * An int, so a missing id reads 0 rather than null, and 0 cannot be told apart from a real
         * id of 0.
         */
        public int goods_id;
        public String goods_name;
        public String goods_thumb;
        public String shop_price;
        /**
         * Unlike shop_price, this is a double, so it arrives as a number. Sums of such values can
         * show binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004 unless rounded
         * for display.
         */
        public double x_money;
        public String y_jf;
        public String user_profits;
        public String plus_profits;
        /**
         * Kept as a plain int. Nothing here maps its values, and it reads 0 when absent.
         */
        public int is_seller_uu;

        public int getGoods_id() {
            return goods_id;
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

        public double getX_money() {
            return x_money;
        }

        public String getY_jf() {
            return y_jf;
        }

        public String getUser_profits() {
            return user_profits;
        }

        public String getPlus_profits() {
            return plus_profits;
        }

        public int getIs_seller_uu() {
            return is_seller_uu;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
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

        public void setX_money(double x_money) {
            this.x_money = x_money;
        }

        public void setY_jf(String y_jf) {
            this.y_jf = y_jf;
        }

        public void setUser_profits(String user_profits) {
            this.user_profits = user_profits;
        }

        public void setPlus_profits(String plus_profits) {
            this.plus_profits = plus_profits;
        }

        public void setIs_seller_uu(int is_seller_uu) {
            this.is_seller_uu = is_seller_uu;
        }
    }
}
