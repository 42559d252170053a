package com.dalteto.uushop.beans;

/**
 * Only the code of the user/certify reply is read: 0 means certified.
 */
public class CertifyBean {

    public int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
