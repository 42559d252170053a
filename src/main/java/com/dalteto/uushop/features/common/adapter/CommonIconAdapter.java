/*
 * Shows icon items with their name and loaded icon, and highlights at most one position. The item
 * at selectedPosition is drawn selected and in bold, and every other row is drawn normal, which
 * also resets recycled rows.
 */
package com.dalteto.uushop.features.common.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.IconEntity;

import app.rx.RxUtils;

import java.util.List;

public class CommonIconAdapter<T extends IconEntity> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Adapter position to highlight; -1 highlights nothing. Callers change it and then refresh so
     * the rows rebind.
     */
    public int selectedPosition = -1;
    public Context context;

    public CommonIconAdapter(Context context, List<T> data) {
        super(R.layout.item_icon, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        TextView textView = helper.getView(R.id.tv_icon);
        textView.setText(item.getName());
        // Selection is compared by position, not by item, so inserting or removing items shifts
        // which item appears highlighted.
        textView.setSelected(selectedPosition == helper.getAdapterPosition());
        textView.setTypeface(Typeface.defaultFromStyle(selectedPosition == helper.getAdapterPosition() ?
                Typeface.BOLD : Typeface.NORMAL));
        RxUtils.with(context)
                .load(item.getIcon())
                .placeholder(R.drawable.default_img)
                .into((ImageView) helper.getView(R.id.iv_icon));
    }
}
