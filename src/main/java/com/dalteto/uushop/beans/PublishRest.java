/*
 * Holds the parameters for one page of a category; size is 10 unless it is reassigned after
 * construction.
 */
package com.dalteto.uushop.beans;

public class PublishRest {
    public int cate;
    public int page;
    public int size = 10;

    public PublishRest(int cate, int page) {
        this.cate = cate;
        this.page = page;
    }
}
