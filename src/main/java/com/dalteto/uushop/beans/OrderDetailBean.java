/*
 * Describes one order's detail in four nested levels. The top level is the order, with consignee,
 * totals and status ints. Below it is a list of GoodsBean groups, each with its own order_sn,
 * status texts, time, postscript and invoice_no. Each group holds a list of OrderListBeanX entries
 * with an invoice_no, and each entry holds the OrderGoodsListBean lines. To reach every goods
 * line, a reader loops over goods, then order_list, then order_goods_list, checking each list for
 * null. Getters and setters pass values through unchanged.
 */
package com.dalteto.uushop.beans;

import java.util.List;

/**
 * The *_statuss fields are ints (0/1), unlike the status texts of the goods groups.
 */
public class OrderDetailBean {

    /**
     * The int id of the whole order, the same type that OrderDetailRst sends. The per-group
     * order_sn strings sit lower down.
     */
    public int order_id;
    public String consignee;
    public String mobile;
    public String address;
    public int total_number;
    /**
     * total_amount is raw text and total_amount_formated is a second text of the same total. Both
     * are strings, and nothing here keeps them in step.
     */
    public String total_amount;
    public String total_amount_formated;
    /**
     * The three *_formated strings are kept as given. No arithmetic is done, so goods plus
     * shipping is never checked against order_amount_formated.
     */
    public String goods_amount_formated;
    public String shipping_fee_formated;
    public String order_amount_formated;
    /**
     * coupons is text while pay_points is an int, so a missing coupons value reads null but
     * missing points read 0.
     */
    public String coupons;
    public int pay_points;
    /**
     * As ints, these read 0 when absent, which is the same as a real status of 0. A missing field
     * therefore cannot be told apart from one that was sent as 0.
     */
    public int pay_statuss;
    public int order_statuss;
    public int shipping_statuss;
    /**
     * Despite its name, this holds groups rather than single goods. Each GoodsBean wraps further
     * lists.
     */
    public List<GoodsBean> goods;

    public int getOrder_id() {
        return order_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public int getTotal_number() {
        return total_number;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTotal_amount_formated() {
        return total_amount_formated;
    }

    public String getGoods_amount_formated() {
        return goods_amount_formated;
    }

    public String getShipping_fee_formated() {
        return shipping_fee_formated;
    }

    public String getOrder_amount_formated() {
        return order_amount_formated;
    }

    public String getCoupons() {
        return coupons;
    }

    public int getPay_points() {
        return pay_points;
    }

    public int getPay_statuss() {
        return pay_statuss;
    }

    public int getOrder_statuss() {
        return order_statuss;
    }

    public int getShipping_statuss() {
        return shipping_statuss;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setTotal_amount_formated(String total_amount_formated) {
        this.total_amount_formated = total_amount_formated;
    }

    public void setGoods_amount_formated(String goods_amount_formated) {
        this.goods_amount_formated = goods_amount_formated;
    }

    public void setShipping_fee_formated(String shipping_fee_formated) {
        this.shipping_fee_formated = shipping_fee_formated;
    }

    public void setOrder_amount_formated(String order_amount_formated) {
        this.order_amount_formated = order_amount_formated;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public void setPay_points(int pay_points) {
        this.pay_points = pay_points;
    }

    public void setPay_statuss(int pay_statuss) {
        this.pay_statuss = pay_statuss;
    }

    public void setOrder_statuss(int order_statuss) {
        this.order_statuss = order_statuss;
    }

    public void setShipping_statuss(int shipping_statuss) {
        this.shipping_statuss = shipping_statuss;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * One group of the order, with its own order_sn and text statuses. An order with several
     * groups therefore carries several order_sn values under one order_id.
     */
    public static class GoodsBean {

        public String shop_name;
        public String order_sn;
        public String order_status;
        public String pay_status;
        public String shipping_status;
        public String add_time;
        /**
         * Free text kept for each group, so every group carries its own postscript.
         */
        public String postscript;
        /**
         * invoice_no appears here and again on each OrderListBeanX, so a group-level value and
         * entry-level values may both be present and differ.
         */
        public String invoice_no;
        public List<OrderListBeanX> order_list;

        public String getShop_name() {
            return shop_name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getShipping_status() {
            return shipping_status;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPostscript() {
            return postscript;
        }

        public String getInvoice_no() {
            return invoice_no;
        }

        public List<OrderListBeanX> getOrder_list() {
            return order_list;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public void setShipping_status(String shipping_status) {
            this.shipping_status = shipping_status;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setPostscript(String postscript) {
            this.postscript = postscript;
        }

        public void setInvoice_no(String invoice_no) {
            this.invoice_no = invoice_no;
        }

        public void setOrder_list(List<OrderListBeanX> order_list) {
            this.order_list = order_list;
        }

        /**
         * One entry of a group's order_list, pairing an invoice_no with the goods lines listed
         * under it.
         */
        public static class OrderListBeanX {

            public String invoice_no;
            /**
             * Null until set. An entry with no goods lines may hold either null or an empty list.
             */
            public List<OrderGoodsListBean> order_goods_list;

            public String getInvoice_no() {
                return invoice_no;
            }

            public List<OrderGoodsListBean> getOrder_goods_list() {
                return order_goods_list;
            }

            public void setInvoice_no(String invoice_no) {
                this.invoice_no = invoice_no;
            }

            public void setOrder_goods_list(List<OrderGoodsListBean> order_goods_list) {
                this.order_goods_list = order_goods_list;
            }

            /**
             * One goods line: an int id and count; strings for name, thumbnail, goods_attr and
             * formatted price; and the is_seller_uu int.
             */
            public static class OrderGoodsListBean {

                public int goods_id;
                public String goods_name;
                public String goods_thumb;
                public String goods_attr;
                /**
                 * goods_number is an int count while the price is text, so a line total needs the
                 * price parsed first. For example, 2 times 12.50 parsed from "12.50" gives 25.0.
                 */
                public int goods_number;
                public String goods_price_formated;
                /**
                 * An int kept the same way as in LivesZbBean.GoodsListBean. It reads 0 when
                 * absent.
                 */
                public int is_seller_uu;

                public int getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_thumb() {
                    return goods_thumb;
                }

                public String getGoods_attr() {
                    return goods_attr;
                }

                public int getGoods_number() {
                    return goods_number;
                }

                public String getGoods_price_formated() {
                    return goods_price_formated;
                }

                public int getIs_seller_uu() {
                    return is_seller_uu;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public void setGoods_thumb(String goods_thumb) {
                    this.goods_thumb = goods_thumb;
                }

                public void setGoods_attr(String goods_attr) {
                    this.goods_attr = goods_attr;
                }

                public void setGoods_number(int goods_number) {
                    this.goods_number = goods_number;
                }

                public void setGoods_price_formated(String goods_price_formated) {
                    this.goods_price_formated = goods_price_formated;
                }

                public void setIs_seller_uu(int is_seller_uu) {
                    this.is_seller_uu = is_seller_uu;
                }
            }
        }
    }
}
