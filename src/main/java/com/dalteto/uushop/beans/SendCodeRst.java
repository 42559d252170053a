/*
 * Request carrying a phone number and an int type, both set by the only constructor.
 */
package com.dalteto.uushop.beans;

public class SendCodeRst  {
    public String phone;
    public int type;
    public SendCodeRst(String phone, int type){
        this.phone = phone;
        this.type = type;
    }
}
