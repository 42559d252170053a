/*
 * Holds a set of card counts and a list of CardListBean rows. In the sample, the three partial
 * counts add up to count_num (22 + 11 + 19 = 52), but nothing here enforces that sum, so callers
 * should not assume it. Each row mixes int and String fields for related values, so callers parse
 * the text before comparing. All fields are public, and their getters and setters neither copy nor
 * check anything.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class CardPowderNumBean {

    /**
     * count_num : 52
     * s_num : 22
     * u_num : 11
     * h_num : 19
     */

    public int count_num;
    /**
     * s_num, u_num and h_num default to 0 when unset, which makes an absent count look the same as
     * a real zero.
     */
    public int s_num;
    public int u_num;
    public int h_num;
    /**
     * Null until set, and the setter stores the given list reference, so check for null before
     * iterating.
     */
    public List<CardListBean> card_list;

    public int getCount_num() {
        return count_num;
    }

    public int getS_num() {
        return s_num;
    }

    public int getU_num() {
        return u_num;
    }

    public int getH_num() {
        return h_num;
    }

    public List<CardListBean> getCard_list() {
        return card_list;
    }

    public void setCount_num(int count_num) {
        this.count_num = count_num;
    }

    public void setS_num(int s_num) {
        this.s_num = s_num;
    }

    public void setU_num(int u_num) {
        this.u_num = u_num;
    }

    public void setH_num(int h_num) {
        this.h_num = h_num;
    }

    public void setCard_list(List<CardListBean> card_list) {
        this.card_list = card_list;
    }

    /**
     * One card row. status and type are Strings here, so compare them with equals rather than ==,
     * unlike the int status and type in CardPowderBean.
     */
    public static class CardListBean {

        public int id;
        public int pid;
        public int is_distribute;
        public String type;
        /**
         * card_num and card_pwd are plain Strings, stored and returned without change.
         */
        public String card_num;
        public String card_pwd;
        public String status;
        public int share_time;
        public int use_time;
        public int owner_id;
        public int owner_drp_id;
        /**
         * createtime is an int while updatetime and applytime are Strings, so ordering rows by
         * time needs the text values parsed first.
         */
        public int createtime;
        public String updatetime;
        public int uniacid;
        /**
         * uu_user_id, owner_id and owner_drp_id are independent ints, and the class keeps no
         * relation between them.
         */
        public int uu_user_id;
        public String user_name;
        public String user_picture;
        public String applytime;

        /**
         * The applytime accessors sit above the others but behave the same: a direct read and a
         * direct write of the field.
         */
        public String getApplytime() {
            return applytime;
        }

        public void setApplytime(String applytime) {
            this.applytime = applytime;
        }

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public int getIs_distribute() {
            return is_distribute;
        }

        public String getType() {
            return type;
        }

        public String getCard_num() {
            return card_num;
        }

        public String getCard_pwd() {
            return card_pwd;
        }

        /**
         * May be null; calling equals on the constant side, as in "1".equals(getStatus()), avoids
         * a NullPointerException.
         */
        public String getStatus() {
            return status;
        }

        public int getShare_time() {
            return share_time;
        }

        public int getUse_time() {
            return use_time;
        }

        public int getOwner_id() {
            return owner_id;
        }

        public int getOwner_drp_id() {
            return owner_drp_id;
        }

        public int getCreatetime() {
            return createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public int getUniacid() {
            return uniacid;
        }

        public int getUu_user_id() {
            return uu_user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_picture() {
            return user_picture;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setIs_distribute(int is_distribute) {
            this.is_distribute = is_distribute;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public void setCard_pwd(String card_pwd) {
            this.card_pwd = card_pwd;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setShare_time(int share_time) {
            this.share_time = share_time;
        }

        public void setUse_time(int use_time) {
            this.use_time = use_time;
        }

        public void setOwner_id(int owner_id) {
            this.owner_id = owner_id;
        }

        public void setOwner_drp_id(int owner_drp_id) {
            this.owner_drp_id = owner_drp_id;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setUniacid(int uniacid) {
            this.uniacid = uniacid;
        }

        public void setUu_user_id(int uu_user_id) {
            this.uu_user_id = uu_user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_picture(String user_picture) {
            this.user_picture = user_picture;
        }
    }
}
