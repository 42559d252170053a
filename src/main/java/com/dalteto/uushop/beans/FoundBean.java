/*
 * Holds two lists, banner entries and rows, each in its own nested class whose getters and setters
 * read and write public fields directly. Rows mix Strings and ints for times and statuses, so
 * callers must parse or convert depending on the field. Lists are stored and returned by reference
 * and are null until set.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class FoundBean {

    /**
     * Banner entries; null until set.
     */
    public List<SellerServiceBannerBean> seller_service_banner;
    public List<ListBean> list;

    public List<SellerServiceBannerBean> getSeller_service_banner() {
        return seller_service_banner;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setSeller_service_banner(List<SellerServiceBannerBean> seller_service_banner) {
        this.seller_service_banner = seller_service_banner;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class SellerServiceBannerBean {
        public String position_name;
        public String name;
        /**
         * tc_type is kept as text, and no set of allowed values is enforced here.
         */
        public String tc_type;
        public String pic;
        public String link_man;
        public int adsense_id;
        public String link;

        public String getPosition_name() {
            return position_name;
        }

        public String getName() {
            return name;
        }

        public String getTc_type() {
            return tc_type;
        }

        public String getPic() {
            return pic;
        }

        public String getLink_man() {
            return link_man;
        }

        public int getAdsense_id() {
            return adsense_id;
        }

        public String getLink() {
            return link;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTc_type(String tc_type) {
            this.tc_type = tc_type;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setLink_man(String link_man) {
            this.link_man = link_man;
        }

        public void setAdsense_id(int adsense_id) {
            this.adsense_id = adsense_id;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Each row keeps some times as Strings and others as ints, with no conversion between them.
     */
    public static class ListBean {

        public String confirm_take_time;
        /**
         * confirm_time and update_time are ints, so they hold at most 2147483647, while
         * create_time, pay_time and confirm_take_time are Strings, and callers must handle both
         * forms.
         */
        public int confirm_time;
        public String create_time;
        public int is_agree;
        public int order_id;
        /**
         * An int, so it holds no fractional part; an amount such as 12.50 cannot be stored here.
         */
        public int order_money_paid;
        public String order_sn;
        /**
         * The three status fields here are Strings while status below is an int; they are stored
         * independently and nothing here keeps them consistent.
         */
        public String order_status;
        public String pay_status;
        public String pay_time;
        public String shipping_status;
        public int status;
        public int type;
        public int update_time;
        /**
         * use_user_id and user_id are separate ints; both read 0 when never set, so a 0 cannot be
         * told apart from a missing value.
         */
        public int use_user_id;
        public int user_id;

        public String getConfirm_take_time() {
            return confirm_take_time;
        }

        public int getConfirm_time() {
            return confirm_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIs_agree() {
            return is_agree;
        }

        public int getOrder_id() {
            return order_id;
        }

        public int getOrder_money_paid() {
            return order_money_paid;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getShipping_status() {
            return shipping_status;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getUse_user_id() {
            return use_user_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setConfirm_take_time(String confirm_take_time) {
            this.confirm_take_time = confirm_take_time;
        }

        public void setConfirm_time(int confirm_time) {
            this.confirm_time = confirm_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setIs_agree(int is_agree) {
            this.is_agree = is_agree;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setOrder_money_paid(int order_money_paid) {
            this.order_money_paid = order_money_paid;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setShipping_status(String shipping_status) {
            this.shipping_status = shipping_status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setUse_user_id(int use_user_id) {
            this.use_user_id = use_user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
