/*
 * Wraps one nested object that carries two address strings and is reached through agree_url. A
 * reader must check that object for null before asking for either address, since nothing here sets
 * it by default.
 */
package com.dalteto.uushop.beans;

public class SplashBean {

    public AgreeUrlBean agree_url;

    public AgreeUrlBean getAgree_url() {
        return agree_url;
    }

    public void setAgree_url(AgreeUrlBean agree_url) {
        this.agree_url = agree_url;
    }

    /**
     * The addresses of the service agreement (fwxy) and the privacy policy (yszc).
     */
    public static class AgreeUrlBean {

        public String fwxy;
        public String yszc;

        public String getFwxy() {
            return fwxy;
        }

        public String getYszc() {
            return yszc;
        }

        public void setFwxy(String fwxy) {
            this.fwxy = fwxy;
        }

        public void setYszc(String yszc) {
            this.yszc = yszc;
        }
    }
}
