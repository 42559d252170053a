/*
 * Shows one store order list as pages in a RecyclerView, and shows an empty-state layout when the
 * list is empty. initView creates the orders list and an adapter over that same list, and it hooks
 * the adapter's load-more trigger to loadOrders(true). lazyLoad resets page to 1 and calls
 * loadOrders(false). loadOrders requests one page through ShopApiClient, then replaces or extends
 * orders and decides whether more pages may follow. The page field is shared by both paths: it is
 * raised before a load-more request and lowered again if that request fails.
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

public class CardOrderFragment extends LazyInitFragment {

    @BindView(R.id.rv_order)
    public RecyclerView rvOrder;
    @BindView(R.id.ll_img)
    public LinearLayout llImg;
    /**
     * Works on the same orders instance, so changes to orders appear once notifyDataSetChanged is
     * called.
     */
    public ShopOrderAdapter adapter;

    /**
     * Created only in initView, so loadOrders must not run before initView.
     */
    public List<StoreOrderBean> orders;
    /**
     * 1-based page number sent with every request.
     */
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
        orders = new ArrayList<>();

        rvOrder.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ShopOrderAdapter(activity,orders);
        rvOrder.setAdapter(adapter);

        // Raises page before the request, e.g. from 1 to 2, so that the next page is asked for.
        // showError undoes this if the request fails.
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
        // Sends the current page with the fixed values "0" and "0".
        StoreOrderRest orderRest = new StoreOrderRest(page, "0", "0");
        ShopApiClient.getInstance().service.getDrpLKOrderList(StringHelper.intValueString("drp_id", 0, new StringBuilder(), ""), orderRest, 3, RequestUtils.getToken(activity))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseListObserver() {
                    @Override
                    public void handleData(Object obj) {
                        List data = (List) obj;
                        dismissLoading();
                        // A first-page load drops the earlier rows, while a load-more keeps them
                        // and appends the new ones.
                        if (!isLoadMore) {
                            orders.clear();
                        }
                        orders.addAll(data);
                        // A page with fewer than 20 rows is treated as the last one. A page of 19
                        // rows ends load more, and a page of 20 rows leaves it enabled.
                        if (data.size() < 20) {
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        adapter.notifyDataSetChanged();
                        // This check runs after merging, so an empty load-more page still leaves
                        // the earlier rows visible.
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
                        // A failed load-more shows no toast. It lowers page back, e.g. from 3 to
                        // 2, and reports the failure to the load-more module. A failed first page
                        // shows the message and empties the list.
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
