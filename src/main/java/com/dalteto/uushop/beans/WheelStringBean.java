/*
 * Pairs an integer code with a plain string payload, unlike the sibling beans whose data is a
 * nested object.
 */
package com.dalteto.uushop.beans;

public class WheelStringBean {

    public int code;
    public String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }
}
