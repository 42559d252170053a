/*
 * Feeds the product-detail banner with mixed pages: type 1 items load an image URL, type 2 items
 * use a video layout. The constructor registers both types, and each BannerItem reports its own
 * type, so the multi-type base adapter picks the matching layout.
 */
package com.dalteto.uushop.features.common.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;

import app.rx.RxUtils;

public class GoodsDetailBannerAdapter extends BaseMultiItemQuickAdapter<GoodsDetailBannerAdapter.BannerItem, BaseViewHolder> {
    public Context context;

    public GoodsDetailBannerAdapter(Context context) {
        // Starts with no data; items are supplied after construction.
        super(null);
        addItemType(1, R.layout.banner_goods_detail_img);
        addItemType(2, R.layout.banner_goods_detail_video);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, BannerItem item) {
        // Only image pages are bound here; video pages just inflate their layout and get no
        // content from convert.
        if (item.itemType == 1) {
            RxUtils.with(context)
                    .load(item.url)
                    .placeholder(R.color.white)
                    .into((ImageView) helper.getView(R.id.image_view));
        }
    }

    public static class BannerItem implements MultiItemEntity {
        public String url;
        /**
         * 1 selects the image layout and 2 the video layout; any other value has no registered
         * layout.
         */
        public int itemType;

        public BannerItem(String url, int itemType) {
            this.url = url;
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
