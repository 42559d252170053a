package com.dalteto.uushop.features.user.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;

import i.c.a.c_2;
import i.c.a.i_2;
import i.c.a.n.p.c.y;

/**
 * Each item is an image source string. The constructor passes no list, so the adapter starts
 * empty.
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context context;

    public ImageAdapter(Context context) {
        super(R.layout.item_imageview);
        this.context = context;
        // Taps on each image arrive as child clicks for the screen to handle.
        addChildClickViewIds(R.id.iv_goods);
    }


    @Override
    public void convert(BaseViewHolder holder, String s) {

        ImageView ivGoods = holder.getView(R.id.iv_goods);

        ((i_2) ((i_2) c_2.e(context).r(s)
                .g(R.drawable.default_img))
                .v(new y(10)))
                .G(ivGoods);
    }
}
