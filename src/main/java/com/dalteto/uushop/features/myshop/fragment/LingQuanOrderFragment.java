/*
 * Shows one page of a LingQuanFragment tab: a paged order list filtered by the "order_id"
 * argument, with an empty-state layout when the list is empty. initView reads orderId, creates the
 * orders list and an adapter over it, and hooks the adapter's load-more trigger to
 * loadOrders(true). lazyLoad restarts at page 1 with loadOrders(false). loadOrders calls
 * getDrpTkJdOrderList and then replaces or extends orders. The page field is raised before a
 * load-more request and lowered again if that request fails.
 */
package com.dalteto.uushop.features.myshop.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.StoreOrderBean;
import com.dalteto.uushop.beans.StoreOrderRest;
import com.dalteto.uushop.features.myshop.adapter.ShopOrderAdapter;

import app.util.strings.StringHelper;
import app.base.LazyInitFragment;
import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class LingQuanOrderFragment extends LazyInitFragment {

    @BindView(R.id.rv_order)
    public RecyclerView rvOrder;
    @BindView(R.id.ll_img)
    public LinearLayout llImg;
    public ShopOrderAdapter adapter;
    /**
     * Sent with every request so that each tab lists only its own orders.
     */
    public String orderId;

    public List<StoreOrderBean> orders;
    public int page = 1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_order;
    }

    @Override
    public void initData(Bundle arguments) {
    }

    @Override
    public void initView() {
        // getArguments() must not be null here; a page created without arguments fails at this
        // line.
        orderId = getArguments().getString("order_id");

        // Created here, so loadOrders must not run before initView.
        orders = new ArrayList<>();

        rvOrder.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ShopOrderAdapter(activity,orders);
        rvOrder.setAdapter(adapter);

        // Example: after page 1 has loaded, this requests page 2. If that request fails, showError
        // sets page back to 1.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadOrders(true);
        });
    }

    @Override
    public void lazyLoad() {
        page = 1;
        loadOrders(false);
    }


    public final void loadOrders(boolean isLoadMore){
        showLoading();
        // Sends the current page, the fixed value "1" and orderId; CardOrderFragment sends "0" in
        // the middle position.
        StoreOrderRest orderRest = new StoreOrderRest(page, "1", orderId);
        ShopApiClient.getInstance().service.getDrpTkJdOrderList(StringHelper.intValueString("drp_id", 0, new StringBuilder(), ""), orderRest, 3, RequestUtils.getToken(activity))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseListObserver() {
                    @Override
                    public void handleData(Object obj) {
                        List data = (List) obj;
                        dismissLoading();
                        // A first-page load replaces the list, while a load-more appends to it.
                        if (!isLoadMore) {
                            orders.clear();
                        }
                        orders.addAll(data);
                        // Fewer than 20 rows ends load more. Exactly 20 rows keeps it enabled for
                        // the next page.
                        if (data.size() < 20) {
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        adapter.notifyDataSetChanged();
                        // This check runs on the merged list, so an empty later page keeps the
                        // rows already loaded on screen.
                        if (orders.isEmpty()) {
                            llImg.setVisibility(View.VISIBLE);
                            rvOrder.setVisibility(View.GONE);
                        } else {
                            llImg.setVisibility(View.GONE);
                            rvOrder.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void showError(Integer errorCode, String errorMessage) {
                        dismissLoading();
                        // A failed load-more lowers page and reports the failure to the load-more
                        // module without a toast. A failed first page shows the message and
                        // empties the list.
                        if (isLoadMore) {
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            ToastUtils.show(errorMessage);
                            orders.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

    }
}
