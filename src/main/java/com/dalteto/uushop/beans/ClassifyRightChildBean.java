/*
 * Holds three String fields: id, img and name.
 */
package com.dalteto.uushop.beans;

public class ClassifyRightChildBean {
    public String id;
    public String img;
    public String name;
}
