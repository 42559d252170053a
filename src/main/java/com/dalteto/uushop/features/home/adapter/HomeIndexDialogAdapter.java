/*
 * Binds the category list shown in a dialog: each row shows the category name, and its label is
 * marked selected when the row's position equals selectedPosition.
 */
package com.dalteto.uushop.features.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.HomeCategory;

public class HomeIndexDialogAdapter extends BaseQuickAdapter<HomeCategory, BaseViewHolder> {
    /**
     * Starts at -1 so nothing is highlighted; rows pick up a change only when they are rebound.
     */
    public int selectedPosition = -1;

    public HomeIndexDialogAdapter() {
        super(R.layout.item_index_dialog);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeCategory item) {
        TextView tvIndex = helper.getView(R.id.tv_index);
        tvIndex.setSelected(selectedPosition == helper.getAdapterPosition());
        tvIndex.setText(item.getName());
    }
}
