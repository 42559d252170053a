/*
 * Carries a cat_id and a page number, fixed by its only constructor.
 */
package com.dalteto.uushop.beans;

public class NoticeListRst {
    public int cat_id;
    public int page;

    public NoticeListRst(int cat_id, int page) {
        this.cat_id = cat_id;
        this.page = page;
    }
}
