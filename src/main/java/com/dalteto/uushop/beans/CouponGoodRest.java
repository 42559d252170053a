/*
 * Paged goods-query parameters with pagesize fixed at 10; each constructor fills a different
 * subset of the other fields and leaves the rest null or 0.
 */
package com.dalteto.uushop.beans;

public class CouponGoodRest {

    public int page;
    public String cateid;
    public String priceto;
    public String search_value;
    public int rankno;
    public String type;
    public int jump;

    public int pagesize = 10;

    /**
     * priceto, search_value and type stay null and rankno 0; the other two constructors instead
     * leave jump at 0.
     */
    public CouponGoodRest(int jump, int page, String cateid) {
        this.page = page;
        this.cateid = cateid;
        this.jump = jump;
    }

    public CouponGoodRest(int page, String cateid, String priceto, String search_value) {
        this.page = page;
        this.cateid = cateid;
        this.priceto = priceto;
        this.search_value = search_value;
    }

    public CouponGoodRest(int page, String cateid, String priceto, String search_value, int rankno, String type) {
        this.page = page;
        this.cateid = cateid;
        this.priceto = priceto;
        this.search_value = search_value;
        this.rankno = rankno;
        this.type = type;
    }
}
