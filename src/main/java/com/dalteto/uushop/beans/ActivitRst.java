/*
 * Carries the values of one submission: six are set by the constructor and four others start as
 * empty strings.
 */
package com.dalteto.uushop.beans;

public class ActivitRst {
    public String shop_name;
    public String real_name;
    public String code_num;
    public String mobile;
    public int open_type;
    public String code;

    /**
     * These start empty rather than null, so they can be left unfilled after construction.
     */
    public String code_files1 = "";
    public String code_files2 = "";
    public String group_files = "";
    public String wechat = "";

    public ActivitRst(String shop_name, String real_name, String code_num, String mobile, int open_type, String code) {
        this.shop_name = shop_name;
        this.real_name = real_name;
        this.code_num = code_num;
        this.mobile = mobile;
        this.open_type = open_type;
        this.code = code;
    }
}
