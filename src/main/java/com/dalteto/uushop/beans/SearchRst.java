/*
 * Request holder whose only field, from, starts at 1 and can be reassigned.
 */
package com.dalteto.uushop.beans;

public class SearchRst {
    public int from = 1 ;
}
