/*
 * Lists orders of one external order type in a paged list and opens each order outside this list.
 * initView reads order_id and type from the arguments, attaches the adapter to the orders list and
 * loads the current page; the load-more callback increases page and appends. A tap chooses its
 * target from type. For "1" and "2" it deep-links into an installed app found by package name,
 * otherwise it opens a web page in WebUrlActivity. For "5" it always opens a web page, and any
 * other type does nothing.
 */
package com.dalteto.uushop.features.user.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.JumpJdBean;
import com.dalteto.uushop.beans.PickOrderBean;
import com.dalteto.uushop.beans.PickOrderRst;
import com.dalteto.uushop.features.common.activity.WebUrlActivity;
import com.dalteto.uushop.features.user.adapter.PickOrderAdapter;

import app.common.GsonHolder;
import app.base.LazyInitFragment;
import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;

import app.rx.RxUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PickOrderFragment extends LazyInitFragment {

    @BindView(R.id.rv_order)
    public RecyclerView rvOrder;

    @BindView(R.id.ll_order)
    public LinearLayout llOrder;

    public PickOrderAdapter adapter;
    public List<PickOrderBean> orders;
    public String orderId;
    /**
     * Compared with "1", "2" and "5" in the tap handler, sent with each request, and passed as the
     * second argument of WebUrlActivity.startWithUrl.
     */
    public String orderType;
    /**
     * Starts at 1. Only the load-more callback and the failure rollback change it; loadOrders
     * itself never does.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initData(Bundle arguments) {
    }

    @Override
    public void initView() {
        orderId = getArguments().getString("order_id");
        // Both arguments are read from the Bundle, so the fragment must be created with one. type
        // is dereferenced on every tap.
        orderType = getArguments().getString("type");
        orders = new ArrayList<>();
        adapter = new PickOrderAdapter(getActivity(), orders);
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrder.setAdapter(adapter);
        // page is increased before the request and decreased again in showError if the load-more
        // fails.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadOrders(true);
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                if (orderType.equals("1")) {
                    // Checks for the app by package name and falls back to the web order page when
                    // it is not installed.
                    if (RequestUtils.isAppInstalled(activity, "com.jingdong.app.mall")) {
                        // The order's order_sn fills two of the bean's fields.
                        JumpJdBean jdJump = new JumpJdBean("jump", "orderDetail", orders.get(i).getOrder_sn(), "1", "kepler-sdk", "YOUR_KEPLER_APP_KEY",
                                "KeplerSdk", orders.get(i).getOrder_sn());

                        try {
                            // The bean is serialized with the shared Gson and URL-encoded as UTF-8
                            // so it can be the value of the params query parameter. Failures from
                            // encoding or from startActivity are caught and only printed.
                            String jumpJdString = "openapp.jdmobile://virtual?params=" + URLEncoder.encode(GsonHolder.GSON.toJson(jdJump), "utf-8");
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpJdString));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        WebUrlActivity.startWithUrl(activity,
                                "https://wqs.jd.com/order/n_detail_v2.shtml?deal_id=" +
                                        orders.get(i).getOrder_sn(), orderType);
                    }
                } else if (orderType.equals("2")) {
                    if (RequestUtils.isAppInstalled(activity, "com.xunmeng.pinduoduo")) {
                        // The custom-scheme URI carries the web order URL, keyed by order_sn,
                        // after its prefix. Unlike the type "1" branch, startActivity here is not
                        // wrapped in a try block.
                        String uri = "pinduoduo://com.xunmeng.pinduoduo/https://mobile.yangkeduo.com/order.html?order_sn=" + orders.get(i).getOrder_sn();
                        Intent intent = new Intent(
                                Intent.ACTION_VIEW, Uri.parse(uri));
                        startActivity(intent);
                    } else {
                        WebUrlActivity.startWithUrl(activity, "https://mobile.yangkeduo.com/order.html?order_sn=" + orders.get(i).getOrder_sn(), orderType);
                    }
                } else if (orderType.equals("5")) {
                    // No app check for this type: it always opens a web page keyed by the order's
                    // seller code and order_sn.
                    WebUrlActivity.startWithUrl(activity, "https://res.m.suning.com/project/orderOnline/build/orderDetail.html?vendorCode=" + orders.get(i).getSeller_code() + "&orderId=" + orders.get(i).getOrder_sn(), orderType);
                }
            }
        });

        loadOrders(false);
    }

    /**
     * Left empty, so data loads only from initView and from load-more.
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * Sends orderId, the current page and orderType in a PickOrderRst. isLoadMore only decides
     * whether results replace or extend the list.
     */
    public void loadOrders(boolean isLoadMore) {

        showLoading();

        PickOrderRst orderRest = new PickOrderRst(orderId, page, orderType);

        ShopApiClient.getInstance().service.getGoodsTkOrderlist(app.util.strings.StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                orderRest, 3, RequestUtils.getToken(activity))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseListObserver() {
                    @Override
                    public void showError(Integer i, String s) {
                        dismissLoading();
                        // Undoes the increase from the load-more callback so the same page is
                        // requested again.
                        if (isLoadMore) {
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            // A failed first load shows the error and empties the list without
                            // toggling the empty-state views.
                            ToastUtils.show(s);
                            orders.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void handleData(Object s) {
                        List<PickOrderBean> list = (List<PickOrderBean>) s;
                        dismissLoading();
                        if (!isLoadMore) {
                            orders.clear();
                        }
                        orders.addAll(list);
                        // The page size threshold here is 10. For example, a reply of 10 items
                        // keeps load-more enabled, while 4 items end it.
                        if (list.size() < 10) {
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        adapter.notifyDataSetChanged();
                        // Checks the whole accumulated list, so an empty later page still leaves
                        // earlier rows visible.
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
