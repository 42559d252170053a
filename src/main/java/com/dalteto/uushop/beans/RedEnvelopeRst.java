/*
 * Holds the request values num, price and note as strings; password starts empty and type starts
 * at 1 unless they are reassigned.
 */
package com.dalteto.uushop.beans;

public class RedEnvelopeRst {
    public String num;
    public String price;
    public String note;
    public String password = "";
    public int type = 1;

    public RedEnvelopeRst(String num, String price, String note) {
        this.num = num;
        this.price = price;
        this.note = note;
    }
}
