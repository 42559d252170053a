/*
 * Wraps an int code and a DataBean holding a msg text and an lk_url link string. data stays null
 * until set, so check it before reading either field.
 */
package com.dalteto.uushop.beans;

public class CardWebBean {


    /**
     * code : 0
     * data : {"msg":"success","lk_url":"http://shop.example/mobile/index.php?m=default&c=drp&a=show&uid=1&fromuid=2"}
     */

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

    /**
     * Both strings are stored as given; nothing here validates lk_url or checks msg for the value
     * "success".
     */
    public static class DataBean {
        /**
         * msg : success
         * lk_url : http://shop.example/mobile/index.php?m=default&c=drp&a=show&uid=1&fromuid=2
         */

        public String msg;
        public String lk_url;

        public String getMsg() {
            return msg;
        }

        public String getLk_url() {
            return lk_url;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setLk_url(String lk_url) {
            this.lk_url = lk_url;
        }
    }
}
