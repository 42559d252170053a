/*
 * Binds notice entries into item_notice_list rows, showing only each title in the tv_cate view,
 * and implements LoadMoreModule so the hosting list can page in more notices.
 */
package com.dalteto.uushop.features.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.NoticeListBean;

import java.util.List;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeListBean, BaseViewHolder> implements LoadMoreModule {

    public NoticeListAdapter(List<NoticeListBean> data) {
        super(R.layout.item_notice_list, data);
    }

    @Override
    public void convert(BaseViewHolder holder, NoticeListBean item) {
        holder.setText(R.id.tv_cate, item.getTitle());
    }
}
