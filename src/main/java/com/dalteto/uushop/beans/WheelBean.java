/*
 * Groups a count and three lists: log entries as LogListBean, prize entries as LotteryBean, and a
 * third list whose element type is left open. All fields are public with plain accessors that
 * store and return the same references, so lists are shared rather than copied and stay null until
 * set. The nested beans only hold values, and nothing here cross-checks a log entry against a
 * prize entry.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class WheelBean {

    /**
     * Defaults to 0 when never set, which is indistinguishable from an explicit 0.
     */
    public int wheel_num;
    public List<LogListBean> log_list;
    public List<LotteryBean> lottery;
    /**
     * Declared as List<?>, so elements come back as Object and callers must test their type with
     * instanceof before casting; only null can be added through this type.
     */
    public List<?> my_log_list;

    public List<LogListBean> getLog_list() {
        return log_list;
    }

    public List<LotteryBean> getLottery() {
        return lottery;
    }

    /**
     * Returns the wildcard list as is; assigning it to a typed list needs an unchecked cast.
     */
    public List<?> getMy_log_list() {
        return my_log_list;
    }

    public int getWheel_num() {
        return wheel_num;
    }

    public void setLog_list(List<LogListBean> log_list) {
        this.log_list = log_list;
    }

    public void setLottery(List<LotteryBean> lottery) {
        this.lottery = lottery;
    }

    public void setMy_log_list(List<?> my_log_list) {
        this.my_log_list = my_log_list;
    }

    public void setWheel_num(int wheel_num) {
        this.wheel_num = wheel_num;
    }

    /**
     * Holds one log row: user_money, frozen_money, deposit_fee, buy_money, change_time and
     * change_desc are Strings, while the ids, points and the two type codes are ints that default
     * to 0.
     */
    public static class LogListBean {

        public int log_id;
        public int user_id;
        public String user_money;
        public String frozen_money;
        public int rank_points;
        public int pay_points;
        /**
         * Raw text with no date parsing here, so sorting by this field compares characters, not
         * times.
         */
        public String change_time;
        public String change_desc;
        /**
         * change_type and type are two separate int codes, and this class gives meaning to
         * neither.
         */
        public int change_type;
        public int type;
        public int wheel_id;
        public int agent_points;
        public String deposit_fee;
        public int order_id;
        // may be null or a number in the response
        public Object wheel_list_key;
        public String buy_money;
        public int pid;

        public int getLog_id() {
            return log_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_money() {
            return user_money;
        }

        public String getFrozen_money() {
            return frozen_money;
        }

        public int getRank_points() {
            return rank_points;
        }

        public int getPay_points() {
            return pay_points;
        }

        public String getChange_time() {
            return change_time;
        }

        public String getChange_desc() {
            return change_desc;
        }

        public int getChange_type() {
            return change_type;
        }

        public int getType() {
            return type;
        }

        public int getWheel_id() {
            return wheel_id;
        }

        public int getAgent_points() {
            return agent_points;
        }

        public String getDeposit_fee() {
            return deposit_fee;
        }

        public int getOrder_id() {
            return order_id;
        }

        /**
         * Returns the stored object unchanged; test for null and use instanceof Number before
         * reading it as a number.
         */
        public Object getWheel_list_key() {
            return wheel_list_key;
        }

        public String getBuy_money() {
            return buy_money;
        }

        public int getPid() {
            return pid;
        }

        public void setLog_id(int log_id) {
            this.log_id = log_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public void setFrozen_money(String frozen_money) {
            this.frozen_money = frozen_money;
        }

        public void setRank_points(int rank_points) {
            this.rank_points = rank_points;
        }

        public void setPay_points(int pay_points) {
            this.pay_points = pay_points;
        }

        public void setChange_time(String change_time) {
            this.change_time = change_time;
        }

        public void setChange_desc(String change_desc) {
            this.change_desc = change_desc;
        }

        public void setChange_type(int change_type) {
            this.change_type = change_type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWheel_id(int wheel_id) {
            this.wheel_id = wheel_id;
        }

        public void setAgent_points(int agent_points) {
            this.agent_points = agent_points;
        }

        public void setDeposit_fee(String deposit_fee) {
            this.deposit_fee = deposit_fee;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        /**
         * Accepts any object, so nothing here stops a String or a list from being stored in place
         * of a number.
         */
        public void setWheel_list_key(Object wheel_list_key) {
            this.wheel_list_key = wheel_list_key;
        }

        public void setBuy_money(String buy_money) {
            this.buy_money = buy_money;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }
    }

    /**
     * Pairs an int key with name and prize text; the key is not checked against any log entry's
     * wheel_id or wheel_list_key here.
     */
    public static class LotteryBean {

        public int wheel_key;
        public String name;
        public String prize;

        public int getWheel_key() {
            return wheel_key;
        }

        public String getName() {
            return name;
        }

        public String getPrize() {
            return prize;
        }

        public void setWheel_key(int wheel_key) {
            this.wheel_key = wheel_key;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }
    }
}
