/*
 * Binds goods lists into item_goods rows with load-more support. Each row gets a title, optionally
 * prefixed with an image for flagged sellers, a grey money-plus-points line, the shop price and
 * the thumbnail with a placeholder. It also gets estimated and upgrade earning texts. The grey
 * colour is parsed once in the constructor and shared by every row.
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
import com.dalteto.uushop.beans.LivesZbBean;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import app.util.ShareHelper;
import app.util.SpanTextBuilder;

import java.util.List;

public class ZbAdapter extends BaseQuickAdapter<LivesZbBean.GoodsListBean, BaseViewHolder> implements LoadMoreModule {
    public Context context;
    /**
     * Parsed from #777777 in the constructor and assigned to the money-and-points builder for
     * every row.
     */
    public int textColor ;
    public ZbAdapter(Context context, List<LivesZbBean.GoodsListBean> data) {
        super(R.layout.item_goods, data);
        this.context = context;
        textColor = Color.parseColor("#777777");
    }

    @Override
    public void convert(BaseViewHolder holder, LivesZbBean.GoodsListBean moralBean) {
        SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
        // Only a seller flag of exactly 1 adds the uuma image, followed by a single space set as
        // pending text. Any other value shows the goods name alone.
        if (moralBean.getIs_seller_uu() == 1) {
            spanTextBuilder.appendImage(R.drawable.uuma, 3);
            spanTextBuilder.finishSpan();
            spanTextBuilder.spanType = 0;
            spanTextBuilder.text = " ";
        }
        spanTextBuilder
                .append(moralBean.getGoods_name());
        SpanTextBuilder spanTextBuilder2 = new SpanTextBuilder();
        // The money comes from ShareHelper.formatDecimal and is followed by the points, so 100
        // points ends the line with 元 + 100积分.
        spanTextBuilder2.append(ShareHelper.formatDecimal(moralBean.getX_money()));
        spanTextBuilder2.append("元 + " + moralBean.getY_jf() + "积分");
        spanTextBuilder2.foregroundColor = textColor;
        SpannableStringBuilder str = spanTextBuilder2.create();
        holder.setText(R.id.tv_name,spanTextBuilder.create())
                .setText(R.id.tv_shop_price,StringHelper.newBuilder("¥").append(moralBean.getShop_price()).toString())
                .setText(R.id.tv_money_if,str);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_goods);
        // The thumbnail request with the default_img placeholder is handed to loadInto with
        // iv_goods and the label. The returned object is extended with user profits and 元 to form
        // the tv_yg_money text.
        holder.setText(R.id.tv_yg_money,StringHelper.loadInto(
                RxUtils.imageLoader(context)
                        .load(moralBean.getGoods_thumb())
                        .placeholder(R.drawable.default_img),
                imageView, "预估赚")
                .append(moralBean.getUser_profits())
                .append("元")
                .toString());
        // Plus profits of 8 would show as 升级赚8元.
        holder.setText(R.id.tv_plus_money,"升级赚"+moralBean.getPlus_profits()+"元");
    }
}
