/*
 * Binds each flash-sale goods entry to an item_seckill row: the name with an optional badge, the
 * limited quantity, the sold percentage as text and progress bar, sale and original prices, a row
 * number, an action button and a thumbnail. The button follows the adapter-wide status field, not
 * the item, so every row shows the same state; the owner must set status before rows bind and
 * refresh them after changing it.
 */
package com.dalteto.uushop.features.seckill.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.SeckillListRsp;

import org.jetbrains.annotations.NotNull;

import app.util.SpanTextBuilder;
import app.util.strings.StringHelper;

import app.rx.RxUtils;

import java.util.List;

public class SeckillAdapter extends BaseQuickAdapter<SeckillListRsp.Goods, BaseViewHolder> implements LoadMoreModule {

    public Context context;
    public int greyColor = Color.parseColor("#999999");
    // 0：即将开始，1：抢购中，2：已结束
    public int status;

    public SeckillAdapter(Context context, List<SeckillListRsp.Goods> data) {
        super(R.layout.item_seckill, data);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SeckillListRsp.Goods item) {
        SpanTextBuilder builder = new SpanTextBuilder();
        // Sellers flagged with 1 get the badge image first; the span is then reset and a one-space
        // prefix set before the name is appended.
        if (item.getIs_seller_uu() == 1) {
            builder.appendImage(R.drawable.uuma, 3);
            builder.resetSpan();
            builder.startIndex = 0;
            builder.prefix = " ";
        }
        builder.append(item.getGoods_name());
        helper.setText(R.id.tv_name, builder.build())
                .setText(R.id.tv_number, StringHelper.newBuilder("限量").append(item.getSec_num()).append("件").toString())
                .setText(R.id.tv_progress, item.getPercent() + "%");

        // of() binds the builder to tv_price and build()'s result is unused, so the text reaches
        // the view through that binding. The sale price with two trailing spaces comes first, then
        // the original price, e.g. "¥59  ¥99", and the strike-through, grey and 0.8 size are set
        // after both appends.
        SpanTextBuilder priceBuilder = SpanTextBuilder.of(helper.getView(R.id.tv_price));
        priceBuilder.append(StringHelper.newBuilder("¥").append(item.getSec_price()).append("  ").toString());
        priceBuilder.append("¥" + item.getShop_price());
        priceBuilder.strikeThrough = true;
        priceBuilder.color = greyColor;
        priceBuilder.relativeSize = 0.8f;
        priceBuilder.build();

        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        progressBar.setProgress(item.getPercent());

        helper.setText(R.id.tv_seckill_num, String.valueOf(helper.getAdapterPosition()));
        TextView ivButton = helper.getView(R.id.tv_button);
        // A status other than 0, 1 or 2 leaves the recycled button's previous text and background.
        if (status == 0) {
            ivButton.setText("即将开始");
            ivButton.setBackgroundResource(R.drawable.rect_green_6);
        } else if (status == 1) {
            ivButton.setText("去抢购");
            ivButton.setBackgroundResource(R.drawable.rect_red_6);
        } else if (status == 2) {
            ivButton.setText("已结束");
            ivButton.setBackgroundResource(R.drawable.rect_grey_light_6);
        }
        RxUtils.with(context).load(item.getGoods_thumb()).placeholder(R.color.colorPrimary).into((ImageView) helper.getView(R.id.iv_goods));
    }
}
