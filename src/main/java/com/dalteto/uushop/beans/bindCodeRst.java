/*
 * Bundles phone_num and code exactly as passed in, with no validation.
 */
package com.dalteto.uushop.beans;

public class bindCodeRst {
    public String phone_num;
    public String code;


    public bindCodeRst(String phone_num, String code) {
        this.phone_num = phone_num;
        this.code = code;
    }
}
