/*
 * Serves as one row of a multi-type list, either a title row or a content row, and holds a
 * DragonCardBean category and item for that row. getItemType tells the adapter which layout to
 * use, and getSpanSize sets how many grid columns the row fills.
 */
package com.dalteto.uushop.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PlusCardBean implements MultiItemEntity {
    public final static int TYPE_TITLE = 1;
    public final static int TYPE_CONTENT = 2;
    public int itemType;
    public int index;
    public DragonCardBean.CateBean cateBean;
    public DragonCardBean.CateItemBean itemBean;

    public PlusCardBean() {
    }

    public PlusCardBean(int itemType, int index, DragonCardBean.CateBean cateBean, DragonCardBean.CateItemBean itemBean) {
        this.itemType = itemType;
        this.index = index;
        this.cateBean = cateBean;
        this.itemBean = itemBean;
    }

    public DragonCardBean.CateBean getCateBean() {
        return cateBean;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public DragonCardBean.CateItemBean getItemBean() {
        return itemBean;
    }

    /**
     * Content rows take 1 column and every other type takes 4, so an object built with the
     * no-argument constructor, whose itemType is 0, also spans 4.
     */
    public int getSpanSize() {
        if (itemType == TYPE_CONTENT) {
            return 1;
        } else {
            return 4;
        }
    }

}
