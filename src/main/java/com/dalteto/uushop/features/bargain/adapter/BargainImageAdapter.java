/*
 * Shows a list of strings as images, one per item_bargain_img row, each loaded through a request
 * built from the stored context.
 */
package com.dalteto.uushop.features.bargain.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;

import app.glide.GlideRequestBuilder;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

/**
 * Each item is an image model string, loaded into iv_img with the RoundedCorners(10) transform.
 */
public class BargainImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    /**
     * Supplies the request started on every bind, so it must stay valid for as long as rows can be
     * bound.
     */
    public Context context;
    public BargainImageAdapter(Context context, List<String> data) {
        super(R.layout.item_bargain_img, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // A new request is made for each bind, so a recycled row is loaded with its current item.
        GlideRequestBuilder request = RxUtils.withContext(context).newRequest();
        request.load(item);
        request.transform(new RoundedCorners(10)).into(imageView);
    }
}
