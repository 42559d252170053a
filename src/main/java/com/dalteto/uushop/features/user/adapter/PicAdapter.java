package com.dalteto.uushop.features.user.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;

import i.c.a.c_2;
import i.c.a.n.p.c.y;

import java.util.List;

public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context context;

    public PicAdapter(Context context, List<String> data) {
        super(R.layout.item_imageview_bus, data);
        this.context = context;
        // Image taps come back as child clicks on iv_goods, not as item clicks.
        addChildClickViewIds(R.id.iv_goods);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        ImageView mImage = holder.getView(R.id.iv_goods);
        // Each item is passed to the loader as it is; no null or empty check happens here.
        c_2.e(context).r(item).g(R.drawable.default_img).v(new y(10)).G(mImage);
    }
}
