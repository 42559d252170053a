/*
 * An int error and a msg string, with getters but no setters.
 */
package com.dalteto.uushop.beans;

public class BaseErrorData {

    public int error;
    public String msg;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }
}
