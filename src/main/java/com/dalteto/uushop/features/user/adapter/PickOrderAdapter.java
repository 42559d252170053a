/*
 * Binds pickup orders into item_pick_order rows with a rounded product photo, order time, status
 * description, goods name and amount; LoadMoreModule lets the hosting list page in more orders.
 */
package com.dalteto.uushop.features.user.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.PickOrderBean;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.glide.GlideRequestBuilder;

import java.util.List;

/**
 * 提货管理
 */
public class PickOrderAdapter extends BaseQuickAdapter<PickOrderBean, BaseViewHolder> implements LoadMoreModule {

    public Context context;

    public PickOrderAdapter(Context context, List<PickOrderBean> data) {
        super(R.layout.item_pick_order, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, PickOrderBean item) {
        ImageView imageView = holder.getView(R.id.iv_pick_photo);
        // 加载图片并返回以前缀开头的文字
        holder.setText(R.id.tv_pick_time, StringHelper.loadInto((GlideRequestBuilder) RxUtils.with(context).load(item.getGoods_thumbnail_url()).transform(new RoundedCorners(10)), imageView, "下单时间：").append(item.getOrder_time()).toString());
        holder.setText(R.id.tv_status, item.getOrder_status_desc());
        holder.setText(R.id.tv_pick_name, item.getGoods_name());
        // Prefixes the amount with a label and the ¥ sign, so 12.5 gives "订单金额：¥ 12.5".
        holder.setText(R.id.tv_pick_money, "订单金额：¥ " + item.getOrder_amount());
    }
}
