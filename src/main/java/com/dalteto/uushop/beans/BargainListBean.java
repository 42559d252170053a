/*
 * Holds two lists of bargain entries: list, made of ListBean items, and my_list, made of
 * MyListBean items. Each entry type is a nested static class of public fields with accessors.
 * my_list has a getter but no setter, so it can be filled only by assigning the public field. Both
 * getters return the stored list itself, which is null until set, and no method validates or
 * transforms data. The two entry types share many field names but are unrelated classes, so values
 * must be copied field by field between them.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class BargainListBean {
    public List<MyListBean> my_list;
    public List<ListBean> list;

    /**
     * Returns the live list, so edits through the result change this bean; the same is true of
     * getMy_list below.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<MyListBean> getMy_list() {
        return my_list;
    }

    /**
     * Entry type for list. Its getters cover all fifteen fields, but shop_price, target_price and
     * market_price have no setter and can only be assigned directly.
     */
    public static class ListBean {
        public int id;
        public int bs_id;
        public int goods_id;
        public int total_num;
        public String goods_name;
        public String goods_img;
        public String shop_price;
        public String target_price;
        public String market_price;
        public String goods_price;
        /**
         * start_time and end_time are Strings, unlike the int stop_time and add_time in
         * MyListBean, so sorting entries by them compares text, not numbers, unless they are
         * parsed first.
         */
        public String start_time;
        public String end_time;
        public String goods_thumb;
        public String shop_price_str;
        public String target_price_str;

        public int getId() {
            return id;
        }

        public int getBs_id() {
            return bs_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getTotal_num() {
            return total_num;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getTarget_price() {
            return target_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShop_price_str() {
            return shop_price_str;
        }

        public String getTarget_price_str() {
            return target_price_str;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBs_id(int bs_id) {
            this.bs_id = bs_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setShop_price_str(String shop_price_str) {
            this.shop_price_str = shop_price_str;
        }

        public void setTarget_price_str(String target_price_str) {
            this.target_price_str = target_price_str;
        }
    }

    /**
     * Entry type for my_list. shop_price, target_price, surplus_per_num, stop_time and status have
     * no setter and are written only by direct field assignment; every other field has a setter.
     */
    public static class MyListBean {

        public int id;
        public int bs_id;
        public int goods_id;
        public int total_num;
        public String goods_name;
        public String goods_img;
        public String goods_thumb;
        public double now_subtract_price;
        public String shop_price;
        public String target_price;
        public String shop_price_str;
        /**
         * A double here but a String in BargainDetailsBean.BargainInfoListBean, so copying between
         * them needs formatting or parsing. For example, String.valueOf(79.5) gives "79.5".
         */
        public double now_final_price;
        public String surplus_per;
        /**
         * A String in this class but a double in BargainInfoListBean and BargainDataBean.
         * Double.parseDouble throws NumberFormatException on non-numeric text and
         * NullPointerException on null, so an unset value must be checked before parsing.
         */
        public String surplus_per_num;
        public int stop_time;
        public int add_time;
        public String add_time_str;
        public int status;
        /**
         * An int that reads 0 when never set, so an unset count looks the same as an explicit 0.
         */
        public int cut_num;

        public int getId() {
            return id;
        }

        public int getBs_id() {
            return bs_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getTotal_num() {
            return total_num;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public double getNow_subtract_price() {
            return now_subtract_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getTarget_price() {
            return target_price;
        }

        public String getShop_price_str() {
            return shop_price_str;
        }

        public double getNow_final_price() {
            return now_final_price;
        }

        public String getSurplus_per() {
            return surplus_per;
        }

        public String getSurplus_per_num() {
            return surplus_per_num;
        }

        public int getStop_time() {
            return stop_time;
        }

        public int getAdd_time() {
            return add_time;
        }

        public String getAdd_time_str() {
            return add_time_str;
        }

        public int getStatus() {
            return status;
        }

        public int getCut_num() {
            return cut_num;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBs_id(int bs_id) {
            this.bs_id = bs_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setNow_subtract_price(double now_subtract_price) {
            this.now_subtract_price = now_subtract_price;
        }

        public void setShop_price_str(String shop_price_str) {
            this.shop_price_str = shop_price_str;
        }

        public void setNow_final_price(double now_final_price) {
            this.now_final_price = now_final_price;
        }

        public void setSurplus_per(String surplus_per) {
            this.surplus_per = surplus_per;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public void setAdd_time_str(String add_time_str) {
            this.add_time_str = add_time_str;
        }

        public void setCut_num(int cut_num) {
            this.cut_num = cut_num;
        }
    }
}
