/*
 * Fills one invite row per ListBean with a title, a description and a rounded image. The copy-text
 * view and the image are registered as child clicks so the adapter's listener can react to them.
 */
package com.dalteto.uushop.features.myshop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ShopInviteBean;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class ShopInviteAdapter extends BaseQuickAdapter<ShopInviteBean.DataResultBean.ListBean, BaseViewHolder> {

    public Context context;

    public ShopInviteAdapter(Context mContext, List<ShopInviteBean.DataResultBean.ListBean> mData) {
        super(R.layout.item_shop_invite, mData);
        context = mContext;
        // Taps on tv_copy_text and iv_invite go to the child-click listener rather than the
        // item-click listener.
        addChildClickViewIds(R.id.tv_copy_text,R.id.iv_invite);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopInviteBean.DataResultBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.iv_invite);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getDescription());
        // RoundedCorners(10) gives a 10-pixel corner radius; no placeholder is set before the file
        // image loads.
        RxUtils.getRequestManager(context)
                .load(item.getFile_url())
                .transform(new RoundedCorners(10))
                .into(imageView);
    }
}
