/*
 * Binds one ordered goods line inside a shop row: the name with an optional badge, the unit price,
 * the chosen attributes, the quantity, a money-plus-points line and a thumbnail. A single span
 * builder field is reset before the name is built and again before the money line, because both
 * are built in it in turn.
 */
package com.dalteto.uushop.features.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.OrderCommitRsp;
import app.util.ShareHelper;
import app.util.SpanTextBuilder;

import app.rx.RxUtils;

import java.util.List;

public class OrderCommitGoodsAdapter extends BaseQuickAdapter<OrderCommitRsp.CartGoodsListBean.ShopBean.ShopGoodsBean, BaseViewHolder> {

    public Context context;
    public SpanTextBuilder spanBuilder;
    public int textColor;

    public OrderCommitGoodsAdapter(Context context, List<OrderCommitRsp.CartGoodsListBean.ShopBean.ShopGoodsBean> list) {
        super(R.layout.item_order_commit_goods, list);
        this.context = context;
        spanBuilder = new SpanTextBuilder();
        textColor = Color.parseColor("#777777");
    }

    @Override
    public void convert(BaseViewHolder helper, OrderCommitRsp.CartGoodsListBean.ShopBean.ShopGoodsBean item) {
        spanBuilder.reset();
        // A flag value of 1 puts the uuma drawable and a one-space segment before the name; other
        // values show the name alone.
        if (item.getIs_seller_uu() == 1) {
            spanBuilder.appendImage(R.drawable.uuma, 3);
            spanBuilder.apply();
            spanBuilder.type = 0;
            spanBuilder.text = " ";

            spanBuilder.append(item.getGoods_name());
        } else
            spanBuilder.append(item.getGoods_name());
        ImageView ivPlus = helper.getView(R.id.iv_plus);
        TextView tvMoneyIf = helper.getView(R.id.tv_money_if);
        helper.setText(R.id.tv_name, spanBuilder.create());
        helper.setText(R.id.tv_shop_price, item.getGoods_price_formated());
        helper.setVisible(R.id.tv_value, true);
        helper.setText(R.id.tv_value, item.getGoods_attr());

        // The tv_delete view is made visible and used as the quantity label, for example "× 2" for
        // goods_number 2.
        TextView tvNum = helper.getView(R.id.tv_delete);
        tvNum.setVisibility(View.VISIBLE);
        tvNum.setText("× " + item.getGoods_number());

        spanBuilder.reset();
        // The money line is built and set whatever y_jf is, but its view and the iv_plus icon are
        // visible only when y_jf is above 0.
        if (item.getY_jf() > 0) {
            ivPlus.setVisibility(View.VISIBLE);
            tvMoneyIf.setVisibility(View.VISIBLE);
        } else {
            ivPlus.setVisibility(View.GONE);
            tvMoneyIf.setVisibility(View.GONE);
        }
        // If formatDecimal gives "12.00" and y_jf is 300, the text reads "12.00元+300积分" in grey.
        spanBuilder.append(ShareHelper.formatDecimal(item.getX_money()));
        spanBuilder.append("元+" + item.getY_jf() + "积分");
        spanBuilder.foregroundColor = textColor;
        helper.setText(R.id.tv_money_if, spanBuilder.create());


        RxUtils.with(context).load(item.getGoods_thumb()).placeholder(R.drawable.default_img)
                .into((ImageView) helper.getView(R.id.iv_goods));
    }

}
