/*
 * Fills one row per InfoBean with a circle-cropped avatar, a nickname, a join-time line and a
 * two-colour commission label. BaseQuickAdapter calls convert for each bound row, and
 * LoadMoreModule switches on the library's load-more support for paged lists.
 */
package com.dalteto.uushop.features.myshop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.BranchStoreBean;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.util.SpanTextBuilder;

import java.util.List;

/**
 * 分店数据
 */
public class BranchStoreAdapter extends BaseQuickAdapter<BranchStoreBean.InfoBean, BaseViewHolder> implements LoadMoreModule {

    public Context context;

    /**
     * context is kept for image loading and for resolving colour resources in convert.
     */
    public BranchStoreAdapter(Context mContext, List<BranchStoreBean.InfoBean> mData) {
        super(R.layout.item_branch_store, mData);
        context = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, BranchStoreBean.InfoBean item) {

        ImageView ivBranch = helper.getView(R.id.iv_branch_photo);
        // placeholder shows default_img until the picture arrives, and CircleCrop crops it to a
        // circle.
        RxUtils.getRequestManager(context)
                .load(item.getUser_picture())
                .placeholder(R.drawable.default_img)
                .transform(new CircleCrop())
                .into(ivBranch);
        // TextUtils.isEmpty also covers null, so a missing nickname shows as empty text.
        helper.setText(R.id.tv_branch_name, TextUtils.isEmpty(item.getNick_name()) ? "" : item.getNick_name());
        helper.setText(R.id.tv_branch_time, "加入时间:" + item.getCreate_time());

        // The builder gets the label as text and the amount through appendText; e.g. sum_money
        // 12.5 gives the amount "¥12.5".
        SpanTextBuilder spanBuilder = SpanTextBuilder.of(helper.getView(R.id.tv_branch_money));
        spanBuilder.reset();
        spanBuilder.spanType = 0;
        spanBuilder.text = "店内订单分佣:";
        // textColor is set to black_29 after the label and to red_500 after the amount, and apply
        // then writes the built text into tv_branch_money.
        spanBuilder.textColor = context.getResources().getColor(R.color.black_29);
        spanBuilder.appendText(StringHelper.newBuilder("¥").append(item.getSum_money()).toString());
        spanBuilder.textColor = context.getResources().getColor(R.color.red_500);
        spanBuilder.apply();

    }
}
