/*
 * Holds a ctype and an optional num; the one-argument constructor leaves num null.
 */
package com.dalteto.uushop.beans;

public class WithDrawRst {
    public String ctype;
    public String num;

    public WithDrawRst(String ctype) {
        this.ctype = ctype;
    }

    public WithDrawRst(String ctype, String num) {
        this.ctype = ctype;
        this.num = num;
    }
}
