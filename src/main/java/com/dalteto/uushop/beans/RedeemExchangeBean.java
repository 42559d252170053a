/*
 * Holds an int code and a DataBean whose msg string carries text. A missing code reads 0 and a
 * missing data is null, so reading msg needs a null check first.
 */
package com.dalteto.uushop.beans;

public class RedeemExchangeBean {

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

        public String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
