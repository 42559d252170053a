package com.dalteto.uushop.features.common.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.GoodsProperty;

import java.util.List;

public class GoodsPropertyAdapter extends BaseQuickAdapter<GoodsProperty.Pro.Value, BaseViewHolder> {
    public GoodsPropertyAdapter(List<GoodsProperty.Pro.Value> data) {
        super(R.layout.item_goods_property, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsProperty.Pro.Value item) {
        TextView textView = helper.getView(R.id.tv_label);
        textView.setSelected(item.isSelected());
        textView.setEnabled(item.isEnable());
        // setFlags replaces every paint flag: a disabled value gets strike-through plus
        // anti-alias, an enabled one gets anti-alias only, which also clears a strike-through
        // left on a recycled view.
        textView.getPaint().setFlags(item.isEnable() ?
                Paint.ANTI_ALIAS_FLAG : Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textView.setText(item.getLabel());
    }
}
