/*
 * Keeps a top-level integer code and a nested object with a status and a message, exposed both as
 * public fields and through matching accessors. A reader needs data to be non-null before reading
 * its status or message, and both integers read 0 when they were never set.
 */
package com.dalteto.uushop.beans;

/**
 * A {code, data{status, msg}} reply read from the raw text.
 */
public class ShopDrpBean {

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

        public int status;
        public String msg;

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
