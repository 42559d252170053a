/*
 * Holds an int code, a pay_points total and a list of ListBean log entries, each entry with its
 * own pay_points, description, time and ids. The class only stores them, with no sum or check
 * tying the total to the entries.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class IntegralBean {

    public int code;
    public List<ListBean> list;

    /**
     * Separate from the entries' pay_points: entries of 5 and 3 do not make this 8 unless whatever
     * fills it sets it so.
     */
    public int pay_points;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getPay_points() {
        return pay_points;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPay_points(int pay_points) {
        this.pay_points = pay_points;
    }

    public static class ListBean {

        public String change_desc;
        public String change_time;
        public int log_id;
        public int pay_points;
        public int pid;
        public int type;

        /**
         * Appears before its field is declared; Java resolves fields across the whole class body,
         * so the order has no effect.
         */
        public int getWheel_id() {
            return wheel_id;
        }

        public int wheel_id;

        public String getChange_desc() {
            return change_desc;
        }

        public String getChange_time() {
            return change_time;
        }

        public int getLog_id() {
            return log_id;
        }

        public int getPay_points() {
            return pay_points;
        }

        public int getPid() {
            return pid;
        }

        public int getType() {
            return type;
        }

        public void setChange_desc(String change_desc) {
            this.change_desc = change_desc;
        }

        public void setChange_time(String change_time) {
            this.change_time = change_time;
        }

        public void setLog_id(int log_id) {
            this.log_id = log_id;
        }

        public void setPay_points(int pay_points) {
            this.pay_points = pay_points;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWheel_id(int wheel_id) {
            this.wheel_id = wheel_id;
        }
    }
}
