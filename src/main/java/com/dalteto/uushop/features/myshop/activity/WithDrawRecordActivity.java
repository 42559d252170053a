/*
 * Lists withdrawal records in pages of ten, filtered by the selected tab. Opening the screen or
 * switching tabs loads page 1 and replaces the list, while scrolling to the end asks for the next
 * page and appends it. A generation counter drops replies from an earlier tab or reload, and the
 * adapter shares the records list, so each change is followed by notifyDataSetChanged.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.WithDrawRecordBean;
import com.dalteto.uushop.beans.WithRecordRst;
import com.dalteto.uushop.features.myshop.adapter.WithDrawRecordAdapter;

import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;
import app.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class WithDrawRecordActivity extends BaseActivity {

    private static final int PAGE_SIZE = 10;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.rv_with_record)
    public RecyclerView rvWithRecord;
    @BindView(R.id.ll_with_img)
    public LinearLayout llWithImg;

    public List<WithDrawRecordBean> records;
    public int tabType = 0;
    public int pageNum = 1;
    /**
     * Raised by each fresh (not load-more) load; a reply whose captured value differs is ignored.
     */
    private int loadGeneration;

    public WithDrawRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void initData(Bundle SavedInstanceState) {
        tvTitle.setText("提现记录");

        // The adapter holds this same list, so records is changed in place and never reassigned.
        records=new ArrayList<>();
        rvWithRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithDrawRecordAdapter(records);
        rvWithRecord.setAdapter(adapter);

        for (String title : getResources().getStringArray(R.array.withdraw_record)) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(title);
            // Only the first tab is added as selected, and the listener is attached afterwards, so
            // this selection triggers no load and the loadRecords(false) at the end does the first
            // fetch.
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        }
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabType = tab.getPosition();
                // Tab position is sent as the record type, and paging restarts at 1.
                pageNum = 1;
                loadRecords(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(tabListener);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNum++;
            loadRecords(true);
        });
        loadRecords(false);
    }

    public final void loadRecords(boolean isLoadMore) {
        showLoading();
        // Load-more keeps the generation, so a page reply still pending when the tab changes is
        // discarded. Example: a tab switch during page 2 raises the generation from 1 to 2, and
        // the page-2 reply carrying 1 returns early.
        if (!isLoadMore) loadGeneration++;
        final int generation = loadGeneration;
        WithRecordRst recordRst = new WithRecordRst(pageNum, PAGE_SIZE, tabType);

        ShopApiClient.getInstance().service
                .getWithdrewList(StringHelper.appendStoredInt("drp_id", 0, new StringBuilder(), ""), recordRst, 3, RequestUtils.getToken(WithDrawRecordActivity.this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseListObserver() {
                    @Override
                    public void handleData(Object o) {
                        if (generation != loadGeneration) return;
                        List result = (List) o;
                        onRecordLoadSuccess(WithDrawRecordActivity.this);

                        // A fresh load replaces the list, while load-more appends to it.
                        if (!isLoadMore) {
                            records.clear();
                        }

                        records.addAll(result);

                        // A page shorter than the requested size is the last one
                        if (result.size() < PAGE_SIZE) {
                            // Example: 7 rows ends paging; exactly 10 keeps it open, and if no
                            // more exist the next reply of 0 rows ends it.
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        adapter.notifyDataSetChanged();
                        // The empty placeholder shows only when no records remain after this
                        // reply.
                        if (records.isEmpty()) {
                            llWithImg.setVisibility(View.VISIBLE);
                            rvWithRecord.setVisibility(View.GONE);
                        } else {
                            llWithImg.setVisibility(View.GONE);
                            rvWithRecord.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void showError(Integer errorCode, String message) {
                        if (generation != loadGeneration) return;
                        onRecordLoadFailed(WithDrawRecordActivity.this);
                        // A failed load-more rolls pageNum back so the retry asks for the same
                        // page.
                        if (isLoadMore) {
                            pageNum--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            // A failed fresh load shows the message and empties the list rather
                            // than keep another tab's rows.
                            ToastUtils.show(message);
                            records.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Both static hooks only dismiss the loading indicator.
     */
    public static void onRecordLoadFailed(WithDrawRecordActivity activity) {
        activity.dismissLoading();
    }

    public static void onRecordLoadSuccess(WithDrawRecordActivity activity) {
        activity.dismissLoading();
    }
}
