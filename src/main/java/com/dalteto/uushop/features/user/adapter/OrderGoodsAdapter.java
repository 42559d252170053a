/*
 * Binds one goods line of a sub-order: thumbnail, name, formatted price, quantity and attributes,
 * with a marker image before the name when is_seller_uu is 1. OrderInviceAdapter creates this
 * adapter and fills it with setList.
 */
package com.dalteto.uushop.features.user.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.OrderDetailBean;

import app.rx.RxUtils;

import app.util.SpanTextBuilder;

/**
 * 订单详情-商品列表
 */
public class OrderGoodsAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsBean.OrderListBeanX.OrderGoodsListBean, BaseViewHolder> {

    public Context context;
    /**
     * Starts with no data; the list is supplied later through setList.
     */
    public OrderGoodsAdapter(Context context) {
        super(R.layout.item_order_goods);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, OrderDetailBean.GoodsBean.OrderListBeanX.OrderGoodsListBean item) {

        ImageView iv_good_img = holder.getView(R.id.iv_good_img);
        RxUtils.with(context).load(item.getGoods_thumb()).placeholder(R.drawable.default_img).into(iv_good_img);

        SpanTextBuilder ssb1 = new SpanTextBuilder();
        // Only an is_seller_uu value of 1 adds the image and the space after it; any other value
        // leaves the name plain.
        if (item.getIs_seller_uu() == 1) {
            ssb1.appendImage(R.drawable.uuma, 3);
            // 图片后接一个空格
            ssb1.applyLast();
            ssb1.type = 0;
            ssb1.text = " ";
        }
        ssb1.append(item.getGoods_name());
        
        holder.setText(R.id.tv_good_name, ssb1.create());
        holder.setText(R.id.tv_good_price, item.getGoods_price_formated());
        // Shows the quantity after a multiplication sign, so 2 gives "×2".
        holder.setText(R.id.tv_goods_num, "×"+item.getGoods_number());
        holder.setText(R.id.tv_value, item.getGoods_attr());
    }
}
