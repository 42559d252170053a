/*
 * Binds first-level category names into item_index rows. A row whose adapter position equals
 * selectedPosition has both tv_index and view_index set to the selected state, and every other row
 * has both cleared. The default of -1 matches no position, so nothing is selected. A change to
 * selectedPosition only reaches rows bound after it, so the caller must refresh the list.
 */
package com.dalteto.uushop.features.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ConsumpIndexBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 分类adapter
 */
public class ConsumpIndexAdapter extends BaseQuickAdapter {
    public int selectedPosition = -1;

    public ConsumpIndexAdapter(List<ConsumpIndexBean.FristCategoryBean> data) {
        super(R.layout.item_index, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object bean) {
        ConsumpIndexBean.FristCategoryBean item = (ConsumpIndexBean.FristCategoryBean) bean;
        TextView index = (TextView) holder.getView(R.id.tv_index);
        View viewIndex = holder.getView(R.id.view_index);
        index.setText(item.getName());
        // Both views take the same state; because a recycled row is rebound here, its selection is
        // always recomputed rather than carried over.
        index.setSelected(selectedPosition == holder.getAdapterPosition());
        viewIndex.setSelected(selectedPosition == holder.getAdapterPosition());
    }
}
