/*
 * Holds four String values, type, bs_id, share_drp_id and user_id, each with a getter and setter
 * and no validation.
 */
package com.dalteto.uushop.beans;

public class BindDataBean {
    public String type;

    /**
     * bs_id and user_id are Strings here but ints in other beans, so comparisons need parsing
     * first.
     */
    public String bs_id;
    public String share_drp_id;
    public String user_id;

    public String getBs_id() {
        return bs_id;
    }

    public String getShare_drp_id() {
        return share_drp_id;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBs_id(String bs_id) {
        this.bs_id = bs_id;
    }

    public void setShare_drp_id(String share_drp_id) {
        this.share_drp_id = share_drp_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
