/*
 * Holds type, msg, temp_id and drp_shop_info with plain setters and getters that store and return
 * values unchanged; unset Strings are null and unset ints 0.
 */
package com.dalteto.uushop.beans;

public class JoinBean {
    public int type;
    public String msg;
    public int temp_id;
    public String drp_shop_info;

    public void setType(int type) {
        this.type = type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTemp_id(int temp_id) {
        this.temp_id = temp_id;
    }

    public void setDrp_shop_info(String drp_shop_info) {
        this.drp_shop_info = drp_shop_info;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public int getTemp_id() {
        return temp_id;
    }

    public String getDrp_shop_info() {
        return drp_shop_info;
    }


}
