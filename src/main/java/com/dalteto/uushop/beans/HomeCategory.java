/*
 * Holds one category entry's id, name, image string and haschild value, each returned unchanged by
 * its getter.
 */
package com.dalteto.uushop.beans;

public class HomeCategory {

    public String cat_img;

    public int haschild;

    public int id;

    public String name;

    public String getCat_img() {
        return cat_img;
    }

    public int getHaschild() {
        return haschild;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
