/*
 * Fills one store-order row per StoreOrderBean: order number, add time, the buyer's round picture
 * and nickname, the paid amount, a two-colour earnings label, and a plus icon shown only for
 * orders whose drp_id matches the value stored under "drp_id". LoadMoreModule switches on the
 * library's paged loading for this list.
 */
package com.dalteto.uushop.features.myshop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.StoreOrderBean;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.util.AppPrefs;
import app.util.SpanTextBuilder;

import java.util.List;

/**
 * 商家订单适配器
 */
public class ShopOrderAdapter extends BaseQuickAdapter<StoreOrderBean, BaseViewHolder> implements LoadMoreModule {

    public Context context;


    public ShopOrderAdapter(Context mContext, List<StoreOrderBean> mData) {
        super(R.layout.item_store_order, mData);
        context = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, StoreOrderBean item) {
        ImageView ivOrderPhoto = helper.getView(R.id.tv_order_photo);
        // StringHelper builds the label prefix followed by the order number.
        helper.setText(R.id.tv_order_number, StringHelper.newBuilder("订单号：").append(item.getOrder_sn()).toString());
        helper.setText(R.id.tv_order_time, item.getAdd_time());

        // Joining with "" turns the picture into a String, so a null picture becomes the text
        // "null" as the load model.
        RxUtils.getRequestManager(context)
                .load(""+item.getUser_info().getUser_picture())
                .transform(new CircleCrop())
                .into(ivOrderPhoto);
        // getUser_info is read twice per bind, so each order needs a non-null user info.
        helper.setText(R.id.tv_order_name, item.getUser_info().getNick_name());
        // e.g. money_paid 20 gives the label prefix followed by ¥20.
        helper.setText(R.id.tv_pay_money, "支付金额：¥" + item.getMoney_paid());
        // The earnings label is the prefix set as text plus the appended amount, e.g. drp_money
        // 1.2 gives "¥1.2".
        SpanTextBuilder spanBuilder = SpanTextBuilder.of(helper.getView(R.id.tv_commiss));
        spanBuilder.reset();
        spanBuilder.spanType = 0;
        spanBuilder.text = "本单收益：";
        // textColor is set to gray_900 after the label and to red_500 after the amount, then apply
        // writes the result into tv_commiss.
        spanBuilder.textColor = context.getResources().getColor(R.color.gray_900);
        spanBuilder.appendText(StringHelper.newBuilder("¥").append(item.getDrp_money()).toString());
        spanBuilder.textColor = context.getResources().getColor(R.color.red_500);
        spanBuilder.apply();
        ImageView ivPlus = helper.getView(R.id.iv_plus);
        // Compares the order's drp_id with the int stored in AppPrefs under "drp_id"; a match
        // shows the plus icon and anything else hides it with GONE.
        if (item.getDrp_id() == AppPrefs.getInt("drp_id")) {
            ivPlus.setVisibility(View.VISIBLE);
        } else {
            ivPlus.setVisibility(View.GONE);
        }
    }
}
