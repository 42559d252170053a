/*
 * Shows a list of image URLs or paths in rounded image views, with a default image when a load
 * fails; iv_goods is registered for child clicks so the host can react to taps.
 */
package com.dalteto.uushop.features.user.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context context;

    public PicAdapter(Context context, List<String> data) {
        super(R.layout.item_imageview_bus, data);
        this.context = context;
        addChildClickViewIds(R.id.iv_goods);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        ImageView mImage = holder.getView(R.id.iv_goods);
        // RoundedCorners takes a radius in pixels, so the corners are 10 px whatever the screen
        // density.
        Glide.with(context).load(item).error(R.drawable.default_img).transform(new RoundedCorners(10)).into(mImage);
    }
}
