/*
 * Holds a goods detail response in three parts: a short URL string, a pair of key strings in
 * JdSdkBean, and a GoodsDetailBean with the goods data. GoodsDetailBean keeps most prices and
 * profit values as strings and nests an image list whose entries expose their url through
 * IconEntity. All fields are public with plain accessors, no value is checked, and nested objects
 * and lists are shared by reference.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class CouponDetailsBean {

    public String short_url;
    public JdSdkBean jd_sdk;
    public GoodsDetailBean goods_detail;

    public GoodsDetailBean getGoods_detail() {
        return goods_detail;
    }

    public JdSdkBean getJd_sdk() {
        return jd_sdk;
    }

    public String getShort_url() {
        return short_url;
    }

    public void setGoods_detail(GoodsDetailBean goods_detail) {
        this.goods_detail = goods_detail;
    }

    public void setJd_sdk(JdSdkBean jd_sdk) {
        this.jd_sdk = jd_sdk;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    /**
     * appkey and secretkey are plain public strings with getters and setters, so any code holding
     * this object can read or replace them.
     */
    public static class JdSdkBean {

        public String appkey;
        public String secretkey;

        public String getAppkey() {
            return appkey;
        }

        public String getSecretkey() {
            return secretkey;
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public void setSecretkey(String secretkey) {
            this.secretkey = secretkey;
        }
    }

    public static class GoodsDetailBean {

        /**
         * goods_id is a long here, while other goods types in this package use String or int for
         * the same field name, so ids cannot be passed between them without conversion.
         */
        public long goods_id;
        public String goods_name;
        public String goods_title;
        public String goods_thumbnail_url;
        public String now_price;
        public String min_group_price;
        public String sold_quantity;
        public int shopId;
        public String shopName;
        public String commission;
        public String share_profits;
        /**
         * diff_profits, user_profits, plus_profits, is_collect_goods and imageList have getters
         * but no setters, so they are written only through their public fields.
         */
        public String diff_profits;
        public String discount_link;
        /**
         * coupon_discount is an int while the prices around it are strings, so combining it with
         * now_price needs now_price to be parsed first.
         */
        public int coupon_discount;
        public String coupon_end_time;
        /**
         * An int that reads as 0 when never set; no particular values are defined here.
         */
        public int is_collect_goods;
        public String user_profits;
        public String plus_profits;
        /**
         * imageList may be null if never assigned, and is returned by reference, so changes made
         * through getImageList affect this bean.
         */
        public List<ImageListBean> imageList;

        public String getCommission() {
            return commission;
        }

        public int getCoupon_discount() {
            return coupon_discount;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getDiff_profits() {
            return diff_profits;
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

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public int getIs_collect_goods() {
            return is_collect_goods;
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

        public String getShare_profits() {
            return share_profits;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSold_quantity() {
            return sold_quantity;
        }

        public String getUser_profits() {
            return user_profits;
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

        public void setMin_group_price(String min_group_price) {
            this.min_group_price = min_group_price;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public void setShare_profits(String share_profits) {
            this.share_profits = share_profits;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSold_quantity(String sold_quantity) {
            this.sold_quantity = sold_quantity;
        }

        /**
         * Adapts an image URL to IconEntity: getIcon returns url and getName always returns null,
         * so code that takes an IconEntity and shows its name must handle null for these entries.
         */
        public static class ImageListBean implements IconEntity {

            public String url;

            @Override
            public String getIcon() {
                return url;
            }

            @Override
            public String getName() {
                return null;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
