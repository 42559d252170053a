package com.dalteto.uushop.beans;

/**
 * Only the code of the cart/delete reply is read: 0 means deleted.
 */
public class CartDeleteBean {

    public int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
