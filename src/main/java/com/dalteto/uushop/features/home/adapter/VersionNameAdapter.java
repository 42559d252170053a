/*
 * Shows version strings in item_version_data rows, each prefixed with a number derived from its
 * adapter position, and supports the list library's load-more module.
 */
package com.dalteto.uushop.features.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;

import java.util.List;

/**
 * Lists version entries, numbered from 1 by position.
 */
public class VersionNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    public VersionNameAdapter(List<String> data) {
        super(R.layout.item_version_data, data);
    }


    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Adapter position starts at 0, so the first row of an adapter without header rows shows
        // 1： followed by its item.
        int position = helper.getAdapterPosition() + 1;
        helper.setText(R.id.tv_version_name, position + "： " + item);
    }

}
