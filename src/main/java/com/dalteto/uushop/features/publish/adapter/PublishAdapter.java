/*
 * Binds publish posts into item_publish rows: an optional banner with an avatar, a fixed title,
 * the description, the time and a three-column grid of the post's images. The banner width comes
 * from the itemWidth given by the caller, and the avatar URL is read from stored preferences.
 */
package com.dalteto.uushop.features.publish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.PublishBean;
import com.dalteto.uushop.features.user.adapter.PicAdapter;
import com.youth.banner.Banner;

import app.rx.RxUtils;

import app.home.banner.BannerImageAdapter;
import app.util.AppPrefs;

import java.util.List;

public class PublishAdapter extends BaseQuickAdapter<PublishBean.WshangBean, BaseViewHolder>
        implements LoadMoreModule {

    public Context context;
    /**
     * Pixel width applied to each row's banner. The banner's height is derived from it.
     */
    public int itemWidth;

    public PublishAdapter(List<PublishBean.WshangBean> list, Context context, int itemWidth) {
        super(R.layout.item_publish, list);
        this.context = context;
        this.itemWidth = itemWidth;
        // Taps on the copy-text and copy-image views are reported through the adapter's child
        // click listener.
        addChildClickViewIds(R.id.tv_copy_text, R.id.tv_copy_img);
    }

    @Override
    public void convert(BaseViewHolder holder, PublishBean.WshangBean item) {

        Banner banner = holder.getView(R.id.iv_banner);
        ImageView head = holder.getView(R.id.iv_head);
        // With no banner data, both the banner and the avatar are hidden. The else branch makes
        // both visible again, which is needed because rows are recycled.
        if (item.getBanner() == null) {
            banner.setVisibility(View.GONE);
            head.setVisibility(View.GONE);
        } else {

            banner.setVisibility(View.VISIBLE);
            head.setVisibility(View.VISIBLE);

            // the banner is half as tall as it is wide
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
            layoutParams.width = itemWidth;
            // Integer division, so a width of 601 gives a height of 300.
            layoutParams.height = layoutParams.width / 2;
            banner.setLayoutParams(layoutParams);
            banner.setAdapter(new BannerImageAdapter(context, item.getBanner()));
            banner.start();

            RxUtils.glideWith(context)
                    .load(AppPrefs.getString("head"))
                    .error(R.drawable.youyou)
                    .into(head);
        }

        holder.setText(R.id.tv_title, "样例书院");
        holder.setText(R.id.tv_content, item.getDescription());
        holder.setText(R.id.tv_time, item.getAdd_time());
        RecyclerView recyclerView = holder.getView(R.id.rv_publish);
        // A new layout manager and PicAdapter are built on every bind, so the nested grid shows
        // this item's images.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        PicAdapter adapter = new PicAdapter(context, item.getImg());
        recyclerView.setAdapter(adapter);
    }
}
