/*
 * Shows one image per CircleListBean with a select icon drawn from the item's isSelect flag. Taps
 * on the icon go to the child-click listener, which can flip the flag and rebind the row.
 */
package com.dalteto.uushop.features.myshop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CircleListBean;

import app.rx.RxUtils;

import java.util.List;

public class ShareCircleAdapter extends BaseQuickAdapter<CircleListBean, BaseViewHolder> {

    public Context context;

    public ShareCircleAdapter(Context mContext, List<CircleListBean> mData, int type) {
        super(R.layout.item_share_circle_list, mData);
        context = mContext;
        // Registering iv_select makes taps on the icon reach the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_select);
    }

    @Override
    public void convert(BaseViewHolder helper, CircleListBean item) {
        ImageView ivImg = helper.getView(R.id.iv_share);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // default_img stays in place until the image at getUrl loads.
        RxUtils.getRequestManager(context)
                .load(item.getUrl())
                .placeholder(R.drawable.default_img)
                .into(ivImg);
        // The icon only mirrors isSelect; a changed flag shows up after the row is bound again.
        ivSelect.setImageResource(item.isSelect() ? R.drawable.new_select : R.drawable.new_unselect);
    }
}
