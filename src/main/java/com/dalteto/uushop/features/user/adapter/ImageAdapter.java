/*
 * Shows a list of image URLs as rounded thumbnails, and taps on each image go to the child-click
 * listener. The constructor passes no list, so rows appear only once data is set on the adapter.
 */
package com.dalteto.uushop.features.user.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context context;

    public ImageAdapter(Context context) {
        super(R.layout.item_imageview);
        this.context = context;
        addChildClickViewIds(R.id.iv_goods);
    }


    @Override
    public void convert(BaseViewHolder holder, String s) {

        // Glide loads the URL, shows default_img if loading fails, and rounds the corners by 10
        // pixels.
        ImageView ivGoods = holder.getView(R.id.iv_goods);

        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(s)
                .error(R.drawable.default_img))
                .transform(new RoundedCorners(10)))
                .into(ivGoods);
    }
}
