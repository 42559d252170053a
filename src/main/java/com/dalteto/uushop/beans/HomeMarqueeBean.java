/*
 * Supplies one message to the marquee component through MarqueeItem: marqueeMessage returns
 * content, which has no other getter, while addtime and mid come out unchanged.
 */
package com.dalteto.uushop.beans;

import app.common.marquee.MarqueeItem;

public class HomeMarqueeBean implements MarqueeItem {

    public String addtime;
    public int mid;
    public String content;

    public String getAddtime() {
        return addtime;
    }

    public int getMid() {
        return mid;
    }

    @Override
    public CharSequence marqueeMessage() {
        return content;
    }
}
