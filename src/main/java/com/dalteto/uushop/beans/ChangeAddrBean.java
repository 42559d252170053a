/*
 * Pairs an int code with a boolean data flag, both readable and writable through accessors.
 */
package com.dalteto.uushop.beans;

public class ChangeAddrBean {

    public int code;
    /**
     * Defaults to false when the field is never written.
     */
    public boolean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
