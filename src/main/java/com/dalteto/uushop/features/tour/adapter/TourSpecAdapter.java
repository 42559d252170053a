package com.dalteto.uushop.features.tour.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.GoodsProperty;

import java.util.List;

/**
 * The selected and enabled state comes from each item, not from the adapter. Both the label and
 * the marker view follow it.
 */
public class TourSpecAdapter extends BaseQuickAdapter<GoodsProperty.Pro.Value, BaseViewHolder> {

    public TourSpecAdapter(@Nullable List<GoodsProperty.Pro.Value> data) {
        super(R.layout.item_spec_property, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsProperty.Pro.Value item) {
        TextView tvName = helper.getView(R.id.tv_name);
        View view = helper.getView(R.id.view_spec);
        tvName.setSelected(item.isSelected());
        tvName.setEnabled(item.isEnable());
        // Unavailable values are struck through. The flags are replaced outright, so an enabled
        // row gets only anti-aliasing, which also clears any strike a recycled view still carries.
        tvName.getPaint().setFlags(item.isEnable() ? Paint.ANTI_ALIAS_FLAG : (Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG));
        tvName.setText(item.getLabel());
        view.setSelected(item.isSelected());
        view.setEnabled(item.isEnable());
    }
}
