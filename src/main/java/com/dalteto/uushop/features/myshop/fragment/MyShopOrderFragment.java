/*
 * Shows a paged list of store orders in a RecyclerView, with an empty-state view when there are
 * none. lazyLoad resets to page 1 and replaces the list, while the adapter's load-more listener
 * advances the page and appends. Both paths go through loadOrders, which requests that page and
 * then updates the shared items list, the page counter and the load-more state from the response.
 * initView must run before any load, because loadOrders uses items and adapter.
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

public class MyShopOrderFragment extends LazyInitFragment {

    @BindView(R.id.rv_order)
    public RecyclerView rvOrder;
    @BindView(R.id.ll_img)
    public LinearLayout llImg;
    public ShopOrderAdapter adapter;

    /**
     * The same list instance the adapter displays, so clearing or adding here changes what
     * notifyDataSetChanged shows.
     */
    public List<StoreOrderBean> items;

    /**
     * One-based page number sent with each request. It moves forward before a load-more and back
     * if that load fails.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        items = new ArrayList<>();
        rvOrder.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ShopOrderAdapter(activity, items);
        rvOrder.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadOrders(true);
        });
    }



    /**
     * When refresh is true, the current page is appended to the list. When it is false, the list
     * is replaced by it.
     */
    public final void loadOrders(boolean refresh) {
        showLoading();
        StoreOrderRest ordersRest = new StoreOrderRest(page, "0","0");
        ShopApiClient.getInstance()
                .service
                .getDrpOrder(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), ordersRest, 3,
                        RequestUtils.getToken(activity))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseListObserver() {
                    @Override
                    public void showError(Integer code, String msg) {
                        dismissLoading();
                        // A failed load-more rolls the page back, so the next attempt asks for the
                        // same page again. For example, page 3 fails, page returns to 2, and the
                        // retry increments it to 3.
                        if (refresh) {
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            ToastUtils.showToast(msg);
                            items.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void handleData(Object obj) {
                        List<StoreOrderBean> list = (List<StoreOrderBean>) obj;
                        dismissLoading();
                        if (!refresh) {
                            items.clear();
                        }
                        items.addAll(list);
                        // Fewer than 20 rows marks the last page. A reply of 20 rows keeps
                        // load-more on, and a reply of 7 ends it.
                        if (list.size() < 20) {
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        adapter.notifyDataSetChanged();
                        // If the list is empty after the update, the empty-state view replaces the
                        // RecyclerView.
                        if (items.isEmpty()) {
                            llImg.setVisibility(View.VISIBLE);
                            rvOrder.setVisibility(View.GONE);
                        } else {
                            llImg.setVisibility(View.GONE);
                            rvOrder.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void lazyLoad() {
        page = 1;
        loadOrders(false);
    }

}
