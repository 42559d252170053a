/*
 * Carries an errCode and an extData string; only errCode has accessors, and extData is read
 * directly.
 */
package com.dalteto.uushop.beans.event;

public class FinishPayEvent {
    public String extData;
    public int errCode;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
