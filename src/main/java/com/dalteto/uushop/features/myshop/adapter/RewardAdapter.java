/*
 * Fills one reward row per PromoterListBean: a circle-cropped picture, the nickname, the update
 * time and the money with a yuan sign. convert is called by BaseQuickAdapter for each bound row.
 */
package com.dalteto.uushop.features.myshop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CommissionBean;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;

public class RewardAdapter extends BaseQuickAdapter<CommissionBean.PromoterListBean, BaseViewHolder> {

    public Context context;

    public RewardAdapter(Context mContext, List<CommissionBean.PromoterListBean> mData) {
        // Shares item_my_store with MyStoreCommissionAdapter, so the same view ids are filled, but
        // order_number here holds the update time.
        super(R.layout.item_my_store, mData);
        context = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, CommissionBean.PromoterListBean item) {

        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        // default_img is shown while the picture loads.
        RxUtils.getRequestManager(context)
                .load(item.getUser_picture())
                .placeholder(R.drawable.default_img)
                .transform(new CircleCrop())
                .into(ivPhoto);
        helper.setText(R.id.sh_text1, item.getNick_name());
        helper.setText(R.id.order_number, item.getUpdate_time());
        // e.g. money 3.5 shows as ¥3.5.
        helper.setText(R.id.sh_text3, "¥" + item.getMoney());
    }
}
