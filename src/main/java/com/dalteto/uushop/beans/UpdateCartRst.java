/*
 * Pairs an item id with an amount, both of which the only constructor requires.
 */
package com.dalteto.uushop.beans;

public class UpdateCartRst {
    public UpdateCartRst(String id, int amount) {
        this.id = id;
        this.amount = amount;
    }

    public String id;
    public int amount;
}
