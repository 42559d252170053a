/*
 * Holds a text code and a nested record of a shop's profile: portrait, drp_code, creation time,
 * withdraw amount, shop name, mobile and star rating. Every value is a string, including the code
 * and the values that look numeric. Callers therefore compare them as text or parse them first,
 * and comparing code against the integer 0 does not match the text "0". The nested record may be
 * null until set.
 */
package com.dalteto.uushop.beans;

/**
 * drp/shopInfo sends its code as text ("0").
 */
public class ShopManagerBean {

    public String code;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String shop_portrait;
        public String drp_code;
        /**
         * Kept as text exactly as received; any date handling must parse it first.
         */
        public String create_time;
        /**
         * A string, so any sum or comparison must parse it first and handle content that is not
         * numeric.
         */
        public String withdraw;
        public String shop_name;
        public String mobile;
        /**
         * "1" to "5".
         */
        public String shop_star;

        public String getShop_portrait() {
            return shop_portrait;
        }

        public String getDrp_code() {
            return drp_code;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getWithdraw() {
            return withdraw;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getShop_star() {
            return shop_star;
        }

        public void setShop_portrait(String shop_portrait) {
            this.shop_portrait = shop_portrait;
        }

        public void setDrp_code(String drp_code) {
            this.drp_code = drp_code;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setWithdraw(String withdraw) {
            this.withdraw = withdraw;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setShop_star(String shop_star) {
            this.shop_star = shop_star;
        }
    }
}
