/*
 * Pairs an integer code with a list typed as Object, so whoever reads an element must cast it.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class ShopRankBean {

    public int code;
    public List<Object> data;

    public int getCode() {
        return code;
    }

    public List<Object> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}
