/*
 * Holds eleven values as public fields, including ids, two phone strings, a token, identifiers and
 * a message. Getters cover all eleven, but drp_id and is_shop have no setters, so they change only
 * by direct field assignment.
 */
package com.dalteto.uushop.beans;

public class WeiXinLoginBean {

    /**
     * drp_id is an int while drp_parent_id is a String, so comparing the two needs a conversion
     * first.
     */
    public int drp_id;
    public String drp_parent_id;
    public int is_shop;
    public String msg;
    public String openid;
    /**
     * phone and phone_num are separate fields, and neither setter updates the other.
     */
    public String phone;
    public String phone_num;
    public String token;
    public String unionid;
    public int user_id;
    /**
     * A String here, unlike user_rank in UserBean's user info, which is an int.
     */
    public String user_rank;

    public int getDrp_id() {
        return drp_id;
    }

    public String getDrp_parent_id() {
        return drp_parent_id;
    }

    public int getIs_shop() {
        return is_shop;
    }

    public String getMsg() {
        return msg;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public String getToken() {
        return token;
    }

    public String getUnionid() {
        return unionid;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_rank() {
        return user_rank;
    }

    public void setDrp_parent_id(String drp_parent_id) {
        this.drp_parent_id = drp_parent_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_rank(String user_rank) {
        this.user_rank = user_rank;
    }
}
