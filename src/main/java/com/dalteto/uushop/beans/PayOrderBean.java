/*
 * Wraps a WxpayBean under wxpay that holds seven strings: appid, mch_id, prepay_id, packages,
 * nonce_str, timestamp and sign. The getters and setters pass them through untouched, and nothing
 * here alters or checks them, so the wrapper is null until set.
 */
package com.dalteto.uushop.beans;

public class PayOrderBean {

    public WxpayBean wxpay;

    public WxpayBean getWxpay() {
        return wxpay;
    }

    public void setWxpay(WxpayBean wxpay) {
        this.wxpay = wxpay;
    }

    /**
     * The WeChat pay request, field by field as PayReq takes them.
     */
    public static class WxpayBean {

        public String appid;
        public String mch_id;
        public String prepay_id;
        /**
         * The field is named packages, not package, because package is a Java keyword and cannot
         * name a field.
         */
        public String packages;
        public String nonce_str;
        /**
         * timestamp is text, not a number, so it is passed on exactly as received, with no
         * conversion.
         */
        public String timestamp;
        public String sign;

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getPackages() {
            return packages;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public void setPackages(String packages) {
            this.packages = packages;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
