/*
 * Binds goods cards in a load-more list. Each row gets a title that may start with a badge image,
 * a shop price, a money-plus-points line, a thumbnail and two profit labels. The grey text colour
 * and the corner radius are resolved once in the constructor and reused on every bind. New span
 * builders are made for each row, so no span state carries over between rows.
 */
package com.dalteto.uushop.features.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CommonGoods;
import app.util.SpanTextBuilder;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import java.util.List;

public class HomeGoodsAdapter extends BaseQuickAdapter<CommonGoods, BaseViewHolder>
        implements LoadMoreModule {

    public Context context;
    public int textColor;
    public int imageSpacing;

    public HomeGoodsAdapter(Context context, List<CommonGoods> list) {
        super(R.layout.item_goods_, list);
        this.context = context;
        textColor = Color.parseColor("#777777");
        // Pixel size of dp_8, used below as the radius of the thumbnail's top corners.
        imageSpacing = this.context.getResources().getDimensionPixelSize(R.dimen.dp_8);
    }

    @Override
    public void convert(BaseViewHolder helper, CommonGoods item) {
        SpanTextBuilder spanBuilder = new SpanTextBuilder();
        // A flag value of 1 puts the uuma drawable and a one-space text segment before the name;
        // any other value shows the name alone.
        if (item.getIs_seller_uu() == 1) {
            spanBuilder.appendImage(R.drawable.uuma, 3);
            spanBuilder.apply();
            spanBuilder.type = 0;
            spanBuilder.text = " ";

            spanBuilder.append(item.getGoods_name());
        } else {
            spanBuilder.append(item.getGoods_name());
        }

        SpanTextBuilder moneyBuilder = new SpanTextBuilder();
        // For x_money 12 and y_jf 300 the line reads "¥ 12 + 300积分", coloured with the grey from
        // the constructor.
        moneyBuilder.append("¥ " + item.getX_money());
        moneyBuilder.append(" + " + item.getY_jf() + "积分");
        moneyBuilder.foregroundColor = textColor;
        SpannableStringBuilder spanMoneyIf = moneyBuilder.create();
        helper.setText(R.id.tv_name, spanBuilder.create())
                .setText(R.id.tv_shop_price, item.getShop_price_formated())
                .setText(R.id.tv_money_if, spanMoneyIf);
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii in
        // that order, so only the top edge is rounded; the placeholder shows until the image
        // arrives.
        RxUtils.with(context).load(item.getGoods_thumb()).placeholder(R.drawable.default_img)
                .transform(new GranularRoundedCorners(imageSpacing, imageSpacing, 0, 0))
                .into((ImageView) helper.getView(R.id.iv_goods));
        String ygMoney = "预估赚" + item.getUser_profits() + "元";
        helper.setText(R.id.tv_yg_money, ygMoney);
        helper.setText(R.id.tv_plus_money, "升级赚" + item.getPlus_profits() + "元");
    }
}
