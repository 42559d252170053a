/*
 * Shows a paged earnings screen. loadData sends the current rangeType and pageIndex to
 * getDrpOrderLog, writes two totals into the header, and fills three lists, each backing its own
 * RecyclerView and adapter. Pull-to-refresh and the four range tabs reset to page 1, so the reply
 * replaces the lists, while pull-up advances pageIndex, so the reply is appended. The three list
 * tabs only swap which RecyclerView is visible and change header texts, without a new request.
 * initData must create the lists and adapters before its first loadData, since the reply handler
 * clears, fills and notifies them.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.CommissionBean;
import com.dalteto.uushop.beans.CommissionRst;
import com.dalteto.uushop.features.myshop.adapter.FdStoreAdapter;
import com.dalteto.uushop.features.myshop.adapter.MyStoreCommissionAdapter;
import com.dalteto.uushop.features.myshop.adapter.RewardAdapter;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细
 */
public class CommissionActivithy extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * These view fields are assigned by CommissionActivithy_ViewBinding's constructor and set back
     * to null by its unbind, so they are only usable between those two calls.
     */
    @BindView(com.dalteto.uushop.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.dalteto.uushop.R.id.tv_right)
    public TextView tvRight;
    @BindView(com.dalteto.uushop.R.id.tv_all_commission)
    public TextView tvAllCommission;
    @BindView(com.dalteto.uushop.R.id.tv_total_money)
    public TextView tvTotalMoney;
    @BindView(com.dalteto.uushop.R.id.tv_time_money)
    public TextView tvTimeMoney;
    @BindView(com.dalteto.uushop.R.id.tv_total_commission)
    public TextView tvTotalCommission;
    @BindView(com.dalteto.uushop.R.id.tv_day_commission)
    public TextView tvDayCommission;
    @BindView(com.dalteto.uushop.R.id.tv_last_month)
    public TextView tvLastMonth;
    @BindView(com.dalteto.uushop.R.id.tv_this_month)
    public TextView tvThisMonth;
    @BindView(com.dalteto.uushop.R.id.tv_bd_commission)
    public TextView tvBdCommission;
    @BindView(com.dalteto.uushop.R.id.tv_fd_commission)
    public TextView tvFdCommission;
    @BindView(com.dalteto.uushop.R.id.tv_tg_jl)
    public TextView tvTgJl;
    @BindView(com.dalteto.uushop.R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(com.dalteto.uushop.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.dalteto.uushop.R.id.recyclerView2)
    public RecyclerView recyclerView2;
    @BindView(com.dalteto.uushop.R.id.recyclerView3)
    public RecyclerView recyclerView3;
    @BindView(com.dalteto.uushop.R.id.empty_view)
    public View emptyView;
    @BindView(com.dalteto.uushop.R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(com.dalteto.uushop.R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(com.dalteto.uushop.R.id.tv_mid)
    public TextView tvMid;

    /**
     * Data for the three RecyclerViews, created once in initData. After that they are only cleared
     * and refilled in place, never replaced, and each change is followed by notifyDataSetChanged
     * on the matching adapter.
     */
    public List<CommissionBean.MyStoreBean> myStores;
    public List<CommissionBean.MyStoreChildBean> myStoreChildren;
    public List<CommissionBean.PromoterListBean> promoters;

    public MyStoreCommissionAdapter myStoreAdapter;
    public FdStoreAdapter fdStoreAdapter;
    public RewardAdapter rewardAdapter;
    /**
     * One-based page sent with each request. Refresh and the range tabs reset it to 1, load-more
     * raises it, and it is lowered again when a request for a page above 1 fails.
     */
    public int pageIndex = 1;
    /**
     * Range code sent with each request. It starts at 0, the same value the tv_total_commission
     * tab sets, and onViewClicked switches it among 0, 1, 6 and 5.
     */
    public int rangeType = 0;

    /**
     * Called from the anonymous response observer in loadData, one for each outcome; both only
     * hide the loading indicator.
     */
    public static void hideLoadingOnError(CommissionActivithy activithy) {
        activithy.hideLoading();
    }

    public static void hideLoadingOnSuccess(CommissionActivithy activithy) {
        activithy.hideLoading();
    }

    @Override
    public int getLayoutId() {
        return com.dalteto.uushop.R.layout.activity_commission;
    }

    /**
     * Builds the empty lists, wires the three adapters and the refresh listener, then fires the
     * first request for page 1 with rangeType 0.
     */
    @Override
    public void initData(Bundle bundle) {
        tvTitle.setText("收益明细");

        myStores = new ArrayList<>();
        myStoreChildren = new ArrayList<>();
        promoters = new ArrayList<>();

        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView3.setLayoutManager(new LinearLayoutManager(this));

        myStoreAdapter = new MyStoreCommissionAdapter(this, myStores);
        fdStoreAdapter = new FdStoreAdapter(this, myStoreChildren);
        rewardAdapter = new RewardAdapter(this, promoters);
        recyclerView.setAdapter(myStoreAdapter);
        recyclerView2.setAdapter(fdStoreAdapter);
        recyclerView3.setAdapter(rewardAdapter);

        loadData();
    }

    /**
     * Shows the loading indicator and requests one page. The reply arrives in handleData or
     * showError of the observer below; both hide the indicator and end the refresh or load-more
     * gesture.
     */
    public final void loadData() {
        showLoading();

        // Both numbers are turned into strings, so rangeType 5 and pageIndex 2 give "5" and "2";
        // the third argument is always "10".
        final CommissionRst rst = new CommissionRst(
                new StringBuilder().append(rangeType).append("").toString(),
                new StringBuilder().append(pageIndex).append("").toString(), "10");

        ShopApiClient.getInstance().service.getDrpOrderLog(
                StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), rst,
                3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void handleData(Object o) {
                        // The reply is cast without a check, so this observer relies on
                        // getDrpOrderLog yielding a CommissionBean.
                        CommissionBean commissionBean = (CommissionBean) o;

                        hideLoadingOnSuccess(CommissionActivithy.this);

                        // Both header totals are overwritten on every successful page, load-more
                        // pages included, each prefixed with the ￥ sign.
                        tvAllCommission.setText(new StringBuilder("￥").append(commissionBean.getSum_money())
                                .toString());
                        tvTotalMoney.setText(new StringBuilder("￥").append(commissionBean.getTo_sum_money()).toString());

                        // Only page 1 with a null or empty my_store counts as empty. It shows the
                        // empty view and clears all three lists.
                        if (pageIndex == 1 && (commissionBean.getMy_store() == null
                                || commissionBean.getMy_store().size() == 0)) {
                            refreshLayout.finishRefresh();
                            myStores.clear();
                            myStoreChildren.clear();
                            promoters.clear();
                            myStoreAdapter.notifyDataSetChanged();
                            fdStoreAdapter.notifyDataSetChanged();
                            rewardAdapter.notifyDataSetChanged();
                            emptyView.setVisibility(View.VISIBLE);
                            ivEmpty.setImageResource(R.drawable.no_content);
                            tvEmpty.setText("暂无数据");
                        } else {
                            // Reached for any page above 1, even when my_store is empty, and for
                            // page 1 with data. Page 1 drops the old rows first, so its results
                            // replace rather than append.
                            emptyView.setVisibility(View.GONE);
                            if (pageIndex == 1) {
                                refreshLayout.finishRefresh();
                                myStores.clear();
                                myStoreChildren.clear();
                                promoters.clear();
                            } else {
                                refreshLayout.finishLoadMore();
                            }

                            // All three lists are appended the same way. For example, if page 1
                            // gives 10 store rows and page 2 gives 4, myStores holds 14.
                            myStores.addAll(commissionBean.getMy_store());
                            myStoreChildren.addAll(commissionBean.getMy_store_child());
                            promoters.addAll(commissionBean.getPromoter_list());

                            myStoreAdapter.notifyDataSetChanged();
                            fdStoreAdapter.notifyDataSetChanged();
                            rewardAdapter.notifyDataSetChanged();
                        }
                    }

                    // On failure both gestures are ended, since either one may have started the
                    // request. A load-more page is also rolled back: pageIndex 3 after a failed
                    // onLoadMore returns to 2, so the next pull asks for page 3 again.
                    @Override
                    public void showError(Integer integer, String s) {
                        hideLoadingOnError(CommissionActivithy.this);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        ToastUtils.show(s);
                    }
                });
    }

    /**
     * Advances pageIndex before loading, so the request asks for the next page and its reply is
     * appended.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        loadData();
    }

    /**
     * Restarts at page 1 under the current rangeType; the reply clears and refills the lists.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadData();
    }

    /**
     * Range tabs change rangeType, set the header caption, reset colors and lists with resetTabs,
     * highlight themselves, and reload from page 1. List tabs only recolor the three list labels
     * and call switchTab with 1, 2 or 3.
     */
    @OnClick({com.dalteto.uushop.R.id.iv_left, com.dalteto.uushop.R.id.tv_total_commission, com.dalteto.uushop.R.id.tv_day_commission,
            com.dalteto.uushop.R.id.tv_last_month, com.dalteto.uushop.R.id.tv_this_month, com.dalteto.uushop.R.id.tv_bd_commission,
            com.dalteto.uushop.R.id.tv_fd_commission, com.dalteto.uushop.R.id.tv_tg_jl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.dalteto.uushop.R.id.iv_left:
                finish();
                break;
            // resetTabs must run before the highlight below, because it paints all four range
            // labels black.
            case com.dalteto.uushop.R.id.tv_total_commission:
                pageIndex = 1;
                rangeType = 0;
                tvTimeMoney.setText("总收益预估");
                resetTabs();
                tvTotalCommission.setTextColor(getResources().getColor(R.color.red_500));
                loadData();
                break;
            case R.id.tv_day_commission:
                pageIndex = 1;
                rangeType = 1;
                tvTimeMoney.setText("今日总收益预估");
                resetTabs();
                tvDayCommission.setTextColor(getResources().getColor(R.color.red_500));
                loadData();
                break;
            case com.dalteto.uushop.R.id.tv_last_month:
                pageIndex = 1;
                rangeType = 6;
                tvTimeMoney.setText("上月总收益预估");
                resetTabs();
                tvLastMonth.setTextColor(getResources().getColor(R.color.red_500));
                loadData();
                break;
            case R.id.tv_this_month:
                pageIndex = 1;
                rangeType = 5;
                tvTimeMoney.setText("本月总收益预估");
                resetTabs();
                tvThisMonth.setTextColor(getResources().getColor(R.color.red_500));
                loadData();
                break;
            // No request is made here: the last reply filled all three lists, so switching only
            // changes which one is visible.
            case com.dalteto.uushop.R.id.tv_bd_commission:
                tvBdCommission.setTextColor(getResources().getColor(R.color.red_500));
                tvFdCommission.setTextColor(getResources().getColor(R.color.black));
                tvTgJl.setTextColor(getResources().getColor(R.color.black));
                switchTab(1);
                break;
            case com.dalteto.uushop.R.id.tv_fd_commission:
                tvBdCommission.setTextColor(getResources().getColor(R.color.black));
                tvFdCommission.setTextColor(getResources().getColor(R.color.red_500));
                tvTgJl.setTextColor(getResources().getColor(R.color.black));
                switchTab(2);
                break;
            case com.dalteto.uushop.R.id.tv_tg_jl:
                tvBdCommission.setTextColor(getResources().getColor(R.color.black));
                tvFdCommission.setTextColor(getResources().getColor(R.color.black));
                tvTgJl.setTextColor(getResources().getColor(R.color.red_500));
                switchTab(3);
                break;
        }
    }

    /**
     * Returns the screen to the first list tab after a range change: range labels black,
     * tv_bd_commission red, tvMid showing the order-number caption, and only recyclerView visible.
     */
    public final void resetTabs() {
        tvTotalCommission.setTextColor(getResources().getColor(R.color.black));
        tvDayCommission.setTextColor(getResources().getColor(R.color.black));
        tvThisMonth.setTextColor(getResources().getColor(R.color.black));
        tvLastMonth.setTextColor(getResources().getColor(R.color.black));
        tvBdCommission.setTextColor(getResources().getColor(R.color.red_500));
        tvFdCommission.setTextColor(getResources().getColor(R.color.black));
        tvTgJl.setTextColor(getResources().getColor(R.color.black));
        tvMid.setVisibility(View.VISIBLE);
        tvMid.setText("订单号");
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView2.setVisibility(View.GONE);
        recyclerView3.setVisibility(View.GONE);
    }

    /**
     * Shows the list for index 1, 2 or 3 and hides the others. Cases 1 and 2 break to the shared
     * line that hides recyclerView3, case 3 returns after showing it, and any other index changes
     * nothing.
     */
    public final void switchTab(int index) {
        switch (index) {
            case 1:
                tvMid.setVisibility(View.VISIBLE);
                tvMid.setText("订单号");
                tvRight.setText("现金收益");
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.GONE);
                break;
            case 2:
                tvMid.setVisibility(View.GONE);
                tvRight.setText("现金收益");
                recyclerView.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvMid.setVisibility(View.VISIBLE);
                tvMid.setText("开店时间");
                tvRight.setText("现金收益");
                recyclerView.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.GONE);
                recyclerView3.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }

        recyclerView3.setVisibility(View.GONE);
    }

}
