/*
 * Shows the user's orders in a paged list and runs the actions for each order. initView reads the
 * order id argument, attaches the adapter to the orders list and starts a first-page load. The
 * adapter's load-more callback increases page and appends results, while a refresh resets page to
 * 0 and replaces the list. loadOrders and cancelOrder both send their requests through
 * ShopApiClient with the token from RequestUtils, and a successful cancel triggers a fresh
 * first-page load. Child-view clicks choose an action from each order's pay-status and
 * shipping-status strings.
 */
package com.dalteto.uushop.features.user.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ChangeAddrBean;
import com.dalteto.uushop.beans.OrderBean;
import com.dalteto.uushop.beans.OrderDetailRst;
import com.dalteto.uushop.beans.OrderRest;
import com.dalteto.uushop.features.common.activity.WebUrlActivity;
import com.dalteto.uushop.features.home.activity.OrderPayActivity;
import com.dalteto.uushop.features.user.activity.OrderDetailActivity;
import com.dalteto.uushop.features.user.adapter.OrderAdapter;

import app.base.LazyInitFragment;
import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.net.callback.BaseStringObserver;
import app.user.order.action.OrderCancelClickListener;
import app.util.RequestUtils;
import app.util.ToastUtils;

import app.rx.RxUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends LazyInitFragment {

    @BindView(R.id.rv_order)
    public RecyclerView rvOrder;

    @BindView(R.id.ll_order)
    public LinearLayout llOrder;

    /**
     * Read from the "order_id" argument in initView and sent with every list request inside
     * OrderRest.
     */
    public String orderId;

    public OrderAdapter adapter;
    /**
     * Passed to the adapter's constructor and afterwards only changed in place (clear/addAll),
     * never reassigned once initView has run.
     */
    public List<OrderBean> orders;
    /**
     * Zero-based page index: it starts at 0, loadOrders(false) resets it to 0, load-more increases
     * it, and a failed load-more decreases it again.
     */
    public int page;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initData(Bundle arguments) {
    }

    @Override
    public void initView() {
        // The fragment must be created with an arguments Bundle. If "order_id" is absent, orderId
        // is null and is sent as such.
        orderId = getArguments().getString("order_id");

        orders = new ArrayList<>();
        adapter = new OrderAdapter(getActivity(), orders);
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrder.setAdapter(adapter);
        // page is increased before the request, so a failure has to undo the increase; showError
        // does that for the isLoadMore case.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadOrders(true);
        });
        adapter.setOnItemClickListener((adapter, view, position) ->
                OrderDetailActivity.startOrderDetail(activity, String.valueOf(orders.get(position).getOrder_id())));

        adapter.setOnItemChildClickListener(this::onItemChildClick);

        loadOrders(false);
    }

    /**
     * Both buttons check pay status before shipping status, so an order that matches the
     * pay-status literal never reaches the shipping branch. If neither status matches, the click
     * does nothing.
     */
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.order_cancel:
                if (orders.get(position).getPay_status().equals("未付款")) {
                    // The cancel request runs only after the positive button is pressed. The order
                    // id is read again at that moment from orders at the captured position.
                    new androidx.appcompat.app.AlertDialog.Builder(activity)
                            .setMessage("确定要取消该订单?")
                            .setPositiveButton("确定", (dialog, which) -> cancelOrder(orders.get(position).getOrder_id()))
                            .setNegativeButton("取消", null)
                            .show();
                } else if (orders.get(position).getShipping_status().equals("已发货")) {
                    // Opens an external tracking page in WebUrlActivity, using the order_sn
                    // appended to the query string.
                    WebUrlActivity.startWithUrl(activity, "https://m.kuaidi100.com/result.jsp?nu=" + orders.get(position).getOrder_sn(), "");
                }

                break;
            case R.id.order_pay:

                if (orders.get(position).getPay_status().equals("未付款")) {
                    OrderPayActivity.start(activity, orders.get(position).getOrder_amount(), orders.get(position).getOrder_id());
                } else if (orders.get(position).getShipping_status().equals("已发货")) {
                    // The positive button is handled by OrderCancelClickListener, which receives
                    // this fragment and the clicked position.
                    new AlertDialog.Builder(activity)
                            .setMessage("确定收到商品?")
                            .setPositiveButton("确定", new OrderCancelClickListener(this, position))
                            .setNegativeButton("取消", null)
                            .show();
                }

                break;
        }

    }

    @Override
    public void lazyLoad() {
        // Reloads from the first page and discards any pages that were appended earlier.
        loadOrders(false);
    }

    /**
     * Shows the loading indicator, posts an OrderDetailRst for the given id and dismisses the
     * indicator in both callbacks. The list is refreshed only after a successful reply.
     */
    public final void cancelOrder(int order_id) {
        showLoading();
        OrderDetailRst orderDetailRst = new OrderDetailRst(order_id);


        ShopApiClient.getInstance().service
                .cancelOrder(app.util.strings.StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                        orderDetailRst, 3, RequestUtils.getToken(activity))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseStringObserver() {
                    @Override
                    public void showError(Integer i, String s) {
                        dismissLoading();
                        ToastUtils.show(s);
                    }

                    @Override
                    public void handleData(String json) {
                        dismissLoading();
                        // The raw reply is parsed into ChangeAddrBean only to read its code. A
                        // code of 0 counts as success, and any other code only dismisses the
                        // loading indicator.
                        ChangeAddrBean changeAddrBean = new Gson().fromJson(json, ChangeAddrBean.class);
                        if (changeAddrBean.getCode() == 0) {
                            ToastUtils.show("取消成功");
                            loadOrders(false);
                        }
                    }
                });


    }

    /**
     * isLoadMore decides both how the page is chosen and what happens to existing items: false
     * restarts from page 0 and replaces the list, true keeps the current page and appends.
     */
    public void loadOrders(boolean isLoadMore) {

        showLoading();

        if (!isLoadMore) {
            page = 0;
        }
        OrderRest orderRest = new OrderRest(page, orderId);


        ShopApiClient.getInstance().service
                .getOrderList(app.util.strings.StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                        orderRest, 3, RequestUtils.getToken(activity))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseListObserver() {
                    @Override
                    public void showError(Integer i, String s) {
                        dismissLoading();
                        // Undoes the earlier increase so the next load-more asks for the same
                        // page, and tells the adapter the load failed.
                        if (isLoadMore) {
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            // A failed refresh shows the error and empties the list. The
                            // empty-state views are not toggled on this path.
                            ToastUtils.show(s);
                            orders.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void handleData(Object s) {
                        List<OrderBean> list = (List<OrderBean>) s;
                        dismissLoading();
                        if (!isLoadMore) {
                            // Cleared only after the reply arrives, so the old rows stay visible
                            // while a refresh is in progress.
                            orders.clear();
                        }
                        orders.addAll(list);
                        // A short page marks the end of the data. For example, 20 items keep
                        // load-more enabled, while 7 items end it.
                        if (list.size() < 20) {
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }

                        adapter.notifyDataSetChanged();
                        // Checks the accumulated list rather than the latest page, swapping the
                        // empty-state layout and the list.
                        if (orders.isEmpty()) {
                            llOrder.setVisibility(View.VISIBLE);
                            rvOrder.setVisibility(View.GONE);
                        } else {
                            llOrder.setVisibility(View.GONE);
                            rvOrder.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }
}
