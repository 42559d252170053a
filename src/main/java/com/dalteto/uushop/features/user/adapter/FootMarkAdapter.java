/*
 * Binds browsed goods into the same item_goods row as the collect list, but with no name icon and
 * no delete tap. The market price is shown as given, without a "¥" prefix. The adapter takes the
 * load-more module.
 */
package com.dalteto.uushop.features.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.FootMarkBean;

import app.rx.RxUtils;

import app.util.ShareHelper;
import app.util.SpanTextBuilder;

import java.util.List;

public class FootMarkAdapter extends BaseQuickAdapter<FootMarkBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public Context context;
    public int textColor;

    public FootMarkAdapter(Context ctx, List<FootMarkBean.ListBean> list) {
        super(R.layout.item_goods, list);
        this.context = ctx;
        // The gray for the cash-plus-points line is parsed once per adapter.
        textColor = Color.parseColor("#777777");
    }

    @Override
    public void convert(BaseViewHolder holder, FootMarkBean.ListBean bean) {

        SpanTextBuilder sb = new SpanTextBuilder();
        sb.append(bean.getGoods_name());

        SpanTextBuilder sb1 = new SpanTextBuilder();
        // The line reads the formatted x_money, then "元+", y_jf and "积分", all drawn in textColor.
        sb1.append(ShareHelper.formatDecimal(bean.getX_money()));
        sb1.append("元+" + bean.getY_jf() + "积分");
        sb1.foregroundColor = textColor;
        SpannableStringBuilder money_if = sb1.create();

        // iv_delete stays as the layout sets it, because this adapter neither changes its
        // visibility nor registers it for child clicks.
        holder.setText(R.id.tv_name, sb.create())
                .setText(R.id.tv_shop_price, bean.getMarket_price())
                .setText(R.id.tv_money_if, money_if);

        RxUtils.with(context)
                .load(bean.getGoods_thumb())
                .placeholder(R.drawable.default_img)
                .into((ImageView) holder.getView(R.id.iv_goods));
        holder.setText(R.id.tv_yg_money, "预估赚" + bean.getUser_profits() + "元");
        holder.setText(R.id.tv_plus_money, "升级赚" + bean.getPlus_profits() + "元");
    }

}
