/*
 * Shows the user's branch stores as a paged list, fetched one page at a time from the shop API.
 * initData sets up an empty list shared with BranchStoreAdapter, registers a load-more callback
 * that advances pageIndex, and requests the first page. loadStores merges each response into that
 * same list and updates the adapter's load-more state. It also switches between the list and an
 * empty-state image.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.BranchRest;
import com.dalteto.uushop.beans.BranchStoreBean;
import com.dalteto.uushop.features.myshop.adapter.BranchStoreAdapter;

import app.rx.RxUtils;

import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的分店列表
 */
public class BranchStoreActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.rv_store)
    public RecyclerView rvStore;

    @BindView(R.id.ll_image)
    public LinearLayout llImage;

    /**
     * Owned by this activity but handed to the adapter, so every change here is followed by
     * notifyDataSetChanged.
     */
    public List<BranchStoreBean.InfoBean> storeList;

    public BranchStoreAdapter adapter;

    /**
     * Number of the last page requested, starting at 1. It is raised before a load-more request
     * and lowered again if that request fails.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("我的分店");
        storeList = new ArrayList<>();
        rvStore.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BranchStoreAdapter(this, storeList);
        rvStore.setAdapter(adapter);
        // Runs when the adapter asks for more rows. The page number is raised first because
        // loadStores reads pageIndex when it builds the request.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex++;
            loadStores(true);
        });
        loadStores(false);
    }

    /**
     * isLoadMore decides whether results are appended (true) or replace the list (false), and how
     * a failure is reported.
     */
    public final void loadStores(final boolean isLoadMore) {
        showLoading();
        ShopApiClient.getInstance().service.getBranchStore(
                        StringHelper.appendInt("drp_id", 0, new StringBuilder(), ""),
                        new BranchRest(pageIndex),
                        3,
                        RequestUtils.getHeader(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void showError(Integer code, String msg) {
                        BranchStoreActivity.this.hideLoading();
                        // A failed page rolls pageIndex back and keeps the existing rows. For
                        // example, if page 2 fails, pageIndex returns to 1 and the next load-more
                        // asks for page 2 again.
                        if (isLoadMore) {
                            pageIndex--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            // A failed first load shows the message and empties the list instead.
                            ToastUtils.showMessage(msg);
                            storeList.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void handleData(Object data) {
                        BranchStoreBean storeBean = (BranchStoreBean) data;
                        BranchStoreActivity.this.hideLoading();
                        // A first load replaces the rows; a load-more keeps them and appends the
                        // new ones.
                        if (!isLoadMore) {
                            storeList.clear();
                        }
                        storeList.addAll(storeBean.getInfo());
                        // 处理加载逻辑
                        if (storeBean.getInfo().size() < 10) {
                            // Fewer than 10 new entries ends paging: 7 entries, for example, call
                            // loadMoreEnd(false). A page of 10 or more completes the load and
                            // re-enables load-more for the next page.
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        adapter.notifyDataSetChanged();
                        //数据为空就展示图片
                        if (storeList.isEmpty()) {
                            // The empty check covers the whole merged list, not just the page that
                            // just arrived.
                            llImage.setVisibility(View.VISIBLE);
                            rvStore.setVisibility(View.GONE);
                        } else {
                            llImage.setVisibility(View.GONE);
                            rvStore.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
