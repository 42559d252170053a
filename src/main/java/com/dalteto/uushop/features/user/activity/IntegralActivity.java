/*
 * Shows the user's points ledger as a paged list of 20 entries per page, with an empty-state
 * layout when nothing is returned. initData sets up the adapter over integralList and its
 * load-more listener, then requests page 1. loadIntegralList sends the page through ShopApiClient
 * and receives the response as a JSON string. It parses that string with Gson into IntegralBean,
 * then replaces or extends integralList depending on isLoadMore. pageIndex is shared with the
 * load-more listener and is rolled back when a load-more fails.
 */
package com.dalteto.uushop.features.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.IntegralBean;
import com.dalteto.uushop.beans.IntegralRest;
import com.dalteto.uushop.features.user.adapter.IntegralAdapter;

import app.rx.RxUtils;

import com.google.gson.Gson;
import app.util.strings.StringHelper;
import app.net.ShopApiClient;
import app.net.callback.BaseStringObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Integral (积分) detail/ledger page.
 */
public class IntegralActivity extends BaseActivity {

    @BindView(R.id.rv_data) public RecyclerView rvData;
    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.ll_integral) public LinearLayout llIntegral;

    /**
     * Shared with the adapter, so changes are made in place and followed by notifyDataSetChanged.
     */
    public List<IntegralBean.ListBean> integralList;
    public IntegralAdapter integralAdapter;
    /**
     * The 1-based page number sent in IntegralRest.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("积分明细");
        integralList = new ArrayList<>();
        integralAdapter = new IntegralAdapter(integralList);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(integralAdapter);

        // The page is advanced before the request, and a failed load-more rolls it back in showError.
        integralAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex++;
            loadIntegralList(true);
        });
        loadIntegralList(false);
    }

    public final void loadIntegralList(boolean isLoadMore) {
        showLoading();
        // The page size goes out as the string "20". The last-page check in handleData compares
        // against 20, so both must change together.
        IntegralRest rest = new IntegralRest(pageIndex, "20");
        ShopApiClient.getInstance().service.getPoints(
                StringHelper.prefIntToString("drp_id", 0, new StringBuilder(), ""), rest, 3,
                RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers).subscribe(new BaseStringObserver() {
            @Override
            public void showError(Integer code, String msg) {
                // The loading indicator is hidden first on both branches; after that, a failed
                // load-more keeps its rows while a failed first load shows the message and clears
                // the list.
                dismissLoadingAfterLoad(IntegralActivity.this);
                if (isLoadMore) {
                    pageIndex--;
                    integralAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    ToastUtils.show(msg);
                    integralList.clear();
                    integralAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void handleData(String json) {
                dismissLoadingAfterFetch(IntegralActivity.this);
                // The body arrives as raw JSON here, unlike the object callbacks on the other
                // pages, so it is parsed into IntegralBean before use.
                IntegralBean response = new Gson().fromJson(json, IntegralBean.class);
                if (!isLoadMore) {
                    integralList.clear();
                }
                integralList.addAll(response.getList());
                // For example, a page of 20 entries leaves load-more enabled, while a page of 12
                // marks the end.
                if (response.getList().size() < 20) {
                    integralAdapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    integralAdapter.getLoadMoreModule().loadMoreComplete();
                    integralAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
                integralAdapter.notifyDataSetChanged();
                // The empty-state layout replaces the list only when nothing has accumulated
                // across all loaded pages.
                if (integralList.size() == 0) {
                    llIntegral.setVisibility(View.VISIBLE);
                    rvData.setVisibility(View.GONE);
                } else {
                    llIntegral.setVisibility(View.GONE);
                    rvData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Both helpers only hide the loading indicator; showError calls the first and handleData the
     * second.
     */
    public static void dismissLoadingAfterLoad(IntegralActivity activity) {
        activity.hideLoading();
    }

    public static void dismissLoadingAfterFetch(IntegralActivity activity) {
        activity.hideLoading();
    }
}
