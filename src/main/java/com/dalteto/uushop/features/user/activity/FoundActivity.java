/*
 * Shows a seller's value-added service orders as a paged list under a row of tabs, with a banner
 * image and an empty-state panel. initData wires the adapter, the tabs and the load-more listener.
 * loadOrders then fetches page pageIndex of orderType through ShopApiClient and hands the result
 * to an inline BaseRespObserver, which either replaces or appends to orderList. The adapter holds
 * that same list, so every change is followed by notifyDataSetChanged. pageIndex is shared between
 * the load-more listener and the observer. Tapping an item's child view opens a
 * FoundExchangeDialog for that order, with this activity as its callback.
 */
package com.dalteto.uushop.features.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.FoundBean;
import com.dalteto.uushop.beans.FoundRst;
import com.dalteto.uushop.features.common.activity.WebActivity;
import com.dalteto.uushop.features.user.adapter.FoundAdapter;
import com.dalteto.uushop.features.user.dialog.FoundExchangeDialog;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import app.user.callback.FoundTabListener;
import app.net.ShopApiClient;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.net.callback.BaseRespObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Value-added service (增值服务) page with a tabbed order list.
 */
public class FoundActivity extends BaseActivity implements FoundExchangeDialog.Callback {

    @BindView(R.id.iv_found_banner) public ImageView ivFoundBanner;
    @BindView(R.id.tabLayout) public TabLayout tabLayout;
    @BindView(R.id.ll_found_img) public LinearLayout llFoundImg;
    @BindView(R.id.rv_found_order) public RecyclerView rvFoundOrder;
    @BindView(R.id.tv_title) public TextView tvTitle;

    public FoundAdapter orderAdapter;
    /**
     * This is the same list instance handed to the adapter, so rows change by mutating it and
     * notifying; assigning a new list here would leave the adapter showing the old one.
     */
    public List<FoundBean.ListBean> orderList;
    /**
     * The 1-based page number sent in FoundRst; load-more raises it before the request and a
     * failed load-more lowers it again.
     */
    public int pageIndex = 1;
    public FoundExchangeDialog exchangeDialog;
    /**
     * Sent with every request inside FoundRst; it starts at 0, and within this file it is only
     * read.
     */
    public int orderType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_found;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("增值服务");
        orderList = new ArrayList<>();
        rvFoundOrder.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new FoundAdapter(orderList);
        rvFoundOrder.setAdapter(orderAdapter);

        // populate tab labels from string-array
        String[] tabs = getResources().getStringArray(R.array.found_order);
        for (String tabTitle : tabs) {
            // The second argument is true only while no tab has been added yet, so only the first
            // title starts selected; with three titles, tabs two and three are added unselected.
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle), tabLayout.getTabCount() == 0);
        }
        // The listener is attached after the tabs exist, so selecting the first tab above does not
        // reach FoundTabListener; the first page comes from the explicit call below instead.
        tabLayout.addOnTabSelectedListener(new FoundTabListener(this));

        loadOrders(false);

        // The page is advanced before the request. If a load-more fails, showError moves it back so
        // the next attempt asks for the same page.
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex++;
            loadOrders(true);
        });

        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes orderList directly, which matches the adapter's rows because both
            // share one list; the order id is turned into a string by concatenation.
            exchangeDialog = new FoundExchangeDialog(FoundActivity.this,
                    orderList.get(position).getOrder_id() + "", "1", "1", FoundActivity.this);
            exchangeDialog.show();
        });
    }

    /**
     * Shows the loading indicator and requests the current page; isLoadMore decides in the
     * callback whether the result replaces the list or extends it, and how a failure is handled.
     */
    public final void loadOrders(boolean isLoadMore) {
        showLoading();
        FoundRst rst = new FoundRst(pageIndex, orderType);
        // The request carries a value from StringHelper.prefIntToString for key "drp_id" with
        // default 0, the FoundRst body, the constant 3 and the stored token; applySchedulers is
        // composed in before subscribing.
        ShopApiClient.getInstance().service.getSellerOrder(
                StringHelper.prefIntToString("drp_id", 0, new StringBuilder(), ""), rst, 3,
                RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void showError(Integer code, String msg) {
                        dismissLoadingAfterLoad(FoundActivity.this);
                        // A failed load-more keeps the rows already shown, undoes the page advance
                        // so a retry asks for the same page, and lets the adapter show its
                        // load-more failure state.
                        if (isLoadMore) {
                            pageIndex--;
                            orderAdapter.getLoadMoreModule().loadMoreFail();
                            return;
                        }
                        // A failed first load shows the server message and empties the list.
                        ToastUtils.show(msg);
                        orderList.clear();
                        orderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void handleData(Object data) {
                        FoundBean foundBean = (FoundBean) data;
                        dismissLoadingAfterFetch(FoundActivity.this);
                        // A fresh load drops the old rows before adding the new ones; a load-more
                        // only appends.
                        if (!isLoadMore) {
                            orderList.clear();
                        }
                        orderList.addAll(foundBean.getList());
                        // Fewer than 50 rows marks the last page. For example, 50 rows keep
                        // load-more enabled, while 37 rows end it. The 50 lives only here, because
                        // FoundRst carries just the page and the type.
                        if (foundBean.getList().size() < 50) {
                            orderAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            orderAdapter.getLoadMoreModule().loadMoreComplete();
                            orderAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        orderAdapter.notifyDataSetChanged();
                        // The empty state depends on the whole accumulated list, not on the size
                        // of this page.
                        if (orderList.isEmpty()) {
                            llFoundImg.setVisibility(View.VISIBLE);
                            rvFoundOrder.setVisibility(View.GONE);
                        } else {
                            llFoundImg.setVisibility(View.GONE);
                            rvFoundOrder.setVisibility(View.VISIBLE);
                        }
                        // The banner picture is the first entry of seller_service_banner and is
                        // reloaded on every successful response.
                        RxUtils.imageLoader(FoundActivity.this)
                                .load(foundBean.getSeller_service_banner().get(0).getPic())
                                .into(ivFoundBanner);
                    }
                });
    }

    /**
     * This and the next helper both only hide the loading indicator. One is used by showError and the
     * other by handleData.
     */
    public static void dismissLoadingAfterLoad(FoundActivity activity) {
        activity.hideLoading();
    }

    public static void dismissLoadingAfterFetch(FoundActivity activity) {
        activity.hideLoading();
    }

    /**
     * A single handler for three clickable views, dispatched by view id.
     */
    @OnClick({R.id.iv_left, R.id.iv_found_banner, R.id.iv_found_dh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_found_dh:
                RxUtils.startActivity(RedeemNowActivity.class);
                break;
            case R.id.iv_found_banner:
                // The banner opens WebActivity with the fixed id "167" and an empty second
                // argument.
                WebActivity.startWithId(this, "167", "");
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
