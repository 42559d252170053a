/*
 * Binds points-change records into item_integral rows, showing the description, the time and a
 * signed, colored points amount; LoadMoreModule lets the hosting list page through records.
 */
package com.dalteto.uushop.features.user.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.IntegralBean;

import app.util.SpanTextBuilder;

import java.util.List;

/**
 * 积分记录列表
 */
public class IntegralAdapter extends BaseQuickAdapter<IntegralBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public IntegralAdapter(List<IntegralBean.ListBean> data) {
        super(R.layout.item_integral, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralBean.ListBean item) {
        holder.setText(R.id.tv_content, item.getChange_desc());
        holder.setText(R.id.tv_time, item.getChange_time());
        SpanTextBuilder spanTextBuilder = SpanTextBuilder.with(holder.getView(R.id.tv_integral));
        // Type 1 counts as a gain and every other type as a spend, so type 1 with pay_points 20
        // gives "+20" in red and type 2 gives "-20" in green.
        spanTextBuilder.append((item.getType() == 1 ? "+" : "-") + item.getPay_points());
        spanTextBuilder.foregroundColor = item.getType() == 1 ? Color.RED : Color.GREEN;
        spanTextBuilder.create();
    }
}
