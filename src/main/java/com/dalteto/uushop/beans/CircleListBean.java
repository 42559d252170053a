/*
 * Holds a url together with a boolean select flag.
 */
package com.dalteto.uushop.beans;

public class CircleListBean {
    public String url;

    /**
     * Shares its name with the isSelect() getter. setSelect writes this field.
     */
    public boolean isSelect;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
