/*
 * Holds one bargain's details in five public fields: the viewing user, a single bargain-info
 * record, a list of strings, a list of per-user cut records and a list of finished-order records.
 * Each record type is a nested static class. Nothing here computes, validates or copies. Getters
 * return the stored reference and setters replace it, so a caller that mutates a returned list
 * also changes the bean's list. Every field is public, so code can skip the accessors entirely.
 * Any field left unfilled keeps its Java default: null for objects and lists, 0 for numbers.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class BargainDetailsBean {
    public UserDataBean user_data;
    public BargainInfoListBean bargain_info_list;
    /**
     * Plain strings with no structure imposed here. The list is null until set, and an empty list
     * and a null list are separate states that callers must both handle.
     */
    public List<String> method_list;
    public List<UserBargainListBean> user_bargain_list;
    /**
     * Holds UserSunTanListBean entries, whose fields overlap with BargainInfoListBean but are a
     * different type, so entries cannot be moved between the two without copying field by field.
     */
    public List<UserSunTanListBean> user_suntan_list;

    public BargainInfoListBean getBargain_info_list() {
        return bargain_info_list;
    }

    public List<String> getMethod_list() {
        return method_list;
    }

    /**
     * Hands back the list instance itself, so adding or removing entries through the result
     * changes this bean. It returns null if the list was never set.
     */
    public List<UserBargainListBean> getUser_bargain_list() {
        return user_bargain_list;
    }

    /**
     * Returns null until setUser_data runs or the field is assigned directly, so a chain such as
     * getUser_data().user_name needs a null check first.
     */
    public UserDataBean getUser_data() {
        return user_data;
    }

    public List<UserSunTanListBean> getUser_suntan_list() {
        return user_suntan_list;
    }

    public void setBargain_info_list(BargainInfoListBean bargain_info_list) {
        this.bargain_info_list = bargain_info_list;
    }

    public void setMethod_list(List<String> method_list) {
        this.method_list = method_list;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show through here,
     * and passing null clears the field.
     */
    public void setUser_bargain_list(List<UserBargainListBean> user_bargain_list) {
        this.user_bargain_list = user_bargain_list;
    }

    public void setUser_data(UserDataBean user_data) {
        this.user_data = user_data;
    }

    public void setUser_suntan_list(List<UserSunTanListBean> user_suntan_list) {
        this.user_suntan_list = user_suntan_list;
    }

    /**
     * Viewer record. It is a separate type from the identically shaped UserDataBean nested in
     * BargainsPriceBean, so one cannot be assigned to the other without copying each field.
     */
    public static class UserDataBean {
        /**
         * A primitive that stays 0 when never set, which code cannot tell apart from a real id of
         * 0.
         */
        public int user_id;
        public String user_name;
        public String user_picture;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_picture() {
            return user_picture;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_picture(String user_picture) {
            this.user_picture = user_picture;
        }
    }

    /**
     * Single bargain record holding both numeric and text forms of several values. It has getters
     * for every field but setters for only some. total_num, shop_price, target_price, is_buy,
     * now_final_price, stop_time, short_url, success_num, goods_img, url, add_time_str,
     * stop_time_str, buy_price and final_price can be written only by assigning the public field.
     */
    public static class BargainInfoListBean {
        public int id;
        public int bs_id;
        public int goods_id;
        public int total_num;
        /**
         * A double, while now_final_price below is a String, so combining the two needs
         * Double.parseDouble on the text first. That call throws NumberFormatException on bad text
         * and NullPointerException on null.
         */
        public double now_subtract_price;
        /**
         * Prices are kept as text, and String.compareTo is lexical: "9.50" sorts after "10.00"
         * because '9' is greater than '1'. Parse the values before comparing amounts.
         */
        public String shop_price;
        public String target_price;
        public int is_buy;
        public String now_final_price;
        public String goods_name;
        public String goods_price;
        public int status;
        /**
         * now_time and stop_time are ints that live beside the text form stop_time_str. No setter
         * keeps the two forms in step, so changing one leaves the other as it was.
         */
        public int now_time;
        public int stop_time;
        public String short_url;
        public int order_id;
        /**
         * surplus_per and surplus_per_num are separate fields of different types, and each setter
         * writes only its own field.
         */
        public String surplus_per;
        public double surplus_per_num;
        public int success_num;
        public int add_time;
        public String target_price_str;
        public String shop_price_str;
        /**
         * An int that defaults to 0, so an unset cut count looks the same as an explicit 0.
         */
        public int cut_num;
        public String goods_thumb;
        public String goods_img;
        public String url;
        public String add_time_str;
        public String stop_time_str;
        public String buy_price;
        public String final_price;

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

        public double getNow_subtract_price() {
            return now_subtract_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getTarget_price() {
            return target_price;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public String getNow_final_price() {
            return now_final_price;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public int getStatus() {
            return status;
        }

        public int getNow_time() {
            return now_time;
        }

        public int getStop_time() {
            return stop_time;
        }

        public String getShort_url() {
            return short_url;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getSurplus_per() {
            return surplus_per;
        }

        public double getSurplus_per_num() {
            return surplus_per_num;
        }

        public int getSuccess_num() {
            return success_num;
        }

        public int getAdd_time() {
            return add_time;
        }

        public String getTarget_price_str() {
            return target_price_str;
        }

        public String getShop_price_str() {
            return shop_price_str;
        }

        public int getCut_num() {
            return cut_num;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getUrl() {
            return url;
        }

        public String getAdd_time_str() {
            return add_time_str;
        }

        public String getStop_time_str() {
            return stop_time_str;
        }

        public String getBuy_price() {
            return buy_price;
        }

        public String getFinal_price() {
            return final_price;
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

        public void setNow_subtract_price(double now_subtract_price) {
            this.now_subtract_price = now_subtract_price;
        }

        public void setNow_time(int now_time) {
            this.now_time = now_time;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setShop_price_str(String shop_price_str) {
            this.shop_price_str = shop_price_str;
        }

        public void setTarget_price_str(String target_price_str) {
            this.target_price_str = target_price_str;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setSurplus_per(String surplus_per) {
            this.surplus_per = surplus_per;
        }

        public void setSurplus_per_num(double surplus_per_num) {
            this.surplus_per_num = surplus_per_num;
        }

        public void setCut_num(int cut_num) {
            this.cut_num = cut_num;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }
    }

    /**
     * One entry in user_bargain_list: a user id, name and picture plus a cut amount stored as both
     * a double and a String. Unlike BargainInfoListBean, every field here has both a getter and a
     * setter.
     */
    public static class UserBargainListBean {
        public int user_id;
        /**
         * subtract_price and subtract_price_str are independent. To total the cuts over the list,
         * sum the double: entries of 1.5 and 2.25 give 3.75, while joining the strings with +
         * would only concatenate them.
         */
        public double subtract_price;
        /**
         * add_time is a String here, whereas BargainInfoListBean and UserSunTanListBean hold
         * add_time as an int, so moving the value between these classes needs conversion.
         */
        public String add_time;
        public String update_time;
        public String subtract_price_str;
        public String user_name;
        public String user_picture;

        public int getUser_id() {
            return user_id;
        }

        public double getSubtract_price() {
            return subtract_price;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getSubtract_price_str() {
            return subtract_price_str;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_picture() {
            return user_picture;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setSubtract_price(double subtract_price) {
            this.subtract_price = subtract_price;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setSubtract_price_str(String subtract_price_str) {
            this.subtract_price_str = subtract_price_str;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_picture(String user_picture) {
            this.user_picture = user_picture;
        }
    }

    /**
     * One entry in user_suntan_list, combining order, user and goods ids with prices as text and
     * times in both int and String form. Unlike BargainInfoListBean, it has a setter for every
     * field.
     */
    public static class UserSunTanListBean {
        public int id;
        public int order_id;
        public int user_id;
        public int goods_id;
        public int total_num;
        public int bs_id;
        public String goods_name;
        public String goods_img;
        public String final_price;
        public String target_price;
        /**
         * status is a bare int with no constants or checks here, so any value is accepted and an
         * unset record reads as 0.
         */
        public int status;
        public String shop_price;
        public int stop_time;
        /**
         * finish_time and finish_time_str are set separately, and neither setter derives the
         * other, so updating only the int leaves the string unchanged.
         */
        public int finish_time;
        public int add_time;
        public String goods_price;
        public String user_name;
        public String user_picture;
        public String goods_thumb;
        public String add_time_str;
        public String finish_time_str;
        public String stop_time_str;

        public int getId() {
            return id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getTotal_num() {
            return total_num;
        }

        public int getBs_id() {
            return bs_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getTarget_price() {
            return target_price;
        }

        public int getStatus() {
            return status;
        }

        public String getShop_price() {
            return shop_price;
        }

        public int getStop_time() {
            return stop_time;
        }

        public int getFinish_time() {
            return finish_time;
        }

        public int getAdd_time() {
            return add_time;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_picture() {
            return user_picture;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getAdd_time_str() {
            return add_time_str;
        }

        public String getFinish_time_str() {
            return finish_time_str;
        }

        public String getStop_time_str() {
            return stop_time_str;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public void setBs_id(int bs_id) {
            this.bs_id = bs_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public void setTarget_price(String target_price) {
            this.target_price = target_price;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public void setStop_time(int stop_time) {
            this.stop_time = stop_time;
        }

        public void setFinish_time(int finish_time) {
            this.finish_time = finish_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_picture(String user_picture) {
            this.user_picture = user_picture;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setAdd_time_str(String add_time_str) {
            this.add_time_str = add_time_str;
        }

        public void setFinish_time_str(String finish_time_str) {
            this.finish_time_str = finish_time_str;
        }

        public void setStop_time_str(String stop_time_str) {
            this.stop_time_str = stop_time_str;
        }
    }
}
