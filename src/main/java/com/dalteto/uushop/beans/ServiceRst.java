/*
 * Bundles three integers, page, status and size, all set by the constructor and still public and
 * mutable afterwards.
 */
package com.dalteto.uushop.beans;

public class ServiceRst {
    public int page;
    public int status;
    public int size;

    public ServiceRst(int page, int status, int size) {
        this.page = page;
        this.status = status;
        this.size = size;
    }
}
