/*
 * Fills a goods row, in a layout chosen by the caller, with the name, prices, thumbnail and profit
 * labels of a CommonGoods item. The name gets a leading drawable badge when the seller flag is 1.
 * The cash-plus-points price is built as styled text in a fixed grey. Implementing LoadMoreModule
 * lets the list append further pages at its end.
 */
package com.dalteto.uushop.features.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CommonGoods;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import app.util.ShareHelper;
import app.util.SpanTextBuilder;

import java.util.List;

public class CommonGoodsAdapter extends BaseQuickAdapter<CommonGoods, BaseViewHolder> implements LoadMoreModule {
    public Context context;
    /**
     * Grey #777777, parsed once in the constructor and applied to every price line.
     */
    public int textColor;

    public CommonGoodsAdapter(Context context, int layoutId, List<CommonGoods> data) {
        super(layoutId, data);
        this.context = context;
        textColor = Color.parseColor("#777777");
    }

    @Override
    public void convert(BaseViewHolder helper, CommonGoods item) {
        SpanTextBuilder name = new SpanTextBuilder();
        // Only a flag value of exactly 1 adds the badge and changes the builder's alignment and
        // separator; any other value shows the plain name.
        if (item.getIs_seller_uu() == 1) {
            name.appendDrawable(R.drawable.uuma, 3);
            name.appendSpace();
            name.alignment = 0;
            name.separator = " ";
        }
        name.append(item.getGoods_name());
        SpanTextBuilder price = new SpanTextBuilder();
        // Price text is the formatted cash amount, then "元 + ", then the points and "积分"; with a
        // y_jf of 50 the tail reads "元 + 50积分".
        price.append(ShareHelper.formatPrice(item.getX_money()));
        price.append("元 + " + item.getY_jf() + "积分");
        price.color = textColor;
        SpannableStringBuilder builder = price.build();
        helper.setText(R.id.tv_name, name.build())
                .setText(R.id.tv_shop_price, item.getShop_price_formated())
                .setText(R.id.tv_money_if, builder);
        // The estimated-profit label is the value returned by loadInto for the thumbnail request,
        // the goods image view and the "预估赚" prefix, with the user profit and "元" appended.
        helper.setText(R.id.tv_yg_money, StringHelper.loadInto(RxUtils.with(context)
                        .load(item.getGoods_thumb())
                        .placeholder(R.drawable.default_img),
                (ImageView) helper.getView(R.id.iv_goods), "预估赚")
                .append(item.getUser_profits()).append("元").toString());
        helper.setText(R.id.tv_plus_money, "升级赚" + item.getPlus_profits() + "元");
    }
}
