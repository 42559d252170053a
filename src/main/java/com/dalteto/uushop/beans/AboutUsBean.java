/*
 * Holds two strings, a guide URL and a telephone value, through plain getters and setters or
 * direct field access.
 */
package com.dalteto.uushop.beans;

public class AboutUsBean {

    public String guide_url;
    public String telephone;

    public String getGuide_url() {
        return guide_url;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setGuide_url(String guide_url) {
        this.guide_url = guide_url;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
