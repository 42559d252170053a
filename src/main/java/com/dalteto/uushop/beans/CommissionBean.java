/*
 * Holds a commission summary: two String totals and three lists, each of a nested static bean
 * type. Every value in the nested beans is a String, including amounts, ids and times, so a caller
 * must parse any number it needs. Lists stay null until set. Getters return the stored reference
 * and setters store the caller's reference without copying, so a list is shared between the bean
 * and whoever passed or read it. The nested classes are static and can be created without an outer
 * CommissionBean.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class CommissionBean {

    /**
     * Kept as a String, so totals need parsing before any arithmetic.
     */
    public String sum_money;
    public String to_sum_money;
    /**
     * Holds MyStoreBean entries. It is null until set, and the getter hands out this same list.
     */
    public List<MyStoreBean> my_store;
    /**
     * Holds MyStoreChildBean entries, a separate list with no link kept to my_store.
     */
    public List<MyStoreChildBean> my_store_child;
    /**
     * Holds PromoterListBean entries and is null until set.
     */
    public List<PromoterListBean> promoter_list;

    public List<MyStoreBean> getMy_store() {
        return my_store;
    }

    public List<MyStoreChildBean> getMy_store_child() {
        return my_store_child;
    }

    public List<PromoterListBean> getPromoter_list() {
        return promoter_list;
    }

    public String getSum_money() {
        return sum_money;
    }

    public String getTo_sum_money() {
        return to_sum_money;
    }

    /**
     * Stores the reference as given. Later changes to the passed list show through getMy_store.
     */
    public void setMy_store(List<MyStoreBean> my_store) {
        this.my_store = my_store;
    }

    public void setMy_store_child(List<MyStoreChildBean> my_store_child) {
        this.my_store_child = my_store_child;
    }

    public void setPromoter_list(List<PromoterListBean> promoter_list) {
        this.promoter_list = promoter_list;
    }

    public void setSum_money(String sum_money) {
        this.sum_money = sum_money;
    }

    public void setTo_sum_money(String to_sum_money) {
        this.to_sum_money = to_sum_money;
    }

    /**
     * One entry of the my_store list. All of its fields are Strings, and its accessors are
     * arranged alphabetically rather than in field order.
     */
    public static class MyStoreBean {

        public String log_id;
        /**
         * order_id and order_ids are separate fields. Nothing here derives one from the other.
         */
        public String order_id;
        public String order_ids;
        public String drp_id;
        public String child_drp_id;
        /**
         * time, update_time and order_time are three independent Strings. No format or order among
         * them is checked.
         */
        public String time;
        public String update_time;
        /**
         * Stays a String. Summing entries needs each one parsed first.
         */
        public String money;
        public String separate_type;
        public String is_separate;
        public String status;
        public String order_status;
        /**
         * de_id also appears in PromoterListBean, but this code does not connect the two classes.
         */
        public String de_id;
        public String user_name;
        public String user_picture;
        public String order_time;
        public String drp_level;
        public String order_type;
        /**
         * Read and written through getPoString and setPoString.
         */
        public String poString;

        public String getChild_drp_id() {
            return child_drp_id;
        }

        public String getDe_id() {
            return de_id;
        }

        public String getDrp_id() {
            return drp_id;
        }

        public String getDrp_level() {
            return drp_level;
        }

        public String getIs_separate() {
            return is_separate;
        }

        public String getLog_id() {
            return log_id;
        }

        public String getMoney() {
            return money;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_ids() {
            return order_ids;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getPoString() {
            return poString;
        }

        public String getSeparate_type() {
            return separate_type;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_picture() {
            return user_picture;
        }

        public void setChild_drp_id(String child_drp_id) {
            this.child_drp_id = child_drp_id;
        }

        public void setDe_id(String de_id) {
            this.de_id = de_id;
        }

        public void setDrp_id(String drp_id) {
            this.drp_id = drp_id;
        }

        public void setDrp_level(String drp_level) {
            this.drp_level = drp_level;
        }

        public void setIs_separate(String is_separate) {
            this.is_separate = is_separate;
        }

        public void setLog_id(String log_id) {
            this.log_id = log_id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setOrder_ids(String order_ids) {
            this.order_ids = order_ids;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public void setPoString(String poString) {
            this.poString = poString;
        }

        public void setSeparate_type(String separate_type) {
            this.separate_type = separate_type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_picture(String user_picture) {
            this.user_picture = user_picture;
        }
    }

    /**
     * One entry of the my_store_child list. It holds six String fields with getter and setter
     * pairs.
     */
    public static class MyStoreChildBean {

        /**
         * child_drp_id also appears in MyStoreBean, but no code here matches values between the
         * two.
         */
        public String child_drp_id;
        public String nick_name;
        public String user_id;
        public String money;
        public String shop_name;
        public String user_picture;

        public String getChild_drp_id() {
            return child_drp_id;
        }

        public String getMoney() {
            return money;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_picture() {
            return user_picture;
        }

        public void setChild_drp_id(String child_drp_id) {
            this.child_drp_id = child_drp_id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_picture(String user_picture) {
            this.user_picture = user_picture;
        }
    }

    /**
     * One entry of the promoter_list. All seventeen fields are Strings, with accessors ordered
     * alphabetically.
     */
    public static class PromoterListBean {

        public String de_id;
        /**
         * promoter_drp_id and use_drp_id are separate fields, and neither is set from the other.
         */
        public String promoter_drp_id;
        /**
         * user_id and use_user_id are distinct fields. Mixing them up changes which value a caller
         * reads.
         */
        public String user_id;
        public String use_user_id;
        public String type;
        public String status;
        public String order_id;
        /**
         * money and shop_num are Strings and must be parsed before use as numbers.
         */
        public String money;
        public String shop_num;
        public String create_time;
        public String update_time;
        public String use_drp_id;
        public String nick_name;
        public String user_picture;
        public String shop_name;
        /**
         * Declared near the end, but its accessors sit near the top because of the alphabetical
         * order.
         */
        public String id;
        public String use_time;

        public String getCreate_time() {
            return create_time;
        }

        public String getDe_id() {
            return de_id;
        }

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPromoter_drp_id() {
            return promoter_drp_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_num() {
            return shop_num;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUse_drp_id() {
            return use_drp_id;
        }

        public String getUse_time() {
            return use_time;
        }

        public String getUse_user_id() {
            return use_user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_picture() {
            return user_picture;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDe_id(String de_id) {
            this.de_id = de_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setPromoter_drp_id(String promoter_drp_id) {
            this.promoter_drp_id = promoter_drp_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_num(String shop_num) {
            this.shop_num = shop_num;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUse_drp_id(String use_drp_id) {
            this.use_drp_id = use_drp_id;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        public void setUse_user_id(String use_user_id) {
            this.use_user_id = use_user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_picture(String user_picture) {
            this.user_picture = user_picture;
        }
    }
}
