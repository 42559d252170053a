/*
 * Lets code treat JDCat and JDIcon alike through getIcon and getName.
 */
package com.dalteto.uushop.beans;

public interface IconEntity {

    String getIcon();

    String getName();
}
