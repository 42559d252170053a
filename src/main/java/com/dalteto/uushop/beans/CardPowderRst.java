/*
 * Paging values that default to page 1 and size 10; both are freely writable.
 */
package com.dalteto.uushop.beans;

public class CardPowderRst {
    public int size = 10;
    public int page = 1;
}
