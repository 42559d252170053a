/*
 * Request carrying an int id and an int type, both set once by the constructor.
 */
package com.dalteto.uushop.beans;

public class DeleteCollectRest {

    public int id;
    public int type;

    public DeleteCollectRest(int id, int type) {
        this.id = id;
        this.type = type;
    }
}
