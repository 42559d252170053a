/*
 * Renders coupon goods into item_coupon_good rows and supports the list library's load-more
 * module. The platform code given to the constructor picks the icon that prefixes each title, and
 * the stored context is used for image loading. For each bound row, convert sets the title, loads
 * the thumbnail while building the sales text, and shows or hides the coupon block. It then writes
 * the red current price, the struck-through group price and the two earning lines.
 */
package com.dalteto.uushop.features.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CouponGoodsBean;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.glide.GlideRequestBuilder;
import app.util.SpanTextBuilder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SearchGoodAdapter extends BaseQuickAdapter<CouponGoodsBean.BestGoodsListBean, BaseViewHolder> implements LoadMoreModule {
    public Context context;
    /**
     * Compared with equals in convert, so it must not be null.
     */
    public String platform;

    public SearchGoodAdapter(Context context, List<CouponGoodsBean.BestGoodsListBean> data, String platform) {
        super(R.layout.item_coupon_good, data);
        this.context = context;
        this.platform = platform;
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, CouponGoodsBean.BestGoodsListBean date) {
        ImageView iv_coupon_img = holder.getView(R.id.iv_coupon_img);
        TextView tv_jd_price = holder.getView(R.id.tv_jd_price);
        TextView tv_coupon_num = holder.getView(R.id.tv_coupon_num);
        TextView tv_coupon_price = holder.getView(R.id.tv_coupon_price);
        LinearLayout ll_juan = holder.getView(R.id.ll_juan);
        TextView tv_price = holder.getView(R.id.tv_price);
        // Only "1", "2" and "5" have branches, and each uses a different drawable; for any other
        // code tv_coupon_name is not set in this method. The two leading spaces separate the icon
        // from the name.
        if (platform.equals("1")) {
            SpanTextBuilder spanTextBuilder = StringHelper.newParams(R.drawable.ic_coupon_jd, 3);
            spanTextBuilder.append("  " + date.getGoods_name());
            holder.setText(R.id.tv_coupon_name, spanTextBuilder.create());

        } else if (platform.equals("2")) {
            SpanTextBuilder spanTextBuilder = StringHelper.newParams(R.drawable.pinduoduo, 3);
            spanTextBuilder.append("  " + date.getGoods_name());
            holder.setText(R.id.tv_coupon_name, spanTextBuilder.create());
        } else if (platform.equals("5")) {
            SpanTextBuilder spanTextBuilder = StringHelper.newParams(R.drawable.suning, 3);
            spanTextBuilder.append("  " + date.getGoods_name());
            holder.setText(R.id.tv_coupon_name, spanTextBuilder.create());
        }
        // The thumbnail request, rounded with radius 10, is passed to loadInto together with the
        // image view and the label. The returned object is then extended with the sold quantity
        // and 单, so 120 sold adds 120单 after the label.
        tv_coupon_num.setText(StringHelper.loadInto(
                         (GlideRequestBuilder) RxUtils.imageLoader(context)
                                 .load(date.getGoods_thumbnail_url())
                                 .transform(new RoundedCorners(10)),
                        iv_coupon_img, "销量")
                .append(date.getSold_quantity())
                .append("单")
                .toString());
        // The coupon block is hidden only when the discount equals the string "0". A discount of
        // "5" keeps it visible, and the next line shows 5元券.
        if (date.getCoupon_discount().equals("0")) {
            ll_juan.setVisibility(View.GONE);
        } else {
            ll_juan.setVisibility(View.VISIBLE);
        }
        tv_coupon_price.setText(date.getCoupon_discount() + "元券");
        // Styles are set after the text they go with. The currency sign is placed as pending text
        // through the fields, then given size 33 and red; the price appended after it gets size 48
        // and red. The result of create() is not used, because the builder was obtained from
        // tv_jd_price through with().
        SpanTextBuilder spanTextBuilder = SpanTextBuilder.with(tv_jd_price);
        spanTextBuilder.finishSpan();
        spanTextBuilder.spanType = 0;
        spanTextBuilder.text = "¥ ";
        spanTextBuilder.setFontSize(33);
        spanTextBuilder.foregroundColor = Color.RED;
        spanTextBuilder.append(StringHelper.newBuilder("").append(date.getNow_price()).toString());
        spanTextBuilder.setFontSize(48);
        spanTextBuilder.foregroundColor = Color.RED;
        spanTextBuilder.create();
        // A minimum group price of 59.9 becomes ¥59.9 at size 38 with strikethrough, tied to
        // tv_price through with().
        SpanTextBuilder groupPriceBuilder = SpanTextBuilder.with(tv_price);
        groupPriceBuilder.append(StringHelper.newBuilder("¥").append(date.getMin_group_price()).toString());
        groupPriceBuilder.setFontSize(38);
        groupPriceBuilder.strikethrough = true;
        groupPriceBuilder.create();
        // Each earning line joins a label, the profit value and 元, so user profits of 3.5 show as
        // 预估赚3.5元, and the plus profits follow the same pattern with 升级赚.
        holder.setText(R.id.tv_yg_commission, "预估赚" + date.getUser_profits() + "元");
        holder.setText(R.id.tv_sj_commission, "升级赚" + date.getPlus_profits() + "元");

    }
}
