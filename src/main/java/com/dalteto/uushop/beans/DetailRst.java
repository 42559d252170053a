/*
 * Request carrying a single string id set by the constructor.
 */
package com.dalteto.uushop.beans;

public class DetailRst {
    public String id;

    public DetailRst(String id) {
        this.id = id;
    }
}
