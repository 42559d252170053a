/*
 * Models a user summary as a result code plus a DataBean that groups funds, profile and order
 * counts in three nested beans, alongside a service string and a message. All fields are public
 * and the accessors simply read or write them. The outer bean and the three leaf beans have both
 * getters and setters, while DataBean offers getters only, so its members are set by direct field
 * assignment. Nothing is validated or derived, so numeric fields default to 0 and references to
 * null until assigned.
 */
package com.dalteto.uushop.beans;

public class UserBean {

    /**
     * Stored exactly as received; this class attaches no meaning to particular values, so any
     * success check belongs to the caller.
     */
    public int code;
    /**
     * Null until set, which callers must handle before drilling into funds, userInfo or order.
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Returns the same DataBean instance held in the field, so changes to it are seen through
     * every reference to this UserBean.
     */
    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declares only getters, so its five members are assigned through the public fields, and
     * nothing intercepts or checks those writes.
     */
    public static class DataBean {

        public String user_service;
        public FundsBean funds;
        public UserInfoBean userInfo;
        public OrderBean order;
        public String msg;

        public String getUser_service() {
            return user_service;
        }

        public FundsBean getFunds() {
            return funds;
        }

        /**
         * Returns the live nested object, not a snapshot; edits made through it change this
         * DataBean.
         */
        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public OrderBean getOrder() {
            return order;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * user_money is held as a String while the points and the four counts are ints; the String
         * keeps whatever text it was given, so summing or comparing it requires parsing first.
         */
        public static class FundsBean {

            /**
             * Separate from UserInfoBean.user_money; the two copies are never synchronised here,
             * so code that updates a balance must choose which one it reads and writes.
             */
            public String user_money;
            /**
             * Also separate from UserInfoBean.pay_points; setting one leaves the other unchanged.
             */
            public int pay_points;
            public int bonus_count;
            public int coupons_count;
            public int goods_count;
            public int store_count;

            public String getUser_money() {
                return user_money;
            }

            public int getPay_points() {
                return pay_points;
            }

            public int getBonus_count() {
                return bonus_count;
            }

            public int getCoupons_count() {
                return coupons_count;
            }

            public int getGoods_count() {
                return goods_count;
            }

            public int getStore_count() {
                return store_count;
            }

            /**
             * Takes the text as given; an empty or non-numeric String is accepted without
             * complaint.
             */
            public void setUser_money(String user_money) {
                this.user_money = user_money;
            }

            public void setPay_points(int pay_points) {
                this.pay_points = pay_points;
            }

            public void setBonus_count(int bonus_count) {
                this.bonus_count = bonus_count;
            }

            public void setCoupons_count(int coupons_count) {
                this.coupons_count = coupons_count;
            }

            public void setGoods_count(int goods_count) {
                this.goods_count = goods_count;
            }

            public void setStore_count(int store_count) {
                this.store_count = store_count;
            }
        }

        /**
         * Similar-looking values use different types here: flags such as is_real, is_shop and
         * is_set_pwd are ints rather than booleans, and most money fields are Strings, so readers
         * must follow each field's declared type.
         */
        public static class UserInfoBean {

            /**
             * Defaults to 0 until set, which callers cannot tell apart from an explicit 0.
             */
            public int id;
            public int sex;
            public int all_points;
            public int pay_points;
            public int agent_points;
            public String true_name;
            public int drp_id;
            public int is_real;
            /**
             * phone_num and mobile_phone are two unrelated String fields; neither setter copies
             * into the other.
             */
            public String phone_num;
            public String qq;
            public int user_rank;
            public int address_id;
            public String birthday;
            /**
             * frozen_money and freeze_money are distinct fields with their own accessors, so
             * writing one leaves the other untouched.
             */
            public String frozen_money;
            public String mobile_phone;
            public String unionid;
            public String user_money;
            public int rank_points;
            /**
             * user_name, wxnickname and nick_name are held separately, and no fallback from one to
             * another happens here.
             */
            public String user_name;
            public String wxnickname;
            public String nick_name;
            public String user_picture;
            public String card_num;
            public String parent_shop_code;
            public int is_shop;
            public String user_code_img;
            public String user_change;
            public String freeze_user_change;
            public int is_set_pwd;
            public String buy_money;
            public String freeze_money;
            /**
             * Unlike the neighbouring money fields this is an int, so it can hold only whole
             * numbers.
             */
            public int seller_money;

            public int getId() {
                return id;
            }

            public int getSex() {
                return sex;
            }

            public int getAll_points() {
                return all_points;
            }

            public int getPay_points() {
                return pay_points;
            }

            public int getAgent_points() {
                return agent_points;
            }

            public String getTrue_name() {
                return true_name;
            }

            public int getDrp_id() {
                return drp_id;
            }

            public int getIs_real() {
                return is_real;
            }

            public String getPhone_num() {
                return phone_num;
            }

            public String getQq() {
                return qq;
            }

            public int getUser_rank() {
                return user_rank;
            }

            public int getAddress_id() {
                return address_id;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getFrozen_money() {
                return frozen_money;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public String getUnionid() {
                return unionid;
            }

            public String getUser_money() {
                return user_money;
            }

            public int getRank_points() {
                return rank_points;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getWxnickname() {
                return wxnickname;
            }

            /**
             * nick_name has a getter but no setter, so only direct field assignment changes it.
             */
            public String getNick_name() {
                return nick_name;
            }

            public String getUser_picture() {
                return user_picture;
            }

            public String getCard_num() {
                return card_num;
            }

            public String getParent_shop_code() {
                return parent_shop_code;
            }

            public int getIs_shop() {
                return is_shop;
            }

            public String getUser_code_img() {
                return user_code_img;
            }

            public String getUser_change() {
                return user_change;
            }

            public String getFreeze_user_change() {
                return freeze_user_change;
            }

            public int getIs_set_pwd() {
                return is_set_pwd;
            }

            public String getBuy_money() {
                return buy_money;
            }

            public String getFreeze_money() {
                return freeze_money;
            }

            public int getSeller_money() {
                return seller_money;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setAll_points(int all_points) {
                this.all_points = all_points;
            }

            public void setPay_points(int pay_points) {
                this.pay_points = pay_points;
            }

            public void setAgent_points(int agent_points) {
                this.agent_points = agent_points;
            }

            public void setTrue_name(String true_name) {
                this.true_name = true_name;
            }

            public void setDrp_id(int drp_id) {
                this.drp_id = drp_id;
            }

            public void setIs_real(int is_real) {
                this.is_real = is_real;
            }

            public void setPhone_num(String phone_num) {
                this.phone_num = phone_num;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public void setUser_rank(int user_rank) {
                this.user_rank = user_rank;
            }

            public void setAddress_id(int address_id) {
                this.address_id = address_id;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setFrozen_money(String frozen_money) {
                this.frozen_money = frozen_money;
            }

            public void setMobile_phone(String mobile_phone) {
                this.mobile_phone = mobile_phone;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }

            public void setUser_money(String user_money) {
                this.user_money = user_money;
            }

            public void setRank_points(int rank_points) {
                this.rank_points = rank_points;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setWxnickname(String wxnickname) {
                this.wxnickname = wxnickname;
            }

            public void setUser_picture(String user_picture) {
                this.user_picture = user_picture;
            }

            public void setCard_num(String card_num) {
                this.card_num = card_num;
            }

            public void setParent_shop_code(String parent_shop_code) {
                this.parent_shop_code = parent_shop_code;
            }

            public void setIs_shop(int is_shop) {
                this.is_shop = is_shop;
            }

            public void setUser_code_img(String user_code_img) {
                this.user_code_img = user_code_img;
            }

            public void setUser_change(String user_change) {
                this.user_change = user_change;
            }

            public void setFreeze_user_change(String freeze_user_change) {
                this.freeze_user_change = freeze_user_change;
            }

            public void setIs_set_pwd(int is_set_pwd) {
                this.is_set_pwd = is_set_pwd;
            }

            public void setBuy_money(String buy_money) {
                this.buy_money = buy_money;
            }

            public void setFreeze_money(String freeze_money) {
                this.freeze_money = freeze_money;
            }

            /**
             * Accepts only whole numbers because the field is an int.
             */
            public void setSeller_money(int seller_money) {
                this.seller_money = seller_money;
            }
        }

        /**
         * Four independent ints; all_num is stored, and no method derives it from the other three
         * or checks it against them.
         */
        public static class OrderBean {

            public int no_paid_num;
            public int no_received_num;
            public int no_evaluation_num;
            public int all_num;

            public int getNo_paid_num() {
                return no_paid_num;
            }

            public int getNo_received_num() {
                return no_received_num;
            }

            public int getNo_evaluation_num() {
                return no_evaluation_num;
            }

            public int getAll_num() {
                return all_num;
            }

            public void setNo_paid_num(int no_paid_num) {
                this.no_paid_num = no_paid_num;
            }

            public void setNo_received_num(int no_received_num) {
                this.no_received_num = no_received_num;
            }

            public void setNo_evaluation_num(int no_evaluation_num) {
                this.no_evaluation_num = no_evaluation_num;
            }

            public void setAll_num(int all_num) {
                this.all_num = all_num;
            }
        }
    }
}
