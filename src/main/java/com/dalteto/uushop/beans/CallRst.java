/*
 * Holds an id defaulting to 0 and a path defaulting to pages/index/index.
 */
package com.dalteto.uushop.beans;

public class CallRst{

    public int id = 0;
    public String path = "pages/index/index";

}
