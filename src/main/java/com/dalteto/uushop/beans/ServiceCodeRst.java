package com.dalteto.uushop.beans;

public class ServiceCodeRst {
    /**
     * The bc_id of the service code.
     */
    public String id;
    public int type;

    public ServiceCodeRst(String id, int type) {
        this.id = id;
        this.type = type;
    }
}
