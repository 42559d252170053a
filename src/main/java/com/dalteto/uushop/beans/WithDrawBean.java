/*
 * Holds one use_money amount as text; parse it before any arithmetic.
 */
package com.dalteto.uushop.beans;

public class WithDrawBean {

    public String use_money;

    public String getUse_money() {
        return use_money;
    }

    public void setUse_money(String use_money) {
        this.use_money = use_money;
    }
}
