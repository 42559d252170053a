/*
 * Request values: page comes from the constructor, size defaults to 10, and user_id defaults to
 * the text "0".
 */
package com.dalteto.uushop.beans;

public class BranchRest {

    public BranchRest(int page){
        this.page = page;
    }
    public int size = 10;
    public int page;
    public String user_id = "0";
}
