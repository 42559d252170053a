/*
 * Holds one message text, reachable through the public field or its accessors.
 */
package com.dalteto.uushop.beans;

public class ServiceCodeBean {

    public String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
