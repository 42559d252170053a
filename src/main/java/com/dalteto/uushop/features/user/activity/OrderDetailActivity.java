/*
 * Shows one order, whose id arrives as the order_id intent extra. initData parses the id, lists
 * the order's goods and requests the detail; the detail callback receives this activity. The
 * footer offers pay, cancel and confirm receipt. Cancel and confirm first ask in a dialog, then
 * send a request whose callback also receives this activity. Each static hideLoading helper only
 * dismisses the loading indicator, and the helpers are kept separate per outcome.
 */
package com.dalteto.uushop.features.user.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.FoundConfirmRst;
import com.dalteto.uushop.beans.OrderDetailBean;
import com.dalteto.uushop.beans.OrderDetailRst;
import com.dalteto.uushop.features.common.activity.WebUrlActivity;
import com.dalteto.uushop.features.home.activity.OrderPayActivity;
import com.dalteto.uushop.features.user.adapter.OrderDetailAdapter;

import app.rx.RxUtils;

import app.user.callback.CancelOrderCallback;
import app.user.callback.OrderDetailCallback;
import app.user.callback.OrderPayCallback;
import app.net.ShopApiClient;
import app.util.RequestUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.rv_shop)
    public RecyclerView rvShop;

    @BindView(R.id.tv_goods_price)
    public TextView tvGoodsPrice;
    @BindView(R.id.tv_yf_price)
    public TextView tvYfPrice;
    @BindView(R.id.tv_sf_price)
    public TextView tvSfPrice;
    @BindView(R.id.tv_kd_price)
    public TextView tvKdPrice;
    @BindView(R.id.tv_jf_discount)
    public TextView tvJfDiscount;
    @BindView(R.id.tv_ticket)
    public TextView tvTicket;
    @BindView(R.id.tv_all)
    public TextView tvAll;


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_addr)
    public TextView tvAddr;

    @BindView(R.id.ll_order_visibly)
    public LinearLayout llOrderVisible;
    @BindView(R.id.ll_order_que)
    public LinearLayout llSure;

    public OrderDetailAdapter shopAdapter;
    /**
     * Backing list shared with shopAdapter; positions reported by the adapter index into it.
     */
    public List<OrderDetailBean.GoodsBean> goodsList;

    /**
     * payType and orderNo are passed to the payment screen on tv_pay; nothing in this class
     * assigns them, so they keep their defaults unless set from outside.
     */
    public int payType;
    public String orderNo;
    /**
     * Order id as a string. It must parse as an int, because both the detail request and the
     * cancel request pass Integer.parseInt(orderId).
     */
    public String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("订单详情");

        orderId = getIntent().getStringExtra("order_id");

        rvShop.setLayoutManager(new LinearLayoutManager(this));
        goodsList = new ArrayList<>();
        shopAdapter = new OrderDetailAdapter(this, goodsList);
        rvShop.setAdapter(shopAdapter);
        // A child click opens a web page whose URL ends with that goods line's invoice number; for
        // example, number 123 gives a URL ending nu=123.
        shopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WebUrlActivity.startWithUrl(this, "https://m.kuaidi100.com/result.jsp?nu=" + goodsList.get(position).getInvoice_no(), "");
        });
        // Shown before the request; this class dismisses it only through its static hide helpers.
        showLoading();
        // A missing extra, or one that is not a decimal int, throws NumberFormatException here
        // before any request is sent.
        OrderDetailRst rst = new OrderDetailRst(Integer.parseInt(orderId));
        ShopApiClient.getInstance().service.getOrderDetail(StringHelper.appendInt("drp_id", 0, new StringBuilder(), ""), rst, 3, RequestUtils.getToken(this)).compose(RxUtils::transform)
                .subscribe(new OrderDetailCallback(this));

    }


    public static void hideLoadingOnLoadError(OrderDetailActivity orderDetailActivity) {
        orderDetailActivity.dismissLoading();
    }

    public static void hideLoadingOnDetailLoaded(OrderDetailActivity orderDetailActivity) {
        orderDetailActivity.dismissLoading();
    }

    public static void hideLoadingOnActionError(OrderDetailActivity orderDetailActivity) {
        orderDetailActivity.dismissLoading();
    }

    /**
     * Entry point for other screens; orderId must be a decimal integer string, since initData
     * parses it.
     */
    public static void startOrderDetail(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_left, R.id.tv_pay, R.id.tv_cancel, R.id.ll_order_que})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_pay:
                OrderPayActivity.start(this, orderNo, payType);
                break;
            case R.id.tv_cancel:
                // The button that sends the cancel is registered as the negative button; the
                // positive one only closes the dialog.
                new AlertDialog.Builder(this)
                        .setMessage("确定要取消该订单吗？")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                refreshOrderDetail(OrderDetailActivity.this);
                            }
                        }).setPositiveButton("暂时不了", null).show();
                break;
            case R.id.ll_order_que:
                new AlertDialog.Builder(this)
                        .setMessage("确定收到商品?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Sends the order id with two fixed "0" strings; unlike the cancel
                                // path, no loading indicator is shown first.
                                FoundConfirmRst foundConfirmRst = new FoundConfirmRst(orderId, "0", "0");
                                ShopApiClient.getInstance().service.confirmOrder(StringHelper.appendInt("drp_id", 0, new StringBuilder(), ""), foundConfirmRst, 3, RequestUtils.getToken(OrderDetailActivity.this)).compose(RxUtils::transform)
                                        .subscribe(new OrderPayCallback(OrderDetailActivity.this));
                            }
                        }).setNegativeButton("取消", null).show();
                break;
        }
    }

    /**
     * Static, taking the activity as an argument: shows loading, then sends the cancel request for
     * its orderId. CancelOrderCallback receives the activity to handle the outcome. A non-numeric
     * orderId throws here after loading is already shown.
     */
    public static void refreshOrderDetail(OrderDetailActivity orderDetailActivity) {
        orderDetailActivity.showLoading();
        OrderDetailRst rst = new OrderDetailRst(Integer.parseInt(orderDetailActivity.orderId));
        ShopApiClient.getInstance().service.cancelOrder(StringHelper.appendInt("drp_id", 0, new StringBuilder(), ""), rst, 3, RequestUtils.getToken(orderDetailActivity)).compose(RxUtils::transform)
                .subscribe(new CancelOrderCallback(orderDetailActivity));

    }

    /**
     * Only dismisses the loading indicator, for the outcome this name marks.
     */
    public static void hideLoadingOnCancelError(OrderDetailActivity orderDetailActivity) {
        orderDetailActivity.dismissLoading();
    }
}
