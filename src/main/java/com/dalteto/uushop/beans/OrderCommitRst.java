/*
 * Holds order-submission values that callers build through setters: root scalars, one Postdata
 * pair, and lists of PostscriptBean and ShippingBean whose entries each carry an ru_id. Every
 * setter stores its argument as given, with no check or copy. A list passed to setPostscript or
 * setShipping therefore stays shared with the caller, and later changes to that list show up here.
 */
package com.dalteto.uushop.beans;

import java.util.List;

/*
    提交订单的数据结构
 */

public class OrderCommitRst {
    public String consignee;
    public int flow_type;
    public String ftype;
    /**
     * A String here, although UserInfoBean in OrderCommitRsp holds pay_points as an int, so the
     * value must be converted when copied.
     */
    public String pay_points;
    public Postdata postdata;

    public List<PostscriptBean> postscript;
    public String rec_type;
    public List<ShippingBean> shipping;
    /**
     * Starts as "0" so the field is never null unless set to null. OrderCommitShippingRst holds
     * uc_id as an int instead.
     */
    public String uc_id = "0";

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setFlow_type(int flow_type) {
        this.flow_type = flow_type;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public void setPay_points(String pay_points) {
        this.pay_points = pay_points;
    }

    public void setPostdata(Postdata postdata) {
        this.postdata = postdata;
    }

    public void setPostscript(List<PostscriptBean> postscript) {
        this.postscript = postscript;
    }

    public void setRec_type(String rec_type) {
        this.rec_type = rec_type;
    }

    public void setShipping(List<ShippingBean> shipping) {
        this.shipping = shipping;
    }

    public void setUc_id(String uc_id) {
        this.uc_id = uc_id;
    }

    /**
     * Nothing stops two entries in the list from having the same ru_id; every entry is kept as
     * added.
     */
    public static class PostscriptBean {

        public String content;
        public int ru_id;

        public String getContent() {
            return content;
        }

        public int getRu_id() {
            return ru_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setRu_id(int ru_id) {
            this.ru_id = ru_id;
        }
    }

    public static class Postdata {

        public String inv_payee;
        public String inv_content;

        public String getInv_content() {
            return inv_content;
        }

        public String getInv_payee() {
            return inv_payee;
        }

        public void setInv_content(String inv_content) {
            this.inv_content = inv_content;
        }

        public void setInv_payee(String inv_payee) {
            this.inv_payee = inv_payee;
        }
    }

    public static class ShippingBean {

        public int ru_id;
        /**
         * A String here but an int in OrderCommitRsp's ShopInfoBean.
         */
        public String shipping_id;

        public int getRu_id() {
            return ru_id;
        }

        public String getShipping_id() {
            return shipping_id;
        }

        public void setRu_id(int ru_id) {
            this.ru_id = ru_id;
        }

        public void setShipping_id(String shipping_id) {
            this.shipping_id = shipping_id;
        }
    }
}
