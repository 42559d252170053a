/*
 * Loads each image URL of a coupon goods detail, one per row, into iv_img with Glide, showing
 * default_img until the load completes; the constructor's context is what Glide is started from.
 */
package com.dalteto.uushop.features.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CouponDetailsBean;

import app.rx.RxUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 优惠券商品详情的Adapter
 */
public class CouponImageAdapter extends BaseQuickAdapter {
    public Context context;

    public CouponImageAdapter(Context context, List<CouponDetailsBean.GoodsDetailBean.ImageListBean> data) {
        super(R.layout.item_coupon_img, data);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object item) {
        CouponDetailsBean.GoodsDetailBean.ImageListBean item1 = (CouponDetailsBean.GoodsDetailBean.ImageListBean) item;
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        // Recycled rows start a new load for their current item's URL each time they are bound.
        RxUtils.withGlide(context).load(item1.getUrl()).placeholder(R.drawable.default_img).into(imageView);
    }
}
