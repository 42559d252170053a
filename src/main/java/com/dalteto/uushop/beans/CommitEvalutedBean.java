/*
 * Pairs an int code with a boolean data flag, the same layout as ChangeAddrBean.
 */
package com.dalteto.uushop.beans;

public class CommitEvalutedBean {

    public int code;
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
