/*
 * Request parameters for fetching a goods list. Field initializers give defaults such as per_page
 * 20, and the constructor then overwrites id, page, sort_key, sort_value and keyword.
 */
package com.dalteto.uushop.beans;

/**
 * Description :商品列表 请求参数实体类
 */
public class GoodListRst {

    public int area_id = 1;
    public String id = "";
    public int shop = 1;
    public int shop_id = 0;
    public int shop_type = 1;
    public int page = 1;
    public int per_page = 20;
    public int seller = 0;
    public int sort_key = 0;
    public int sort_value = 0;
    public String warehouse_id = "1";
    public String keyword;

    /**
     * The only constructor. For example, new GoodListRst("5", 2, 0, 0, null) gives page 2 and
     * keyword null, while area_id stays 1 and warehouse_id stays "1".
     */
    public GoodListRst(String id, int page, int sort_key, int sort_value,String keyword) {
        this.page = page;
        this.sort_key = sort_key;
        this.sort_value = sort_value;
        this.keyword = keyword;
        this.id = id;
    }
}
