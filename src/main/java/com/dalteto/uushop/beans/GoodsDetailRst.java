/*
 * Builds a goods detail request: id is always set, and each constructor fills one extra choice,
 * leaving type at 0, tomorrow empty and shop_id null unless given.
 */
package com.dalteto.uushop.beans;

public class GoodsDetailRst {

    public String id;

    public String shop_id;

    public int type = 0;

    public String tomorrow = "";


    public GoodsDetailRst(String id) {
        this.id = id;
    }

    public GoodsDetailRst(String id, String shop_id, int type) {
        this.id = id;
        this.shop_id = shop_id;
        this.type = type;
    }

    public GoodsDetailRst(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public GoodsDetailRst(String id, String tomorrow) {
        this.id = id;
        this.tomorrow = tomorrow;
    }
}
