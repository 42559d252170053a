/*
 * Holds two integers, code and data, through getters and setters; both read 0 until set.
 */
package com.dalteto.uushop.beans;

public class EditAddrBean {

    public int code;
    public int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(int data) {
        this.data = data;
    }
}
