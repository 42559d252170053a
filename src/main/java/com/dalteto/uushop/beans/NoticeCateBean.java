/*
 * Pairs an int cat_id with its cat_name. The id reads 0 and the name reads null when they are not
 * set.
 */
package com.dalteto.uushop.beans;

public class NoticeCateBean {

    public int cat_id;
    public String cat_name;

    public int getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }
}
