/*
 * Describes one order: its serial, add time, paid amount, drp_money, drp_id and a nested user
 * record with a nickname and a picture. Times and amounts are kept as text, so display code can
 * show them directly, while any sum or comparison needs parsing first. drp_id reads 0 when unset,
 * and user_info stays null until assigned, so it needs a check before its name or picture is read.
 */
package com.dalteto.uushop.beans;

public class StoreOrderBean {

    public String order_sn;
    public String add_time;
    public String money_paid;
    public String drp_money;
    public int drp_id;
    public UserInfoBean user_info;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getMoney_paid() {
        return money_paid;
    }

    public String getDrp_money() {
        return drp_money;
    }

    public int getDrp_id() {
        return drp_id;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setMoney_paid(String money_paid) {
        this.money_paid = money_paid;
    }

    public void setDrp_money(String drp_money) {
        this.drp_money = drp_money;
    }

    public void setDrp_id(int drp_id) {
        this.drp_id = drp_id;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * Only the nickname and picture of the order's user; either may be null.
     */
    public static class UserInfoBean {

        public String nick_name;
        public String user_picture;

        public String getNick_name() {
            return nick_name;
        }

        public String getUser_picture() {
            return user_picture;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setUser_picture(String user_picture) {
            this.user_picture = user_picture;
        }
    }
}
