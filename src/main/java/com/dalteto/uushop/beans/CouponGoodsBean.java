/*
 * Holds three goods lists from one response, each element a plain public-field bean with
 * accessors. best_goods_list and hot_goods_list have getters and setters, while suning_goods_list
 * is reachable only through its public field. The two item types shown describe similar goods but
 * type the same data differently: BestGoodsListBean keeps almost everything as strings,
 * HotGoodsListBean uses long, int and double for ids, discounts and quantities, so code that
 * handles both cannot share one parsing path.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class CouponGoodsBean {

    public List<BestGoodsListBean> best_goods_list;
    public List<HotGoodsListBean> hot_goods_list;
    /**
     * No getter or setter exists for this list; read and assign it directly.
     */
    public List<SnCouponListBean> suning_goods_list;

    public List<BestGoodsListBean> getBest_goods_list() {
        return best_goods_list;
    }

    public List<HotGoodsListBean> getHot_goods_list() {
        return hot_goods_list;
    }

    public void setBest_goods_list(List<BestGoodsListBean> best_goods_list) {
        this.best_goods_list = best_goods_list;
    }

    public void setHot_goods_list(List<HotGoodsListBean> hot_goods_list) {
        this.hot_goods_list = hot_goods_list;
    }

    /**
     * Every field is a String except share_profits, a double, so goods_id, coupon_discount and
     * sold_quantity must be parsed before numeric use and an unparsable value surfaces only then.
     */
    public static class BestGoodsListBean {

        public String goods_name;
        public String goods_thumbnail_url;
        public String goods_id;
        public String sold_quantity;
        public String commission;
        public String now_price;
        public String coupon_end_time;
        /**
         * coupon_discount is a String here but an int in HotGoodsListBean and in
         * CouponDetailsBean.GoodsDetailBean.
         */
        public String coupon_discount;
        public String goods_title;
        public String discount_link;
        /**
         * min_group_price, plus_profits, user_profits, shop_id, commission and now_price have
         * getters but no setters, so they are written only through their public fields.
         */
        public String min_group_price;
        public String plus_profits;
        public double share_profits;
        public String user_profits;
        /**
         * Named shop_id and typed String here, while HotGoodsListBean names it shopId and types it
         * int, so the two are not read the same way.
         */
        public String shop_id;
        public String shopName;

        public String getCommission() {
            return commission;
        }

        public String getCoupon_discount() {
            return coupon_discount;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getDiscount_link() {
            return discount_link;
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

        public String getGoods_title() {
            return goods_title;
        }

        public String getMin_group_price() {
            return min_group_price;
        }

        public String getNow_price() {
            return now_price;
        }

        public String getPlus_profits() {
            return plus_profits;
        }

        public double getShare_profits() {
            return share_profits;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getSold_quantity() {
            return sold_quantity;
        }

        public String getUser_profits() {
            return user_profits;
        }

        public void setCoupon_discount(String coupon_discount) {
            this.coupon_discount = coupon_discount;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public void setDiscount_link(String discount_link) {
            this.discount_link = discount_link;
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

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public void setShare_profits(double share_profits) {
            this.share_profits = share_profits;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSold_quantity(String sold_quantity) {
            this.sold_quantity = sold_quantity;
        }
    }

    /**
     * goods_id is a long, shopId, coupon_discount and sold_quantity are ints and share_profits a
     * double, so unset numeric values read as 0 rather than null.
     */
    public static class HotGoodsListBean {

        /**
         * A long here versus a String in BestGoodsListBean; ids beyond the int range still fit,
         * but comparing ids across the two lists needs a conversion.
         */
        public long goods_id;
        public String goods_name;
        public String goods_thumbnail_url;
        public int shopId;
        /**
         * share_profits is a double in both item types, the one numeric field they share, so it
         * alone can be compared across the two lists without parsing.
         */
        public double share_profits;
        public String commission;
        public int coupon_discount;
        public String coupon_end_time;
        /**
         * min_group_price and now_price stay strings and have getters but no setters, so they are
         * written only through their public fields.
         */
        public String min_group_price;
        public String now_price;
        public int sold_quantity;
        public String discount_link;
        public String goods_title;
        public String shopName;

        public String getCommission() {
            return commission;
        }

        public int getCoupon_discount() {
            return coupon_discount;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getDiscount_link() {
            return discount_link;
        }

        public long getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumbnail_url() {
            return goods_thumbnail_url;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getMin_group_price() {
            return min_group_price;
        }

        public String getNow_price() {
            return now_price;
        }

        public double getShare_profits() {
            return share_profits;
        }

        public String getShopName() {
            return shopName;
        }

        public int getShopId() {
            return shopId;
        }

        public int getSold_quantity() {
            return sold_quantity;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCoupon_discount(int coupon_discount) {
            this.coupon_discount = coupon_discount;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public void setDiscount_link(String discount_link) {
            this.discount_link = discount_link;
        }

        public void setGoods_id(long goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_thumbnail_url(String goods_thumbnail_url) {
            this.goods_thumbnail_url = goods_thumbnail_url;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public void setShare_profits(double share_profits) {
            this.share_profits = share_profits;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setSold_quantity(int sold_quantity) {
            this.sold_quantity = sold_quantity;
        }
    }
}
