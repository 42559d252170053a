/*
 * Binds order summaries into item_order rows. Each row shows the order number and total as
 * two-color text, plus shop, status, time and item count. Action buttons are chosen from the
 * order's status strings, and a horizontal strip of goods thumbnails sits in a nested
 * RecyclerView. The pay and cancel buttons are registered for child clicks, so the host receives
 * their taps; the same two buttons carry different labels depending on status.
 */
package com.dalteto.uushop.features.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.OrderBean;

import app.util.SpanTextBuilder;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used to resolve colors and to build the nested layout manager and image adapter.
     */
    public Context context;

    public OrderAdapter(Context context, List<OrderBean> data) {
        super(R.layout.item_order, data);
        this.context = context;
        addChildClickViewIds(R.id.order_pay,R.id.order_cancel);

    }

    @Override
    public void convert(BaseViewHolder holder, OrderBean item) {
        TextView  btn_pay = holder.getView(R.id.order_pay);
        TextView  btn_ds = holder.getView(R.id.order_cancel);
        TextView seckill = holder.getView(R.id.tv_seckill);
        //  返回修改颜色的对象
        SpanTextBuilder spanTextBuilder = SpanTextBuilder.with(holder.getView(R.id.order_number));
        //  开始一段新的文字
        spanTextBuilder.applyLast();
        spanTextBuilder.type = 0;
        spanTextBuilder.text = "订单号：";
        spanTextBuilder.foregroundColor = context.getResources().getColor(R.color.gray_500);
        spanTextBuilder.append(item.getOrder_sn()+"");
        spanTextBuilder.foregroundColor = context.getResources().getColor(R.color.black);
        spanTextBuilder.create();

        holder.setText(R.id.order_name,item.getShop_name());
        // The raw pay_status string is shown as the status text, and the same value drives the
        // button choice below.
        holder.setText(R.id.order_status,item.getPay_status());
        holder.setText(R.id.order_time,item.getAdd_time());
        //  返回修改颜色的对象
        SpanTextBuilder spanTextBuilder2 = SpanTextBuilder.with(holder.getView(R.id.order_price));
        //  开始一段新的文字
        spanTextBuilder2.applyLast();
        spanTextBuilder2.type = 0;
        spanTextBuilder2.text = "合计：";
        spanTextBuilder2.foregroundColor = context.getResources().getColor(R.color.gray_500);
        spanTextBuilder2.append(item.getOrder_amount()+"");
        spanTextBuilder2.foregroundColor = context.getResources().getColor(R.color.colorAccent);
        spanTextBuilder2.create();
        // Appends the item-count suffix to total_number, so 3 gives "3件商品".
        holder.setText(R.id.tv_num,item.getTotal_number()+"件商品");

        // Unpaid takes precedence over confirmed and shipped. The three status getters must not
        // return null, since equals is called on them. Other combinations hide the buttons.
        if (item.getPay_status().equals("未付款")){
            btn_pay.setVisibility(View.VISIBLE);
            btn_ds.setVisibility(View.VISIBLE);
            // Unpaid orders get pay and cancel actions; shipped orders that are not confirmed
            // reuse the same two buttons for confirm-receipt and view-progress.
            btn_pay.setText("去付款");
            btn_ds.setText("取消");
        } else if(item.getOrder_status().equals("已确认")){
            btn_pay.setVisibility(View.GONE);
            btn_ds.setVisibility(View.GONE);
        }else if(item.getShipping_status().equals("已发货")){
            btn_pay.setVisibility(View.VISIBLE);
            btn_ds.setVisibility(View.VISIBLE);
            btn_pay.setText("确认收货");
            btn_ds.setText("查看进度");
        } else {
            btn_pay.setVisibility(View.GONE);
            btn_ds.setVisibility(View.GONE);
        }


        // getGoods() must not be null. With no images the inner list is cleared.
        List<String> imgList = item.getGoods().getGoods_thumb();
        if (imgList != null && imgList.size() > 0){
            // The layout manager and flags are reapplied on every bind, while the inner adapter
            // found on a recycled row is reused and only given the new list.
            RecyclerView rl_order_img = holder.getView(R.id.rv_image);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rl_order_img.setLayoutManager(layoutManager);
            rl_order_img.setFocusable(false);
            rl_order_img.setHasFixedSize(true);
            // The cast throws ClassCastException if any other adapter type was set on rv_image.
            ImageAdapter imageAdapter = (ImageAdapter) rl_order_img.getAdapter();
            if (imageAdapter == null) {
                ImageAdapter adapter = new ImageAdapter(context);
                adapter.getData();
                adapter.setList(imgList);
                rl_order_img.setAdapter(adapter);

            } else {
                imageAdapter.setList(imgList);
            }

        } else {
            // Clearing the list keeps a recycled row from showing the thumbnails of the order it
            // displayed before.
            RecyclerView rl_order_img = holder.getView(R.id.rv_image);
            ImageAdapter imageAdapter = (ImageAdapter) rl_order_img.getAdapter();
            if (imageAdapter != null) {
                imageAdapter.setList(null);
            }
        }
    }
}
