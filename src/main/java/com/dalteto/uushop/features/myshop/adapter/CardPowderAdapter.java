/*
 * Fills one row per card entry: a rounded avatar, the user name, a prefixed pick-up time, and a
 * status badge whose background and text colour depend on the status text. convert is called by
 * BaseQuickAdapter each time a row is bound.
 */
package com.dalteto.uushop.features.myshop.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CardPowderNumBean;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class CardPowderAdapter extends BaseQuickAdapter<CardPowderNumBean.CardListBean, BaseViewHolder> {

    public Context context;

    public CardPowderAdapter(Context mContext, List<CardPowderNumBean.CardListBean> mData) {
        super(R.layout.item_card_list, mData);
        context = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, CardPowderNumBean.CardListBean item) {
        ImageView imageView = helper.getView(R.id.iv_wx_photo);
        // RoundedCorners(10) rounds the corners with a 10-pixel radius; no placeholder is set, so
        // the view stays as it is until the image loads.
        RxUtils.getRequestManager(context)
                .load(item.getUser_picture())
                .transform(new RoundedCorners(10))
                .into(imageView);
        helper.setText(R.id.tv_wx_nick, item.getUser_name());
        // The label prefix is joined directly to the update time string.
        helper.setText(R.id.tv_pick_time, "领取时间：" + item.getUpdatetime());
        TextView tvCardStatus = helper.getView(R.id.tv_operate);
        // Only the exact status "未激活" gets the rect_black background with white text; any other
        // status gets shape_rect_red_6 with red text.
        if (item.getStatus().equals("未激活")) {
            // Both branches set background and colour, so a recycled row never keeps the previous
            // row's badge style.
            tvCardStatus.setBackground(context.getResources().getDrawable(R.drawable.rect_black));
            tvCardStatus.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tvCardStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_rect_red_6));
            tvCardStatus.setTextColor(context.getResources().getColor(R.color.red_500));
        }
        // The badge text is the raw status string itself, whichever style was chosen.
        tvCardStatus.setText(item.getStatus());
    }
}
