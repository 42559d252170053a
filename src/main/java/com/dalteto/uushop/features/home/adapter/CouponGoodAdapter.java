/*
 * Binds CouponGoodsBean list items into item_coupon_good rows. Each row gets a title prefixed with
 * the ic_coupon_jd icon, a thumbnail with rounded corners and a sales count. It also gets a coupon
 * badge hidden for a zero discount, two price lines and the estimated and upgrade profit texts.
 * The price lines use SpanTextBuilder.with on their target views and discard create()'s return
 * value.
 */
package com.dalteto.uushop.features.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CouponGoodsBean;

import app.rx.RxUtils;

import app.glide.GlideRequestBuilder;
import app.util.SpanTextBuilder;
import app.util.strings.StringHelper;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 优惠券商品列表Adapter
 */
public class CouponGoodAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public Context context;

    public CouponGoodAdapter(Context context, List<CouponGoodsBean.BestGoodsListBean> data) {
        super(R.layout.item_coupon_good, data);
        this.context = context;

    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, Object bean) {
        CouponGoodsBean.BestGoodsListBean item = (CouponGoodsBean.BestGoodsListBean) bean;
        ImageView imgIv = (ImageView) holder.getView(R.id.iv_coupon_img);
        //京东价格
        TextView priceTv = (TextView) holder.getView(R.id.tv_jd_price);
        //显示价格
        TextView moneyTv = (TextView) holder.getView(R.id.tv_price);
        //商品销量
        TextView couponNumTv = (TextView) holder.getView(R.id.tv_coupon_num);
        //优惠券面额
        TextView couponPriceTv = (TextView) holder.getView(R.id.tv_coupon_price);
        LinearLayout juanLayout = (LinearLayout) holder.getView(R.id.ll_juan);

        // The builder begins with the ic_coupon_jd drawable; two spaces then separate it from the
        // goods name.
        SpanTextBuilder nameBuilder = StringHelper.newParams(R.drawable.ic_coupon_jd, 3);
        nameBuilder.append(StringHelper.newBuilder("  ").append(item.getGoods_name()).toString());

        ((GlideRequestBuilder) RxUtils.withGlide(context)
                .load(item.getGoods_thumbnail_url())
                .transform(new RoundedCorners(10))).into(imgIv);
        holder.setText(R.id.tv_coupon_name, nameBuilder.create());

        couponNumTv.setText("销量：" + item.getSold_quantity() + "单");

        // Exact string match: "0" hides the badge, while "0.00" or any other text shows it; a null
        // discount throws NullPointerException here.
        if (item.getCoupon_discount().equals("0")) {
            juanLayout.setVisibility(View.GONE);
        } else {
            juanLayout.setVisibility(View.VISIBLE);
        }
        // Set whatever the visibility; a discount of "5" gives "5元券".
        couponPriceTv.setText(item.getCoupon_discount() + "元券");
        // Built against priceTv through with(); in red, its text reads "¥ " then now_price, so 99
        // gives "¥ 99".
        SpanTextBuilder spanTextBuilder = SpanTextBuilder.with(priceTv);
        spanTextBuilder.applySpan();
        spanTextBuilder.spanType = 0;
        spanTextBuilder.text = "¥ ";
        spanTextBuilder.setFontSize(33);
        spanTextBuilder.foregroundColor = Color.RED;
        spanTextBuilder.append(StringHelper.newBuilder("")
                .append(item.getNow_price())
                .toString());

        spanTextBuilder.setFontSize(48);
        spanTextBuilder.foregroundColor = Color.RED;
        spanTextBuilder.create();

        // Built against moneyTv through with(); min_group_price 89 gives the bold text "¥89".
        SpanTextBuilder textBuilder = SpanTextBuilder.with(moneyTv);
        textBuilder.append(StringHelper.newBuilder("¥")
                .append(item.getMin_group_price())
                .toString());

        textBuilder.setFontSize(38);
        textBuilder.bold = true;
        textBuilder.create();

        // user_profits 3.2 gives "预估赚3.2元"; plus_profits 5 gives "升级赚5元".
        holder.setText(R.id.tv_yg_commission, "预估赚" + item.getUser_profits() + "元");
        holder.setText(R.id.tv_sj_commission, "升级赚" + item.getPlus_profits() + "元");

    }

}
