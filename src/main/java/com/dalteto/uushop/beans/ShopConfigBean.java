/*
 * Pairs an integer code with a nested object that holds a shop name and a real name. The fields
 * are public, so direct access and the accessors read and write the same values. The nested object
 * stays null until set, and the code reads 0 when it was never assigned.
 */
package com.dalteto.uushop.beans;

public class ShopConfigBean {

    public int code;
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

    public static class DataBean {

        public String shop_name;
        public String real_name;

        public String getShop_name() {
            return shop_name;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }
    }
}
