/*
 * Abstract BaseQuickAdapter with its holder type fixed to BaseViewHolder, built from one item
 * layout resource.
 */
package com.dalteto.uushop.widgets.banner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BannerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BannerAdapter(int layoutResId) {
        super(layoutResId);
    }
}
