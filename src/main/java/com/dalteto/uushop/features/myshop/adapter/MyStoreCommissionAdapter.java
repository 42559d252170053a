/*
 * Fills one commission row per MyStoreBean: a circle-cropped user picture, the user name, the
 * order id above the order time, and the money with a yuan sign. BaseQuickAdapter calls convert as
 * each row is bound.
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

/**
 * 我的店铺佣金收益订单明细
 */
public class MyStoreCommissionAdapter extends BaseQuickAdapter<CommissionBean.MyStoreBean, BaseViewHolder> {

    public Context context;

    /**
     * context is kept only for getting the image request manager.
     */
    public MyStoreCommissionAdapter(Context mContext, List<CommissionBean.MyStoreBean> mData) {
        super(R.layout.item_my_store, mData);
        context = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, CommissionBean.MyStoreBean item) {

        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        // default_img shows until the user picture loads.
        RxUtils.getRequestManager(context)
                .load(item.getUser_picture())
                .placeholder(R.drawable.default_img)
                .transform(new CircleCrop())
                .into(ivPhoto);
        helper.setText(R.id.sh_text1, item.getUser_name());
        // The newline stacks order id and order time in one view, e.g. "1001\n12:30".
        helper.setText(R.id.order_number, item.getOrder_id() + "\n" + item.getOrder_time());
        helper.setText(R.id.sh_text3, "¥" + item.getMoney());
    }
}
