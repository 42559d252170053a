/*
 * Holds a status code, a message and a nested result that pairs an integer id with a price
 * reduction kept as text. A reader checks status first and only then reads result, which stays
 * null until it is set. The reduction must be parsed before any arithmetic on it.
 */
package com.dalteto.uushop.beans;

/**
 * The data of the addBargain reply. status 0 means the bargain was started.
 */
public class StartBargainBean {

    public int status;
    public String msg;
    public ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Reads 0 when it was never assigned.
         */
        public int bs_id;
        public String now_subtract_price;

        public int getBs_id() {
            return bs_id;
        }

        public String getNow_subtract_price() {
            return now_subtract_price;
        }

        public void setBs_id(int bs_id) {
            this.bs_id = bs_id;
        }

        public void setNow_subtract_price(String now_subtract_price) {
            this.now_subtract_price = now_subtract_price;
        }
    }
}
