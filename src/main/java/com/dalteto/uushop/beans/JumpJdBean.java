/*
 * Keeps eight strings that are set once through its constructors. The shorter constructor leaves
 * orderId null. The longer one runs the shorter one first and then fills orderId.
 */
package com.dalteto.uushop.beans;

/**
 * The params of an openapp.jdmobile://virtual link, sent as JSON. The order form also carries
 * orderId.
 */
public class JumpJdBean {
    public String category;
    public String des;
    public String url;
    public String keplerFrom;
    public String sourceType;
    public String keplerID;
    public String sourceValue;
    public String orderId;

    /**
     * Takes its seven strings in field order. Because all of them share one type, a swapped pair
     * still compiles and goes unnoticed.
     */
    public JumpJdBean(String category, String des, String url, String keplerFrom, String sourceType, String keplerID, String sourceValue) {
        this.category = category;
        this.des = des;
        this.url = url;
        this.keplerFrom = keplerFrom;
        this.sourceType = sourceType;
        this.keplerID = keplerID;
        this.sourceValue = sourceValue;
    }

    public JumpJdBean(String category, String des, String url, String keplerFrom, String sourceType, String keplerID, String sourceValue, String orderId) {
        // Reuses the seven-field constructor, so both paths fill the shared fields the same way.
        this(category, des, url, keplerFrom, sourceType, keplerID, sourceValue);
        this.orderId = orderId;
    }
}
