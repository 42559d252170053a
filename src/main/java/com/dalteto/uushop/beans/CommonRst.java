/*
 * Builds a query with default values. Each constructor overrides only some fields and leaves the
 * rest at their initializers.
 */
package com.dalteto.uushop.beans;

public class CommonRst {
    /**
     * Fixed at 1, and no constructor changes it.
     */
    public int area_id = 1;
    public int id;
    public int page = 1;
    public int per_page = 20;
    public int shop = 1;
    public int shop_id = 0;
    public int shop_type = 1;
    public int sort_key = 0;
    public int sort_value = 0;
    public String warehouse_id = "1";

    /**
     * Keeps shop_id 0 and shop_type 1. For example, new CommonRst(2, 5) sends page 2 and id 5 with
     * per_page 20.
     */
    public CommonRst(int page, int id) {
        this.page = page;
        this.id = id;
    }

    /**
     * Forces shop_id to 123 and shop_type to 2 and leaves id at 0.
     */
    public CommonRst(int page, int sort_key, int sort_value) {
        this.shop_id = 123;
        this.shop_type = 2;
        this.page = page;
        this.sort_key = sort_key;
        this.sort_value = sort_value;
    }

    /**
     * Also sets shop_type to 2 but takes shop_id from the caller. The other defaults, such as
     * per_page 20, stay as initialized.
     */
    public CommonRst(int page, int shop_id, int id, int sort_key, int sort_value) {
        this.shop_type = 2;
        this.shop_id = shop_id;
        this.id = id;
        this.page = page;
        this.sort_key = sort_key;
        this.sort_value = sort_value;
    }
}
