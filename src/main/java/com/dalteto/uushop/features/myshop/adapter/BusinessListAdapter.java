/*
 * Renders join-list rows in one of two modes chosen by the contentType given to the constructor.
 * Both modes show a circle-cropped head image and the nickname; mode 0 adds the add time and audit
 * text, while any other mode shows order number over add time and the money amount.
 */
package com.dalteto.uushop.features.myshop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.JoinListBean;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;

public class BusinessListAdapter extends BaseQuickAdapter<JoinListBean.ListBean, BaseViewHolder> {

    public Context context;
    public int contentType;//type=0 待认证 ;type=1 订单列表


    /**
     * type is stored as contentType and read on every convert, so the mode is fixed for the
     * adapter's lifetime.
     */
    public BusinessListAdapter(Context mContext, List<JoinListBean.ListBean> mData, int type) {
        super(R.layout.item_join_list, mData);
        context = mContext;
        contentType = type;
    }

    @Override
    public void convert(BaseViewHolder helper, JoinListBean.ListBean item) {
        item.getNickname();
        ImageView ivOrderPhoto = helper.getView(R.id.iv_head);
        // default_img shows while the head image loads; CircleCrop makes it round.
        RxUtils.getRequestManager(context)
                .load(item.getHeadimgurl())
                .placeholder(R.drawable.default_img)
                .transform(new CircleCrop())
                .into(ivOrderPhoto);
        helper.setText(R.id.tv_name, item.getNickname());
        // Only 0 selects the audit layout; every other value, not just 1, takes the order branch.
        if (contentType == 0) {
            helper.setText(R.id.tv_content, item.getAdd_time_str());
            helper.setText(R.id.tv_type, item.getAudit_str());
        } else {
            // The newline puts the order number on the first line and the time on the second, e.g.
            // "SN1\n10:00".
            helper.setText(R.id.tv_content, item.getOrder_sn() + "\n" + item.getAdd_time_str());
            helper.setText(R.id.tv_type, item.getMoney());
        }
    }
}
