/*
 * Carries a uid and a list of InfoBean rows, each holding ids, names, whole-number amounts and a
 * text create_time. The outer getters and setters pass the list reference through unchanged, so
 * edits made through getInfo alter this bean. info stays null until set, so callers should check
 * it before iterating; an empty list means there are no rows.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class BranchStoreBean {

    public int uid;
    /**
     * Null until assigned; setInfo stores the caller's list itself rather than a copy.
     */
    public List<InfoBean> info;

    public int getUid() {
        return uid;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * One row of the list. Unset ints default to 0 and Strings to null, so a zero id cannot be
     * told apart from an absent one.
     */
    public static class InfoBean {

        public int audit;
        public int drp_parent_id;
        public int id;
        public String nick_name;
        public String shop_name;
        public int status;
        /**
         * sum_money and sum_money_paid are ints, so they can hold whole numbers only.
         */
        public int sum_money;
        public int sum_money_paid;
        public int user_id;
        public String user_name;
        public int user_rank;
        /**
         * Typed as Object, so callers must test its runtime type with instanceof before casting,
         * and it may also be null.
         */
        public Object positionId;
        /**
         * Kept as a String, unlike the int create_time in CardPowderBean, so it must be parsed
         * before any arithmetic on it.
         */
        public String create_time;
        public String user_picture;

        public int getAudit() {
            return audit;
        }

        public int getDrp_parent_id() {
            return drp_parent_id;
        }

        public int getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getStatus() {
            return status;
        }

        public int getSum_money() {
            return sum_money;
        }

        public int getSum_money_paid() {
            return sum_money_paid;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getUser_rank() {
            return user_rank;
        }

        public Object getPositionId() {
            return positionId;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUser_picture() {
            return user_picture;
        }

        public void setAudit(int audit) {
            this.audit = audit;
        }

        public void setDrp_parent_id(int drp_parent_id) {
            this.drp_parent_id = drp_parent_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSum_money(int sum_money) {
            this.sum_money = sum_money;
        }

        public void setSum_money_paid(int sum_money_paid) {
            this.sum_money_paid = sum_money_paid;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_rank(int user_rank) {
            this.user_rank = user_rank;
        }

        public void setPositionId(Object positionId) {
            this.positionId = positionId;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUser_picture(String user_picture) {
            this.user_picture = user_picture;
        }
    }
}
