/*
 * Binds ConcumpGoodsBean items into item_goods rows. It builds a spanned name, optionally prefixed
 * with an image, and shows the shop price and a gray "money plus points" line. It also passes the
 * thumbnail request and the goods image view to StringHelper.loadInto, and shows the estimated and
 * upgrade profit texts.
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
import com.dalteto.uushop.beans.ConcumpGoodsBean;

import app.rx.RxUtils;

import app.util.ShareHelper;
import app.util.SpanTextBuilder;
import app.util.strings.StringHelper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ConsumpGoodsAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public Context context;
    public int grayColor;

    public ConsumpGoodsAdapter(Context context, List<ConcumpGoodsBean> data) {
        super(R.layout.item_goods, data);
        this.context = context;
        // Parsed once per adapter instead of on every row bind.
        grayColor = Color.parseColor("#777777");
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object bean) {
        ConcumpGoodsBean item = (ConcumpGoodsBean) bean;
        SpanTextBuilder name = new SpanTextBuilder();
        // Only the value 1 adds the uuma drawable followed by a space before the name; any other
        // value leaves the plain goods name.
        if (item.getIs_seller_uu() == 1) {
            name.appendImage(R.drawable.uuma, 3);
            name.applySpan();
            name.spanType = 0;
            name.text = " ";
        }
        name.append(item.getGoods_name());

        // Formatted x_money followed by "元+" and y_jf plus "积分", all drawn gray; for example y_jf
        // 200 ends the text with "元+200积分".
        SpanTextBuilder str = new SpanTextBuilder();
        str.append(ShareHelper.formatDecimal(item.getX_money()));
        str.append("元+" + item.getY_jf() + "积分");
        str.foregroundColor = grayColor;

        SpannableStringBuilder spannableStringBuilder = str.create();
        holder
                .setText(R.id.tv_name, name.create())
                .setText(R.id.tv_shop_price, item.getShop_price_formated())
                .setText(R.id.tv_money_if, spannableStringBuilder);


        // StringHelper.loadInto receives the thumbnail request (placeholder default_img) and
        // iv_goods, and the builder it returns gives the profit text; user_profits 3.2 yields
        // "预估赚3.2元".
        holder.setText(R.id.tv_yg_money, StringHelper
                .loadInto(RxUtils.withGlide(context).load(item.getGoods_thumb()).placeholder(R.drawable.default_img), (ImageView) holder.getView(R.id.iv_goods), "预估赚")
                .append(item.getUser_profits())
                .append("元")
                .toString());


        // Upgrade profit; plus_profits 5 yields "升级赚5元".
        holder.setText(R.id.tv_plus_money, "升级赚" + item.getPlus_profits() + "元");

    }
}
