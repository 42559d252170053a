/*
 * Binds notice categories into a selectable list where the row at selectedPosition is drawn in red
 * and every other row in black.
 */
package com.dalteto.uushop.features.user.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.NoticeCateBean;

import java.util.List;

public class NoticeCateAdapter extends BaseQuickAdapter<NoticeCateBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row, 0 by default; a new value shows only after the
     * affected rows are rebound, for example with notifyItemChanged.
     */
    public int selectedPosition = 0;
    public Context context;

    public NoticeCateAdapter(Context context, List<NoticeCateBean> data) {
        super(R.layout.item_notice_cate, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, NoticeCateBean item) {
        TextView textView = holder.getView(R.id.tv_cate);
        if (selectedPosition==holder.getAdapterPosition())
            textView.setTextColor(context.getResources().getColor(R.color.red_500));
        else textView.setTextColor(context.getResources().getColor(R.color.black));
        textView.setText(item.getCat_name());
    }
}
