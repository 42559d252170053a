/*
 * Groups ClassifyRightChildBean items under a name and an int position.
 */
package com.dalteto.uushop.beans;

import java.util.ArrayList;
import java.util.List;

public class ClassifyRightBean {
    /**
     * Starts as an empty ArrayList rather than null, so callers can add items right away.
     */
    public List<ClassifyRightChildBean> list = new ArrayList<>();
    public String name;
    public int position;
}
