/*
 * Holds two image strings, bgimg and wxcodeimg, with plain getters and setters; both stay null
 * until they are set.
 */
package com.dalteto.uushop.beans;

public class WxImgBean {
    public String bgimg;
    public String wxcodeimg;

    public String getBgimg() {
        return bgimg;
    }

    public String getWxcodeimg() {
        return wxcodeimg;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public void setWxcodeimg(String wxcodeimg) {
        this.wxcodeimg = wxcodeimg;
    }
}
