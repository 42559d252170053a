/*
 * Binds category tabs: each row shows the category name, and both its label and its indicator view
 * are marked selected when the row's adapter position equals selectedPosition.
 */
package com.dalteto.uushop.features.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.HomeCategory;

import java.util.List;

public class HomeIndexAdapter extends BaseQuickAdapter<HomeCategory, BaseViewHolder> {
    /**
     * Starts at -1, so no row is highlighted until a caller sets it; it is read only during
     * binding, so the affected rows must be refreshed after a change.
     */
    public int selectedPosition = -1;

    public HomeIndexAdapter(List<HomeCategory> list) {
        super(R.layout.item_index, list);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeCategory item) {
        TextView tvIndex = helper.getView(R.id.tv_index);
        View viewIndex = helper.getView(R.id.view_index);
        tvIndex.setText(item.getName());
        tvIndex.setSelected(selectedPosition == helper.getAdapterPosition());
        viewIndex.setSelected(selectedPosition == helper.getAdapterPosition());
    }
}
