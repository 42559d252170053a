/*
 * Binds list rows with the goods name, a styled count line, a rounded thumbnail and an original
 * price drawn with strikethrough.
 */
package com.dalteto.uushop.features.bargain.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.BargainListBean;

import app.glide.GlideRequestBuilder;
import app.util.SpanTextBuilder;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class BargainListAdapter extends BaseQuickAdapter<BargainListBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Used only to start the image request in convert.
     */
    public Context context;

    public BargainListAdapter(Context context, List<BargainListBean.ListBean> data) {
        super(R.layout.item_bargain_list, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, BargainListBean.ListBean item) {
        TextView textView = helper.getView(R.id.tv_shop_price);
        helper.setText(R.id.tv_name,item.getGoods_name());
        // Builds '有', then total_num, then '人正在领取', with text sizes 33 and 50 set between the
        // pieces. The result goes into tv_price.
        SpanTextBuilder rule = new SpanTextBuilder();
        rule.textStyle = 0;
        rule.text = "有";
        rule.setTextSize(33);
        rule.append(item.getTotal_num() + "");
        rule.setTextSize(50);
        rule.reset();
        rule.textStyle = 0;
        rule.text = "人正在领取";
        rule.setTextSize(33);
        helper.setText(R.id.tv_price,rule.build());
        GlideRequestBuilder request = RxUtils.withContext(context).newRequest();
        request.load(item.getGoods_thumb());
        request.transform(new RoundedCorners(10)).into((ImageView) helper.getView(R.id.iv_goods));
        // tv_shop_price gets its own builder made from that TextView. It shows '原价:' followed by
        // shop_price_str, and strikethrough is set after the append and before build.
        SpanTextBuilder priceSpan = SpanTextBuilder.from(textView);
        priceSpan.append(new StringBuilder().append("原价:").append(item.getShop_price_str()).toString());
        priceSpan.strikethrough = true;
        priceSpan.build();
    }
}
