/*
 * Wraps a single string id set by the constructor.
 */
package com.dalteto.uushop.beans;

public class AddressRest {
    public AddressRest(String id) {
        this.id = id;
    }

    public String id;
}
