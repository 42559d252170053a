/*
 * Exposes cat_img and cat_name through IconEntity as getIcon and getName, so it can be listed
 * alongside JDIcon; cat_id has its own getter.
 */
package com.dalteto.uushop.beans;

public class JDCat implements IconEntity {

    public int cat_id;
    public String cat_img;
    public String cat_name;

    public int getCat_id() {
        return cat_id;
    }

    @Override
    public String getIcon() {
        return cat_img;
    }

    @Override
    public String getName() {
        return cat_name;
    }
}
