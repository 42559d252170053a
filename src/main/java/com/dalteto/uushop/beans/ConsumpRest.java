/*
 * Request parameters for a paged goods query: the constructor sets shop_id, page, per_page and id,
 * and every other field keeps the default shown, with several numeric-looking defaults held as
 * strings.
 */
package com.dalteto.uushop.beans;

public class ConsumpRest {
    public int page;
    public String id;
    public int per_page;

    public int shop_type = 1;
    public int seller = 1;
    public String keyword = "";
    public int shop_id;
    public int shop = 1;
    public String area_id = "1";
    public String sort_key = "0";
    public String sort_value = "0";
    public String warehouse_id = "1";

    public ConsumpRest(int shop_id, int page, int per_page, String id) {
        this.page = page;
        this.shop_id = shop_id;
        this.per_page = per_page;
        this.id = id;
    }
}
