/*
 * Shows past search keywords, one per row, by writing each HistorySearchBean's keyword into
 * tv_index of item_search_index.
 */
package com.dalteto.uushop.features.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ConsumpSearchBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 历史搜索adapter
 */
public class ConsumpSearchAdapter extends BaseQuickAdapter {

    public ConsumpSearchAdapter(List<ConsumpSearchBean.HistorySearchBean> data) {
        super(R.layout.item_search_index, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object item) {
        // Items must be HistorySearchBean; any other type throws ClassCastException here.
        ConsumpSearchBean.HistorySearchBean item1 = (ConsumpSearchBean.HistorySearchBean) item;
        holder.setText(R.id.tv_index, item1.getKeyword());
    }
}
