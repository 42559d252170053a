/*
 * Shows a paged, pull-to-refresh list of business entries. initData wires the refresh layout to
 * this activity, builds the adapter over businessList and loads page 1. The page field is the
 * shared state: onRefresh sets it to 1 and onLoadMore raises it before calling loadData, which
 * requests that page with a size of 10. On success, page 1 replaces the list and later pages
 * append to it; a failed later page lowers page again. Every load shows the loading indicator, and
 * both response paths dismiss it through the static helpers.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.BusinessManagerBean;
import com.dalteto.uushop.beans.JoinBusinessListRst;
import com.dalteto.uushop.features.myshop.adapter.BusinessManagerAdapter;

import app.rx.RxUtils;

import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 商家管理
 */
public class BusinessManagerActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_business)
    public RecyclerView recyclerView;

    public BusinessManagerAdapter listAdapter;
    /**
     * Changed only in place (clear and addAll), then followed by notifyDataSetChanged on the
     * adapter built from it in initData; it is not reassigned after that.
     */
    public List<BusinessManagerBean.ListBean> businessList;
    /**
     * One-based page number for the next request. Example: after two successful load-mores it is
     * 3; a third load-more raises it to 4, and if that request fails showError brings it back to
     * 3.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_manager;
    }

    @Override
    public void initData(Bundle bundle) {
        tvTitle.setText("商家管理");
        swipeRefreshLayout.setNestedScrollingEnabled(true);
        // Registers this activity for both pull-to-refresh (onRefresh) and pull-up load-more
        // (onLoadMore).
        swipeRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is created before the adapter so the adapter is given this same instance.
        businessList = new ArrayList<>();
        listAdapter = new BusinessManagerAdapter(businessList);
        recyclerView.setAdapter(listAdapter);
        loadData();
    }

    public void loadData() {
        showLoading();
        // The page number and the fixed page size of 10 are both passed as strings.
        JoinBusinessListRst rst = new JoinBusinessListRst(String.valueOf(page), "10");
        ShopApiClient.getInstance().service.getMerchantInfo(StringHelper.formatStoredInt("drp_id", 0, new StringBuilder(), ""), rst, 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver<BusinessManagerBean>() {
                    @Override
                    public void handleData(BusinessManagerBean data) {
                        // Runs before any branch, so the loading indicator is dismissed on the
                        // empty-page early return too.
                        BusinessManagerActivity.onLoadFinished(BusinessManagerActivity.this);
                        // Only an empty first page shows the empty view. It ends the refresh,
                        // empties businessList and returns. An empty later page falls through and
                        // appends nothing.
                        if (page == 1 && (data.getList() == null || data.getList().size() == 0)) {
                            emptyView.setVisibility(View.VISIBLE);
                            ivEmpty.setImageResource(R.drawable.no_content);
                            tvEmpty.setText("暂无数据");
                            swipeRefreshLayout.finishRefresh();
                            businessList.clear();
                            listAdapter.notifyDataSetChanged();
                            return;
                        }
                        // A non-empty first page hides the empty view and clears the old rows, so
                        // a refresh replaces the list instead of adding to it; later pages only
                        // end the load-more animation.
                        if (page == 1) {
                            emptyView.setVisibility(View.GONE);
                            swipeRefreshLayout.finishRefresh();
                            businessList.clear();
                        } else {
                            swipeRefreshLayout.finishLoadMore();
                        }
                        // Example: a first page of 10 items and a second page of 4 leave 14 rows.
                        businessList.addAll(data.getList());
                        listAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void showError(Integer code, String msg) {
                        BusinessManagerActivity.onLoadError(BusinessManagerActivity.this);
                        // A failed load-more steps page back, so the next one asks for it again.
                        if (page == 1) {
                            swipeRefreshLayout.finishRefresh();
                        } else {
                            page--;
                            swipeRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Both static helpers only dismiss the loading indicator; the observer calls them with the
     * outer activity instance.
     */
    public static void onLoadError(BusinessManagerActivity activity) {
        activity.dismissLoading();
    }

    public static void onLoadFinished(BusinessManagerActivity activity) {
        activity.dismissLoading();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes handleData clear businessList before adding the new rows.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadData();
    }
}
