/*
 * Bundles a message's title, content, name and mobile. All four are set once by the constructor,
 * in that order, and read straight from public fields.
 */
package com.dalteto.uushop.beans;

public class LeavingMessageRst {
    public String title;
    public String content;
    public String name;
    public String mobile;

    public LeavingMessageRst(String title, String content, String name, String mobile) {
        this.title = title;
        this.content = content;
        this.name = name;
        this.mobile = mobile;
    }
}
