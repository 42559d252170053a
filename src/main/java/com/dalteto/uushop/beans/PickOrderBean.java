/*
 * Holds one order record as plain data: every field is public and most have a getter and setter
 * that only read or assign it. Names in two styles sit side by side as separate fields, so
 * order_time and orderTime, for example, are stored apart and setting one never changes the other.
 * Money values come in mixed types (order_amount and commission are text, promotion_amount is a
 * double), so a caller doing arithmetic must parse the string fields first.
 */
package com.dalteto.uushop.beans;

public class PickOrderBean {
    public String unionId;
    /**
     * Kept as text, unlike promotion_amount, so it must be parsed before it can be added to or
     * compared with numeric amounts.
     */
    public String order_amount;
    /**
     * Each int field here stays 0 unless it is assigned, so 0 is also what an unset value looks
     * like.
     */
    public int fafang;
    public String order_sn;
    public String goods_name;
    public int is_daili;
    public String goods_thumbnail_url;
    public int id;
    /**
     * Separate from orderTime; a value written through setOrderTime is not seen by getOrder_time,
     * and the reverse also holds.
     */
    public String order_time;
    public String order_status_desc;
    /**
     * A double, so a missing value reads back as 0.0 rather than null.
     */
    public double promotion_amount;

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String commission;

    public String getSkuList() {
        return skuList;
    }

    public void setSkuList(String skuList) {
        this.skuList = skuList;
    }

    /**
     * One String rather than a list; any splitting into separate items is left to the caller.
     */
    public String skuList;

    public String getOrderEmt() {
        return orderEmt;
    }

    public void setOrderEmt(String orderEmt) {
        this.orderEmt = orderEmt;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * orderEmt and orderTime are camelCase fields with their own accessors, separate from the
     * snake_case fields above.
     */
    public String orderEmt;
    public String orderTime;

    public String getPayMonth() {
        return payMonth;
    }

    public void setPayMonth(String payMonth) {
        this.payMonth = payMonth;
    }

    public String payMonth;

    public String getPopId() {
        return popId;
    }

    public void setPopId(String popId) {
        this.popId = popId;
    }

    public String popId;

    public String getSeller_code() {
        return seller_code;
    }

    public String seller_code;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String parentId;

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String positionId;

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String ext1;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String orderId;

    public String getUnionId() {
        return unionId;
    }

    /**
     * An int, so when it is never assigned getUniacid returns 0.
     */
    public int uniacid;

    public int getUniacid() {
        return uniacid;
    }

    public void setUniacid(int uniacid) {
        this.uniacid = uniacid;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public int getFafang() {
        return fafang;
    }

    public void setFafang(int fafang) {
        this.fafang = fafang;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getIs_daili() {
        return is_daili;
    }

    public void setIs_daili(int is_daili) {
        this.is_daili = is_daili;
    }

    public String getGoods_thumbnail_url() {
        return goods_thumbnail_url;
    }

    public void setGoods_thumbnail_url(String goods_thumbnail_url) {
        this.goods_thumbnail_url = goods_thumbnail_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getOrder_status_desc() {
        return order_status_desc;
    }

    public void setOrder_status_desc(String order_status_desc) {
        this.order_status_desc = order_status_desc;
    }

    public double getPromotion_amount() {
        return promotion_amount;
    }

    public void setPromotion_amount(double promotion_amount) {
        this.promotion_amount = promotion_amount;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    /**
     * validCode is kept as text, not as a number or a flag.
     */
    public String validCode;

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String plus;

    public String getPlus() {
        return plus;
    }

    public void setPlus(String plus) {
        this.plus = plus;
    }

    /**
     * finishTime is a String, so no date parsing or checking happens in this class.
     */
    public String finishTime;

    /**
     * Stays 0 when never assigned, the same as the other int fields.
     */
    public int status_points;

    public int getStatus_points() {
        return status_points;
    }

    public void setStatus_points(int status_points) {
        this.status_points = status_points;
    }
}
