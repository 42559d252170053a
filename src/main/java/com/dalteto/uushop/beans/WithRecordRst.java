/*
 * Carries page, size and status exactly as given, with no range checks or defaults.
 */
package com.dalteto.uushop.beans;

public class WithRecordRst {
    public int page;
    public int size;
    public int status;

    public WithRecordRst(int page, int size, int status) {
        this.page = page;
        this.size = size;
        this.status = status;
    }
}
