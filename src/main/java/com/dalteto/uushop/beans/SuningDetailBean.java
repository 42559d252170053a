/*
 * Holds one product detail record as nested plain objects. The outer bean wraps a single
 * SuningGoodsInfoBean, which carries price, coupon, profit and sales values, a nested
 * StoreGoodsInfoBean and a list of CommonPic images. Every field is public, and each getter and
 * setter reads or writes that same field with no checks, so direct field access and the accessors
 * are interchangeable. Nothing is computed here: values stay exactly as assigned, and unset
 * references stay null.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class SuningDetailBean {

    /**
     * Stays null until assigned, so callers must check it before reaching into the nested goods
     * info.
     */
    public SuningGoodsInfoBean suning_goods_info;

    public SuningGoodsInfoBean getSuning_goods_info() {
        return suning_goods_info;
    }

    public void setSuning_goods_info(SuningGoodsInfoBean suning_goods_info) {
        this.suning_goods_info = suning_goods_info;
    }

    /**
     * The two profit values are doubles, and the sold count and is_collect_goods are ints, so they
     * read as 0.0 or 0 when never set and cannot be told apart from an explicit zero.
     */
    public static class SuningGoodsInfoBean {

        public String goods_id;
        public String goods_name;
        public String short_url;
        public double plus_profits;
        public double user_profits;
        public String goods_thumbnail_url;
        /**
         * now_price and min_group_price are Strings, so "9.9" and "10" compare as text with "10"
         * first; parse them before any ordering or arithmetic.
         */
        public String now_price;
        public String min_group_price;
        public int sold_quantity;
        /**
         * Separate storage from store_goods_info.shop_id; setting one never updates the other, so
         * the two can disagree.
         */
        public String shop_id;
        public String coupon_discount;
        /**
         * The coupon start and end times are raw text, and nothing here checks that the start
         * comes before the end.
         */
        public String coupon_start_time;
        public String coupon_end_time;
        public StoreGoodsInfoBean store_goods_info;
        /**
         * A plain int rather than a boolean; this class gives no meaning to its values, so any
         * mapping to true or false is up to the caller.
         */
        public int is_collect_goods;
        /**
         * Has a getter but no setter here, so it is filled only by assigning the public field
         * directly.
         */
        public List<CommonPic> imageList;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getShort_url() {
            return short_url;
        }

        public void setShort_url(String short_url) {
            this.short_url = short_url;
        }

        public double getPlus_profits() {
            return plus_profits;
        }

        public void setPlus_profits(double plus_profits) {
            this.plus_profits = plus_profits;
        }

        public double getUser_profits() {
            return user_profits;
        }

        public void setUser_profits(double user_profits) {
            this.user_profits = user_profits;
        }

        public String getGoods_thumbnail_url() {
            return goods_thumbnail_url;
        }

        public void setGoods_thumbnail_url(String goods_thumbnail_url) {
            this.goods_thumbnail_url = goods_thumbnail_url;
        }

        public String getNow_price() {
            return now_price;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public String getMin_group_price() {
            return min_group_price;
        }

        public void setMin_group_price(String min_group_price) {
            this.min_group_price = min_group_price;
        }

        public int getSold_quantity() {
            return sold_quantity;
        }

        public void setSold_quantity(int sold_quantity) {
            this.sold_quantity = sold_quantity;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getCoupon_discount() {
            return coupon_discount;
        }

        public void setCoupon_discount(String coupon_discount) {
            this.coupon_discount = coupon_discount;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public StoreGoodsInfoBean getStore_goods_info() {
            return store_goods_info;
        }

        public void setStore_goods_info(StoreGoodsInfoBean store_goods_info) {
            this.store_goods_info = store_goods_info;
        }

        public int getIs_collect_goods() {
            return is_collect_goods;
        }

        public void setIs_collect_goods(int is_collect_goods) {
            this.is_collect_goods = is_collect_goods;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the result alter
         * this bean.
         */
        public List<CommonPic> getImageList() {
            return imageList;
        }

        public static class ImageListBean {

            public String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Every field here is a String, including is_support_xcx, so comparisons need equals
         * rather than ==, and each starts as null; its shop_id and goods_id are independent of the
         * same-named fields on the outer goods bean.
         */
        public static class StoreGoodsInfoBean {

            public String shop_id;
            public String sp_type;
            public String wap_url;
            public String pc_url;
            public String xcx_url;
            public String wx_appid;
            public String goods_id;
            public String position_id;
            public String is_support_xcx;

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getSp_type() {
                return sp_type;
            }

            public void setSp_type(String sp_type) {
                this.sp_type = sp_type;
            }

            public String getWap_url() {
                return wap_url;
            }

            public void setWap_url(String wap_url) {
                this.wap_url = wap_url;
            }

            public String getPc_url() {
                return pc_url;
            }

            public void setPc_url(String pc_url) {
                this.pc_url = pc_url;
            }

            public String getXcx_url() {
                return xcx_url;
            }

            public void setXcx_url(String xcx_url) {
                this.xcx_url = xcx_url;
            }

            public String getWx_appid() {
                return wx_appid;
            }

            public void setWx_appid(String wx_appid) {
                this.wx_appid = wx_appid;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getPosition_id() {
                return position_id;
            }

            public void setPosition_id(String position_id) {
                this.position_id = position_id;
            }

            public String getIs_support_xcx() {
                return is_support_xcx;
            }

            public void setIs_support_xcx(String is_support_xcx) {
                this.is_support_xcx = is_support_xcx;
            }
        }
    }
}
