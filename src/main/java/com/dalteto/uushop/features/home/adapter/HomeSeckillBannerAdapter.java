/*
 * Fills each banner page with up to three goods, using the i-th child of two linear layouts as
 * that slot's image view and price view. Slots past the page's list size are cleared, so a
 * recycled page shows nothing from its earlier data, and goods past the third are not shown. One
 * span builder field is reset and reused for every slot.
 */
package com.dalteto.uushop.features.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CommonGoods;
import app.util.SpanTextBuilder;
import com.dalteto.uushop.widgets.banner.BannerAdapter;

import app.rx.RxUtils;

import java.util.List;

public class HomeSeckillBannerAdapter extends BannerAdapter<List<CommonGoods>> {
    public Context context;
    public SpanTextBuilder spanBuilder;

    public HomeSeckillBannerAdapter(Context context) {
        super(R.layout.banner_home_seckill);
        this.context = context;
        spanBuilder = new SpanTextBuilder();
    }

    @Override
    public void convert(BaseViewHolder helper, List<CommonGoods> item) {
        LinearLayout llPic = helper.getView(R.id.ll_pic);
        LinearLayout llPrice = helper.getView(R.id.ll_price);
        int size = item.size();

        for (int i = 0; i < 3; i++) {
            ImageView ivGoods = (ImageView) llPic.getChildAt(i);
            TextView tvShopPrice = (TextView) llPrice.getChildAt(i);

            // With a two-item page, slot 2 gets a null drawable and null text.
            if (size <= i) {
                ivGoods.setImageDrawable(null);
                tvShopPrice.setText(null);
            } else {
                CommonGoods data = item.get(i);
                RxUtils.with(context).load(data.getGoods_thumb()).into(ivGoods);

                spanBuilder.reset();
                // Builds two lines, for example "¥9.9" over "¥19.9": the bold and colour settings
                // follow the sec_price append, and the 0.8 size and the strikethrough follow the
                // shop_price append.
                spanBuilder.append(("¥" + data.getSec_price()));
                spanBuilder.isBold = true;
                spanBuilder.foregroundColor = 0xff000000;
                spanBuilder.apply();
                spanBuilder.type = 0;
                spanBuilder.text = "\n";
                spanBuilder.append(("¥" + data.getShop_price()));
                spanBuilder.proportion = 0.8f;
                spanBuilder.isStrikethrough = true;
                tvShopPrice.setText(spanBuilder.create());
            }
        }
    }
}
