/*
 * Describes one order row: id, order_sn, time, amount, three status texts, shop name, item count
 * and a GoodsBean of thumbnails. All fields are public with pass-through getters and setters, so
 * ints read 0 and objects read null until set.
 */
package com.dalteto.uushop.beans;

import java.util.List;

/**
 * One row of the order list. The three status fields hold display texts ("未付款", "已发货" ...).
 */
public class OrderBean {

    /**
     * order_id is the int key, while order_sn is a separate string. OrderDetailRst and PayOrderRst
     * both take an int order_id, which matches this field's type.
     */
    public int order_id;
    public String order_sn;
    public String add_time;
    /**
     * The amount stays a string, so it shows as given and needs parsing before any sum.
     */
    public String order_amount;
    public String order_status;
    public String pay_status;
    public String shipping_status;
    public String shop_name;
    public int total_number;
    public GoodsBean goods;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getOrder_amount() {
        return order_amount;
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

    public String getShop_name() {
        return shop_name;
    }

    public int getTotal_number() {
        return total_number;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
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

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    /**
     * Holds only the thumbnails of the order's goods, as a list of strings. Nothing here ties the
     * list's size to total_number, so the two counts may differ.
     */
    public static class GoodsBean {

        public List<String> goods_thumb;

        public List<String> getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(List<String> goods_thumb) {
            this.goods_thumb = goods_thumb;
        }
    }
}
