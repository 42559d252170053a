/*
 * Pairs a content string with a boolean red-display flag, both as public fields.
 */
package com.dalteto.uushop.beans;

public class ClassifyLeftBean {
    public String content;
    public boolean isShowRed;
}
