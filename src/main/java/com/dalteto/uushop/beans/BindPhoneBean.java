/*
 * Holds a two-level response: an int code plus a nested DataBean of account fields. All fields are
 * public, so they can be read or written directly or through the paired getters and setters, and
 * both routes touch the same storage. Unset ints read as 0 and unset Strings as null, and data
 * itself stays null until assigned.
 */
package com.dalteto.uushop.beans;

public class BindPhoneBean {

    public int code;
    /**
     * Null until set, so check it before calling any DataBean getter.
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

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
     * Account fields grouped under data; phone and phone_num are two separate String fields, and
     * nothing in this class keeps them in step.
     */
    public static class DataBean {

        public int user_id;
        public int drp_id;
        public int drp_parent_id;
        public int is_shop;
        public int user_rank;
        public String openid;
        public String phone;
        /**
         * Stored exactly as given; nothing here checks its format or whether it is empty.
         */
        public String token;
        public String phone_num;
        public String unionid;

        public int getUser_id() {
            return user_id;
        }

        public int getDrp_id() {
            return drp_id;
        }

        public int getDrp_parent_id() {
            return drp_parent_id;
        }

        public int getIs_shop() {
            return is_shop;
        }

        public int getUser_rank() {
            return user_rank;
        }

        public String getOpenid() {
            return openid;
        }

        public String getPhone() {
            return phone;
        }

        public String getToken() {
            return token;
        }

        public String getPhone_num() {
            return phone_num;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setDrp_id(int drp_id) {
            this.drp_id = drp_id;
        }

        public void setDrp_parent_id(int drp_parent_id) {
            this.drp_parent_id = drp_parent_id;
        }

        public void setIs_shop(int is_shop) {
            this.is_shop = is_shop;
        }

        public void setUser_rank(int user_rank) {
            this.user_rank = user_rank;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setPhone_num(String phone_num) {
            this.phone_num = phone_num;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}
