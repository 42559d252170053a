/*
 * Renders banner pages from IconEntity items. Each icon is loaded into the page's image view with
 * a placeholder and with rounded corners, whose radius comes from a dimension resource.
 */
package com.dalteto.uushop.features.common.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.IconEntity;
import com.dalteto.uushop.widgets.banner.BannerAdapter;

import app.rx.RxUtils;

public class CommonBannerAdapter<T extends IconEntity> extends BannerAdapter {
    public int spacing;
    public Context context;

    public CommonBannerAdapter(Context context) {
        // Defaults the corner radius to the dp_12 dimension; the argument is a resource id, not a
        // pixel count.
        this(context, R.dimen.dp_12);
    }

    public CommonBannerAdapter(Context context, int spacing) {
        super(R.layout.banner_item);
        this.context = context;
        // Converts the dimension resource id to whole pixels once, so each convert call reuses it
        // as the corner radius.
        this.spacing = context.getResources().getDimensionPixelOffset(spacing);
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        // The base adapter hands over untyped items, so an item that is not an IconEntity fails
        // here with ClassCastException.
        IconEntity item = (IconEntity) o;
        RxUtils.with(context)
                .load(item.getIcon())
                .placeholder(R.drawable.default_img)
                .transform(new RoundedCorners(spacing))
                .into((ImageView) helper.getView(R.id.image_view));
    }
}
