/*
 * Carries an int page and size, both set only by the constructor or the public fields.
 */
package com.dalteto.uushop.beans;

public class CollectRest {
    public CollectRest(int page, int size) {
        this.page = page;
        this.size = size;
    }

    public int page;
    public int size;
}
