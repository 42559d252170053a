/*
 * Holds two paging values, and a new instance starts at page 1 with 10 per page.
 */
package com.dalteto.uushop.beans;

public class UserRst {

    public int per_page = 10;

    public int page = 1;
}
