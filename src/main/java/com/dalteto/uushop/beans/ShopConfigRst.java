/*
 * Wraps a single shop name given at construction.
 */
package com.dalteto.uushop.beans;

public class ShopConfigRst {
    public String shop_name;

    public ShopConfigRst(String shop_name) {
        this.shop_name = shop_name;
    }
}
