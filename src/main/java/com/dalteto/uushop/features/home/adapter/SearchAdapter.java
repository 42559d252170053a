/*
 * Shows a list of plain strings in item_search rows: convert writes each string unchanged into
 * tv_name when the list library binds that row, with no other views or state involved.
 */
package com.dalteto.uushop.features.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchAdapter(List<String> data) {
        super(R.layout.item_search, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_name, s);
    }
}
