/*
 * Carries a goods search request with query text, page and rankno, and a search_type that starts
 * at 1.
 */
package com.dalteto.uushop.beans;

public class SearchGoodRst {
    public String search_value ;
    public int page ;
    public int rankno;
    public int search_type=1;

    /**
     * Parameters come as rankno, search_value, page, which differs from the field order;
     * search_type keeps 1 unless reassigned.
     */
    public SearchGoodRst(int rankno,String search_value, int page ){
        this.search_value = search_value;
        this.page = page;
        this.rankno = rankno;
    }
}
