/*
 * Adapter created with layout id 0, whose convert casts each item to String (any other type throws
 * ClassCastException) and then calls bindContent, whose body is empty.
 */
package com.dalteto.uushop.features.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CardTextAdapter extends BaseQuickAdapter implements LoadMoreModule {
    @Override
    public void convert(BaseViewHolder holder, Object item) {
        String string = (String) item;

        bindContent();

    }

    public void bindContent() {
    }

    protected CardTextAdapter() {
        super(0);
    }
}
