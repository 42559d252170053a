/*
 * Binds coupon goods in a load-more list. Each row shows a name prefixed with the ic_coupon_jd
 * drawable, a thumbnail with all corners rounded by 10 px, the sold count and the coupon value. It
 * also shows a current price and a struck-through group price, styled through builders bound to
 * their views with SpanTextBuilder.with, plus two profit labels.
 */
package com.dalteto.uushop.features.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CouponGoodsBean;
import app.util.SpanTextBuilder;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class HotAdapter extends BaseQuickAdapter<CouponGoodsBean.BestGoodsListBean, BaseViewHolder>
        implements LoadMoreModule {
    public Context context;

    public HotAdapter(Context context, List<CouponGoodsBean.BestGoodsListBean> goodsListBeans) {
        super(R.layout.item_coupon_good, goodsListBeans);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, CouponGoodsBean.BestGoodsListBean item) {

        ImageView ivCouponImg = helper.getView(R.id.iv_coupon_img);
        TextView tvJDPrice = helper.getView(R.id.tv_jd_price);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvCouponNum = helper.getView(R.id.tv_coupon_num);
        TextView tvCouponPrice = helper.getView(R.id.tv_coupon_price);

        SpanTextBuilder spanBuilder = new SpanTextBuilder();
        spanBuilder.appendImage(R.drawable.ic_coupon_jd, 3);
        spanBuilder.append("  " + item.getGoods_name());
        RxUtils.with(context).load(item.getGoods_thumbnail_url()).transform(new RoundedCorners(10)).into(ivCouponImg);
        helper.setText(R.id.tv_coupon_name, spanBuilder.create());
        // For sold_quantity 120 and coupon_discount 5 the labels read "销量120单" and "5元券".
        tvCouponNum.setText("销量" + item.getSold_quantity() + "单");
        tvCouponPrice.setText(item.getCoupon_discount() + "元券");
        SpanTextBuilder jdPriceBuilder = SpanTextBuilder.with(tvJDPrice);
        // Size 33 is set while the "¥ " segment is pending and size 48 after now_price is
        // appended, so for a price of 59 a smaller currency sign comes before a larger "59", both
        // in the same colour.
        jdPriceBuilder.apply();
        jdPriceBuilder.type = 0;
        jdPriceBuilder.text = "¥ ";
        jdPriceBuilder.setFontSize(33);
        jdPriceBuilder.foregroundColor = -65536;
        jdPriceBuilder.append("" + item.getNow_price());
        jdPriceBuilder.setFontSize(48);
        jdPriceBuilder.foregroundColor = -65536;
        jdPriceBuilder.create();
        SpanTextBuilder priceBuilder = SpanTextBuilder.with(tvPrice);
        // The group price, for example "¥79", is drawn at size 38 with strikethrough.
        priceBuilder.append("¥" + item.getMin_group_price());
        priceBuilder.setFontSize(38);
        priceBuilder.isStrikethrough = true;
        priceBuilder.create();
        helper.setText(R.id.tv_yg_commission, "预估赚" + item.getUser_profits() + "元");
        helper.setText(R.id.tv_sj_commission, "升级赚" + item.getPlus_profits() + "元");
    }
}
