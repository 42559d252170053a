/*
 * Lists recommended goods on the detail page, each with its name, a price prefixed by ¥ and a
 * rounded thumbnail. One pixel value derived from dp_10 serves as both the padding and the corner
 * radius.
 */
package com.dalteto.uushop.features.common.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.GoodsDetailResp;

import app.rx.RxUtils;

import app.util.strings.StringHelper;

public class GoodsDetailRecommendAdapter extends BaseQuickAdapter<GoodsDetailResp.Recommend, BaseViewHolder> {
    public int spacing;
    public Context context;

    public GoodsDetailRecommendAdapter(Context context) {
        super(R.layout.item_recommend_goods);
        this.context = context;
        // Pixel size of dp_10, reused for the row padding and the image corner radius.
        spacing = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailResp.Recommend item) {
        ConstraintLayout view = (ConstraintLayout) helper.getView(R.id.cl);
        // Only the first row gets left padding, so the list has a margin at its start while later
        // rows are separated by right padding alone. With spacing 30px, row 0 pads (30, 30, 30,
        // 30) and row 1 pads (0, 30, 30, 30); setting it on each bind resets recycled rows.
        view.setPadding(
                helper.getLayoutPosition() == 0 ? spacing : 0, spacing,
                spacing, spacing);
        helper.setText(R.id.tv_name, item.getGoods_name())
                .setText(R.id.tv_price, StringHelper.newBuilder("¥")
                        .append(item.getShop_price()).toString());
        RxUtils.with(context)
                .load(item.getGoods_thumb())
                .placeholder(R.color.colorPrimary)
                .transform(new RoundedCorners(spacing))
                .into((ImageView) helper.getView(R.id.iv_goods));
    }
}
