/*
 * Holds eight String fields, all set together by one constructor.
 */
package com.dalteto.uushop.beans;

public class JoinBusinessRst {
    public String shop_name;
    public String contact;
    public String mobile;
    public String wechat_number;
    public String email;
    public String invite_code;
    public String logo;
    public String pic_voucher_list;

    /**
     * All parameters are Strings, so passing two in the wrong order still compiles;
     * pic_voucher_list is a single String, not a list.
     */
    public JoinBusinessRst(String shop_name, String contact, String mobile, String wechat_number, String email, String invite_code, String logo, String pic_voucher_list) {
        this.shop_name = shop_name;
        this.contact = contact;
        this.mobile = mobile;
        this.wechat_number = wechat_number;
        this.email = email;
        this.invite_code = invite_code;
        this.logo = logo;
        this.pic_voucher_list = pic_voucher_list;
    }
}
