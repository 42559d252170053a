/*
 * Dialog variant of the category adapter: it starts with no data, and ConsumpDialog supplies the
 * list and selectedPosition. Only tv_index takes the selected state, and only for the row at
 * selectedPosition.
 */
package com.dalteto.uushop.features.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ConsumpIndexBean;

import org.jetbrains.annotations.NotNull;

/**
 * dialog中的分类adapter
 */
public class ConsumpIndexDialogAdapter extends BaseQuickAdapter {
    /**
     * -1 matches no adapter position, so nothing is highlighted until ConsumpDialog sets a value.
     */
    public int selectedPosition = -1;
    public ConsumpIndexDialogAdapter() {
        super(R.layout.item_index_dialog);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object bean) {
        ConsumpIndexBean.FristCategoryBean item = (ConsumpIndexBean.FristCategoryBean) bean;
        TextView index = (TextView) holder.getView(R.id.tv_index);
        index.setText(item.getName());
        index.setSelected(selectedPosition == holder.getAdapterPosition());
    }

}
