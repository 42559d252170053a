/*
 * Binds coupon goods rows: a name with a platform icon chosen by goods_type, a rounded thumbnail,
 * the sales count and an optional coupon block. Each row also shows the current price in large red
 * text beside a smaller struck-through group price, plus two earnings lines. The adapter takes the
 * load-more module so the list can grow page by page.
 */
package com.dalteto.uushop.features.user.adapter;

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
import com.dalteto.uushop.beans.CollectCouponBean;

import app.rx.RxUtils;

import app.glide.GlideRequestBuilder;
import app.util.SpanTextBuilder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class CollectCouponGoodAdapter extends BaseQuickAdapter<CollectCouponBean,
        BaseViewHolder> implements LoadMoreModule {
    /**
     * This context starts the image load for each row.
     */
    public Context context;

    public CollectCouponGoodAdapter(Context context, List<CollectCouponBean> list) {
        super(R.layout.item_coupon_good, list);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder holder, CollectCouponBean bean) {


        ImageView ivThumb = holder.getView(R.id.iv_coupon_img);
        TextView tvJdPrice = holder.getView(R.id.tv_jd_price);
        LinearLayout llJuan = holder.getView(R.id.ll_juan);
        TextView tvCouponNum = holder.getView(R.id.tv_coupon_num);
        TextView tvCouponPrice = holder.getView(R.id.tv_coupon_price);
        TextView tvPrice = holder.getView(R.id.tv_price);


        // goods_type 1, 2 and 5 each put a platform icon and two spaces before the name. Any other
        // value shows the plain name on tv_coupon_name.
        if (bean.getGoods_type() == 1) {
            SpanTextBuilder sb = new SpanTextBuilder();
            sb.appendImage(R.drawable.coupon_jd, 3);
            sb.append("  " + bean.getGoods_name());
            holder.setText(R.id.tv_coupon_name, sb.create());
        } else if (bean.getGoods_type() == 2) {
            SpanTextBuilder sb = new SpanTextBuilder();
            sb.appendImage(R.drawable.pinduoduo, 3);
            sb.append("  " + bean.getGoods_name());
            holder.setText(R.id.tv_coupon_name, sb.create());
        }else if (bean.getGoods_type()==5){
            SpanTextBuilder sb = new SpanTextBuilder();
            sb.appendImage(R.drawable.suning, 3);
            sb.append("  " + bean.getGoods_name());
            holder.setText(R.id.tv_coupon_name, sb.create());
        } else {
            holder.setText(R.id.tv_coupon_name, bean.getGoods_name());
        }


        ((GlideRequestBuilder) RxUtils.with(context)
                .load(bean.getGoods_thumbnail_url())
                .transform(new RoundedCorners(10))).into(ivThumb);
        // With a sold_quantity of 25 the label reads "销量：25单".
        tvCouponNum.setText("销量：" + bean.getSold_quantity() + "单");


        // Only the exact string "0" hides the coupon block, so a value such as "0.00" still shows
        // it. Visibility is set in both branches because recycled rows keep their previous state,
        // and the coupon text is written even while the block is hidden.
        if (bean.getCoupon_discount().equals("0")) {
            llJuan.setVisibility(View.GONE);
        } else {
            llJuan.setVisibility(View.VISIBLE);
        }
        tvCouponPrice.setText(bean.getCoupon_discount() + "元券");

        // The current price is built with a builder tied to tv_jd_price: a "¥ " prefix at size 33,
        // then now_price at size 48, both red, so the figure stands out against its symbol.
        SpanTextBuilder jdPrice = SpanTextBuilder.with(tvJdPrice);
        //价格符号
        jdPrice.applyLast();
        jdPrice.type = 0;
        jdPrice.text = "¥ ";
        jdPrice.setFontSize(33);
        jdPrice.foregroundColor = Color.RED;
        jdPrice.append("" + bean.getNow_price());
        jdPrice.setFontSize(48);
        jdPrice.foregroundColor = Color.RED;
        jdPrice.create();

        // min_group_price follows with a "¥" at size 38 and is struck through, set against
        // now_price as the reference price.
        SpanTextBuilder price = SpanTextBuilder.with(tvPrice);
        price.append("¥" + bean.getMin_group_price());
        price.setFontSize(38);
        price.strikethrough = true;
        price.create();

        // Both earnings lines wrap the value in the same prefix and "元" suffix as the other goods
        // lists.
        holder.setText(R.id.tv_yg_commission, "预估赚"+bean.getUser_profits()+"元");
        holder.setText(R.id.tv_sj_commission,"升级赚"+bean.getPlus_profits()+"元");
    }
}
