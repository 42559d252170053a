/*
 * Holds an int seller_money and a list of ListBean records, each with ids, numeric codes, text
 * labels and a creation time. Setters store the given list directly and getters return it
 * unchanged.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class RedeemBean {
    /**
     * An int, so fractional amounts cannot be held here.
     */
    public int seller_money;
    public List<ListBean> list;


    public int getSeller_money() {
        return seller_money;
    }

    public void setSeller_money(int seller_money) {
        this.seller_money = seller_money;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference; nothing is copied.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so records can be created without an outer RedeemBean.
     */
    public static class ListBean {
        public int id;
        public String bc_name;
        /**
         * status and type are int codes, while statuss and types are separate string fields;
         * setting one never updates its counterpart.
         */
        public int status;
        public int type;
        public String statuss;
        public String types;
        /**
         * user_id, bc_id and drp_id are independent int ids and each reads 0 when unset.
         */
        public int user_id;
        public int bc_id;
        public int drp_id;
        /**
         * Kept as a string; no date parsing happens here.
         */
        public String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBc_name() {
            return bc_name;
        }

        public void setBc_name(String bc_name) {
            this.bc_name = bc_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getStatuss() {
            return statuss;
        }

        public void setStatuss(String statuss) {
            this.statuss = statuss;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getBc_id() {
            return bc_id;
        }

        public void setBc_id(int bc_id) {
            this.bc_id = bc_id;
        }

        public int getDrp_id() {
            return drp_id;
        }

        public void setDrp_id(int drp_id) {
            this.drp_id = drp_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
