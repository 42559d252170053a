/*
 * Binds one goods tile in the plus grid: the name, a price built by ShareHelper.formatPriceTrimmed
 * with a "¥" prefix, a select label, a selection overlay, a rounded background and the thumbnail.
 * tv_select is registered as a child-click view, so the parent banner adapter receives taps on it.
 */
package com.dalteto.uushop.features.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.PlusGoodsRsp;
import app.util.ShareHelper;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class PlusGoodsAdapter extends BaseQuickAdapter<PlusGoodsRsp.GoodsBean, BaseViewHolder> {

    public Context context;
    public String goodsType;
    public int itemSpacing;

    public PlusGoodsAdapter(Context context, String goodsType) {
        super(R.layout.item_plus_goods);
        this.context = context;
        this.goodsType = goodsType;
        itemSpacing = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
        addChildClickViewIds(R.id.tv_select);
    }

    @Override
    public void convert(BaseViewHolder helper, PlusGoodsRsp.GoodsBean item) {
        helper.setText(R.id.tv_name, item.getGoods_name())
                .setText(R.id.tv_price, "¥"
                        + ShareHelper.formatPriceTrimmed(item.getShop_price()))
                .setText(R.id.tv_select, item.isSelect() ? "已选" : "选择");
        // Selected items show "已选" and the view_background overlay; the others show "选择" with the
        // overlay hidden.
        helper.setVisible(R.id.view_background, item.isSelect());

        // goodsType is the load source for the background image, which is rounded on all corners
        // by the dp_10 size.
        RxUtils.with(context).load(goodsType)
                .transform(new RoundedCorners(itemSpacing))
                .into((ImageView) helper.getView(R.id.iv_background));

        RxUtils.with(context).load(item.getGoods_thumb()).into((ImageView) helper.getView(R.id.iv_goods));
    }
}
