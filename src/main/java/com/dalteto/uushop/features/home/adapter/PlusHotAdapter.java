/*
 * Binds upgrade-card recommendation items into item_plus_content rows. BaseQuickAdapter calls
 * convert for each row it shows, and convert fills the name and subtitle texts, then loads the
 * item picture as a bitmap into the row's image view.
 */
package com.dalteto.uushop.features.home.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.DragonCardBean;

import app.rx.RxUtils;

import app.glide.GlideRequestBuilder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 升级龙卡更多爆款、新品 adapter
 */
public class PlusHotAdapter extends BaseQuickAdapter<DragonCardBean.CateItemBean, BaseViewHolder> {
    public PlusHotAdapter(List<DragonCardBean.CateItemBean> data) {
        super(R.layout.item_plus_content, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, DragonCardBean.CateItemBean data) {
        holder.setText(R.id.tv_content, data.getAd_name());
        holder.setText(R.id.tv_desc, data.getAd_title_name());
        ImageView imageView = holder.getView(R.id.iv_photo);
        // The picture URL is set on the request before into(), which is the call that targets
        // iv_photo.
        GlideRequestBuilder<Bitmap> request = RxUtils.imageLoader(getContext()).asBitmap();
        request.load(data.getPic());
        request.into(imageView);
    }
}
