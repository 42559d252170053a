package com.dalteto.uushop.beans;

public class LoginBean {

    public String token;
    public String phone;
    public int user_id;
    public int drp_id;
    /**
     * 0 when the user has no shop yet; the token is then kept only after an invite code is bound.
     */
    public int is_shop;

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getDrp_id() {
        return drp_id;
    }

    public int getIs_shop() {
        return is_shop;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setDrp_id(int drp_id) {
        this.drp_id = drp_id;
    }

    public void setIs_shop(int is_shop) {
        this.is_shop = is_shop;
    }
}
