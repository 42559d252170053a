/*
 * Holds a summary string, lk_sum, and a list of LkListBean rows. Each row has int ids, a money
 * string, int time values, and int status and type codes. Getters and setters pass values straight
 * through, and the public fields allow direct writes to the same storage. lk_list is null until
 * set, and each row's unset ints read as 0.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class CardPowderBean {

    /**
     * A String, not a number, so it must be parsed before arithmetic; it is null if never set.
     */
    public String lk_sum;
    /**
     * setLk_list keeps the caller's list reference, so later edits to that list show up here.
     */
    public List<LkListBean> lk_list;

    public String getLk_sum() {
        return lk_sum;
    }

    public List<LkListBean> getLk_list() {
        return lk_list;
    }

    public void setLk_sum(String lk_sum) {
        this.lk_sum = lk_sum;
    }

    public void setLk_list(List<LkListBean> lk_list) {
        this.lk_list = lk_list;
    }

    /**
     * In the sample, the use_* ids and use_time are 0 while promoter_drp_id is 20, so a 0 in these
     * fields can be a real value and not only an unset one.
     */
    public static class LkListBean {
        /**
         * id : 6
         * use_user_id : 0
         * use_drp_id : 0
         * money : 0.00
         * create_time : 1526269136
         * update_time : 0
         * use_time : 0
         * promoter_drp_id : 20
         * shop_num : 10
         * de_id : 0
         * status : 1
         * type : 1
         * order_id : 0
         */

        public int id;
        public int use_user_id;
        public int use_drp_id;
        /**
         * Held as text such as "0.00", so parse it before adding amounts; plain string
         * concatenation of "0.00" and "0.00" gives "0.000.00".
         */
        public String money;
        /**
         * Int fields hold values up to 2147483647, and the sample's create_time of 1526269136
         * falls within that range.
         */
        public int create_time;
        public int update_time;
        public int use_time;
        public int promoter_drp_id;
        public int shop_num;
        public int de_id;
        public int status;
        public int type;
        public int order_id;

        public int getId() {
            return id;
        }

        public int getUse_user_id() {
            return use_user_id;
        }

        public int getUse_drp_id() {
            return use_drp_id;
        }

        public String getMoney() {
            return money;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getUse_time() {
            return use_time;
        }

        public int getPromoter_drp_id() {
            return promoter_drp_id;
        }

        public int getShop_num() {
            return shop_num;
        }

        public int getDe_id() {
            return de_id;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUse_user_id(int use_user_id) {
            this.use_user_id = use_user_id;
        }

        public void setUse_drp_id(int use_drp_id) {
            this.use_drp_id = use_drp_id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setUse_time(int use_time) {
            this.use_time = use_time;
        }

        public void setPromoter_drp_id(int promoter_drp_id) {
            this.promoter_drp_id = promoter_drp_id;
        }

        public void setShop_num(int shop_num) {
            this.shop_num = shop_num;
        }

        public void setDe_id(int de_id) {
            this.de_id = de_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }
    }
}
