/*
 * Builds the first level of a three-level order detail view. Each goods entry shows the shop,
 * combined status, order number, time and buyer note. It nests an OrderInviceAdapter list of
 * sub-orders, and each sub-order in turn nests OrderGoodsAdapter rows. Tapping a sub-order that
 * has an invoice number opens WebUrlActivity on a parcel-tracking page for that number.
 */
package com.dalteto.uushop.features.user.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.OrderDetailBean;
import com.dalteto.uushop.features.common.activity.WebUrlActivity;

import app.util.strings.StringHelper;

import java.util.List;

/**
 * 订单详情 view
 */
public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsBean, BaseViewHolder> {

    public Context context;

    public OrderDetailAdapter(Context context, List<OrderDetailBean.GoodsBean> data) {
        super(R.layout.item_order_detail, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, OrderDetailBean.GoodsBean item) {
        holder.setText(R.id.tv_shop, item.getShop_name());
        // Joins order, shipping and pay status with commas into one line, so statuses A, B and C
        // give "A,B,C".
        holder.setText(R.id.tv_goods_price, item.getOrder_status()+","+item.getShipping_status()+","+item.getPay_status());
        holder.setText(R.id.tv_order_number, "订单号:"+item.getOrder_sn());
        holder.setText(R.id.tv_time, item.getAdd_time());
        holder.setText(R.id.tv_buy, "买家留言："+item.getPostscript());

        // 二级列表数据
        List<OrderDetailBean.GoodsBean.OrderListBeanX> orderListBeans =item.getOrder_list();
        if (orderListBeans != null && orderListBeans.size() > 0){
            RecyclerView rl_order_two = holder.getView(R.id.rv_goods);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rl_order_two.setLayoutManager(layoutManager);
            rl_order_two.setFocusable(false);
            rl_order_two.setHasFixedSize(true);
            OrderInviceAdapter orderInviceAdapter = (OrderInviceAdapter) rl_order_two.getAdapter();
            if (orderInviceAdapter == null) {
                // OrderInviceAdapter does not pass its data argument to the base class, so the
                // list is supplied with setList afterwards.
                OrderInviceAdapter adapter = new OrderInviceAdapter(context, orderListBeans);
                adapter.getData();
                adapter.setList(orderListBeans);
                rl_order_two.setAdapter(adapter);
                // The click listener is attached only when the inner adapter is first created; a
                // reused adapter keeps the listener it got then.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    // Rows without an invoice number do nothing, which matches the no-logistics
                    // label that OrderInviceAdapter shows for them.
                    if (TextUtils.isEmpty(adapter.getItem(position).getInvoice_no()))return;
                    WebUrlActivity.startWithUrl(context, StringHelper.newBuilder("https://m.kuaidi100.com/result.jsp?nu=").append(adapter.getItem(position).getInvoice_no()).toString(), "");
                });
            } else {
                orderInviceAdapter.setList(orderListBeans);
            }
        } else {
            RecyclerView rl_order_two = holder.getView(R.id.rv_goods);
            // The instanceof check also skips a RecyclerView that has no adapter yet, since null
            // fails it.
            if (rl_order_two.getAdapter() instanceof OrderInviceAdapter) {
                ((OrderInviceAdapter) rl_order_two.getAdapter()).setList(null);
            }
        }
    }
}
