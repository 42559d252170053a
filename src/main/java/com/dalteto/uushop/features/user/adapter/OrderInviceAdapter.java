/*
 * Binds the second level of the order detail. Each sub-order row shows a logistics label and nests
 * a vertical OrderGoodsAdapter list of its goods, whose item clicks open GoodsDetailActivity for
 * the tapped goods id. OrderDetailAdapter creates this adapter and supplies its rows through
 * setList.
 */
package com.dalteto.uushop.features.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.OrderDetailBean;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;

import java.util.List;

/**
 * 订单二级列表
 */
public class OrderInviceAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsBean.OrderListBeanX, BaseViewHolder> {

    public Context context;

    public OrderInviceAdapter(Context context, List<OrderDetailBean.GoodsBean.OrderListBeanX> data) {
        // The data argument is not passed to the base class, so the adapter starts empty and
        // callers must call setList.
        super(R.layout.item_order_invioce);
        // Registers tv_wl so its taps reach the item-child click listener.
        addChildClickViewIds(R.id.tv_wl);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, OrderDetailBean.GoodsBean.OrderListBeanX item) {


        TextView textView = holder.getView(R.id.tv_wl);
        // An empty or null invoice number shows the no-logistics text; any other value shows the
        // view-logistics text.
        textView.setText(TextUtils.isEmpty(item.getInvoice_no())?"暂无物流信息":"查看物流");
        // 二级列表商品列表
        List<OrderDetailBean.GoodsBean.OrderListBeanX.OrderGoodsListBean> orderGoodsListBeans = item.getOrder_goods_list();
        if (orderGoodsListBeans != null && orderGoodsListBeans.size() > 0) {
            RecyclerView rl_order_img = holder.getView(R.id.rv_order_invioce);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rl_order_img.setLayoutManager(layoutManager);
            rl_order_img.setFocusable(false);
            rl_order_img.setHasFixedSize(true);
            OrderGoodsAdapter goodsAdapter = (OrderGoodsAdapter) rl_order_img.getAdapter();
            if (goodsAdapter == null) {
                OrderGoodsAdapter adapter = new OrderGoodsAdapter(context);
                adapter.getData();
                adapter.setList(orderGoodsListBeans);
                rl_order_img.setAdapter(adapter);
                // This listener is attached only when the goods adapter is first created; the
                // goods id is turned into a string for GoodsDetailActivity.
                adapter.setOnItemClickListener((adapter1, view, position) -> GoodsDetailActivity.start(context, adapter.getItem(position).getGoods_id() + ""));
            } else {
                goodsAdapter.setList(orderGoodsListBeans);
            }
        }
    }
}
