/*
 * Pairs an int id with a title. The getters and setters pass values through unchanged.
 */
package com.dalteto.uushop.beans;

public class NoticeListBean {

    public int id;
    public String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
