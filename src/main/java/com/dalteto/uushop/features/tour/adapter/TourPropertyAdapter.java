/*
 * Shows a list of plain strings in item_spec_property rows and marks only the row whose adapter
 * position equals selectedPosition as selected.
 */
package com.dalteto.uushop.features.tour.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;

import java.util.List;

public class TourPropertyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TourPropertyAdapter(@Nullable List<String> data) {
        super(R.layout.item_spec_property, data);
    }

    /**
     * Starts at 0, so the first row shows as selected. Assigning a new value does not redraw rows
     * by itself; rows pick it up when convert runs again.
     */
    public int selectedPosition = 0;

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        int position = helper.getAdapterPosition();

        TextView tvName = helper.getView(R.id.tv_name);
        View view = helper.getView(R.id.view_spec);
        tvName.setText(item);
        // Only the view_spec marker takes the selected state; the text view's state is left
        // unchanged.
        view.setSelected(position == selectedPosition);
    }
}
