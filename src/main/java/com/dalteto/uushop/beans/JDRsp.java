/*
 * Pairs a banner picture list with a JDIcon list, each returned unchanged and null when unset.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class JDRsp {

    public List<CommonPic> banner;
    public List<JDIcon> icon;

    public List<CommonPic> getBanner() {
        return banner;
    }

    public List<JDIcon> getIcon() {
        return icon;
    }
}
