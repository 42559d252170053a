/*
 * Category tab adapter for coupons: each NavBean name goes into tv_cate. The row at
 * selectedPosition gets the rounded white background with accent text, and every other row gets an
 * accent background with white text. Both branches set background and color, so a recycled row
 * never keeps the previous row's styling. selectedPosition starts at 0, so the first tab is
 * highlighted until the caller changes it and refreshes.
 */
package com.dalteto.uushop.features.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CouponCateBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 优惠券分类Adapter
 */
public class CouponCateAdapter extends BaseQuickAdapter {
    public Context context;
    public int selectedPosition = 0;

    public CouponCateAdapter(Context context, List<CouponCateBean.NavBean> data) {
        super(R.layout.item_coupon_cate, data);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object item) {
        CouponCateBean.NavBean bean = (CouponCateBean.NavBean) item;
        TextView cateTv = (TextView) holder.getView(R.id.tv_cate);
        cateTv.setText(bean.getName());
        int color;
        // Compares the row's current adapter position, so after changing selectedPosition only
        // rebound rows change style.
        if (selectedPosition == holder.getAdapterPosition()) {
            cateTv.setBackgroundResource(R.drawable.rect_white_10);
            color = context.getResources().getColor(R.color.colorAccent);
        } else {
            cateTv.setBackgroundResource(R.color.colorAccent);
            color = context.getResources().getColor(R.color.white);
        }
        cateTv.setTextColor(color);
        cateTv.setText(bean.getName());
    }
}
