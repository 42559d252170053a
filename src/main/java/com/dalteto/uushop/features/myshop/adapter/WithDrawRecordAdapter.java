/*
 * Binds withdrawal records to item_with_drawrecord rows, showing note, time, amount and status.
 * Implementing LoadMoreModule gives the adapter the library's load-more support for paging.
 */
package com.dalteto.uushop.features.myshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.WithDrawRecordBean;

import java.util.List;

public class WithDrawRecordAdapter extends BaseQuickAdapter<WithDrawRecordBean, BaseViewHolder> implements LoadMoreModule {

    public WithDrawRecordAdapter( List<WithDrawRecordBean> data) {
        super(R.layout.item_with_drawrecord, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WithDrawRecordBean item) {

        helper.setText(R.id.tv_type, item.getNote());
        helper.setText(R.id.tv_time, item.getAddtime());
        // Appending "" turns num into a String so it is set as display text.
        helper.setText(R.id.tv_money, item.getNum() + "");
        helper.setText(R.id.tv_status, item.getStatuss());

    }
}
