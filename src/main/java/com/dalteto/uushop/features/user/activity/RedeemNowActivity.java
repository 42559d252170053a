/*
 * Shows the user's balance and a paged list of redemption records filtered by a type picked
 * through tabs, and sends redemption requests. initData wires the list, tabs and load-more
 * callback. loadRecords fetches one page using the shared pageNum, pageSize and redeemType fields,
 * then rewrites records, the balance and the empty-state view. A successful redemption or a tab
 * change starts a fresh first-page load, while load-more advances pageNum first. Tapping a
 * record's child view sends that record's id and type through getLineCode and passes the reply to
 * RedeemCallback.
 */
package com.dalteto.uushop.features.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.strings.StringHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.RedeemBean;
import com.dalteto.uushop.beans.RedeemExchangeBean;
import com.dalteto.uushop.beans.RedeemRst;
import com.dalteto.uushop.beans.ServiceCodeRst;
import com.dalteto.uushop.features.common.activity.WebActivity;
import com.dalteto.uushop.features.user.adapter.RedeemFoundAdapter;

import app.common.GsonHolder;
import app.user.callback.RedeemCallback;
import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.net.callback.BaseStringObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;

import app.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功 能：兑换基金
 */
public class RedeemNowActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_redeem_money)
    public TextView tvRedeemMoney;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.ll_redeem_img)
    public LinearLayout llRedeemImg;
    @BindView(R.id.rv_redeem_record)
    public RecyclerView rvRedeemRecord;

    /**
     * The adapter is built on the records list itself, so each change to records needs
     * notifyDataSetChanged before it shows on screen.
     */
    public RedeemFoundAdapter redeemAdapter;
    public List<RedeemBean.ListBean> records;

    /**
     * Either 1 or 2, written by the tabs. The two redeem buttons pass their own type to
     * requestRedeem, so the records keep the selected tab's type.
     */
    public int redeemType = 1;  //转换类型
    public int pageSize = 10;
    /**
     * Page to request next: reset to 1 for a fresh load and raised before each load-more.
     */
    public int pageNum = 1;

    @Override
    public void initData(Bundle savedInstanceState) {

        tvTitle.setText("基金兑换");

        records = new ArrayList<>();
        rvRedeemRecord.setLayoutManager(new LinearLayoutManager(this));
        redeemAdapter = new RedeemFoundAdapter(records);
        rvRedeemRecord.setAdapter(redeemAdapter);

        // 获取tab
        final String[] tabs = getResources().getStringArray(R.array.redeem_record);
        for (String tab : tabs)
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        // The listener is added after the tabs, so the first tab's automatic selection fires no
        // callback; the explicit loadRecords call below covers that first load.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 0 gives type 1 and position 1 gives type 2; each selection reloads
                // from the first page.
                redeemType = tab.getPosition() + 1;
                loadRecords(false);
            }
        });
        // 获取数据
        loadRecords(false);

        // 加载更多
        redeemAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // pageNum is raised before the request, and the error path lowers it again so the same
            // page is asked for on retry. Example: after page 1 is shown, scrolling asks for page
            // 2; if that fails, pageNum goes back to 1.
            pageNum++;
            loadRecords(true);
        });

        // 兑换记录子项目按钮点击
        redeemAdapter.setOnItemChildClickListener(this::onRecordChildClick);
    }

    /**
     * 兑换本金/奖励金
     */
    public final void requestRedeem(int type) {
        showLoading();
        RedeemRst redeemRst = new RedeemRst(type);
        ShopApiClient.getInstance().service.exchangeSellerCode(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                redeemRst, 3, RequestUtils.getToken(this)).compose(RxUtils::applySchedulers).subscribe(new BaseStringObserver() {
            @Override
            public void handleData(String json) {
                dismissLoading();
                // The reply comes as raw JSON and is parsed here. The server's message is shown
                // whatever the code, and only code 0 reloads from page 1 with the current tab's
                // type.
                RedeemExchangeBean redeemExchangeBean = GsonHolder.fromJson(json, RedeemExchangeBean.class);
                int code = redeemExchangeBean.getCode();
                ToastUtils.showMessage(redeemExchangeBean.getData().getMsg());
                if (code == 0) {
                    loadRecords(false);
                }
            }

            @Override
            public void showError(Integer code, String msg) {
                dismissLoading();
                ToastUtils.showError(msg);
            }
        });
    }

    /**
     * 请求兑换记录
     *
     * @param isLoadMore 是否是加载更多
     */
    public final void loadRecords(boolean isLoadMore) {
        // Any call that is not a load-more restarts from page 1, so earlier pages are dropped when
        // the data arrives.
        if (!isLoadMore) {
            pageNum = 1;
        }
        showLoading();
        RedeemRst redeemRst = new RedeemRst(pageNum, pageSize, redeemType);
        ShopApiClient.getInstance().service.getSellerCodeLog(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                redeemRst, 3, RequestUtils.getToken(this)).compose(RxUtils::applySchedulers).subscribe(new BaseRespObserver() {
            @Override
            public void showError(Integer code, String msg) {
                dismissLoading();
                // A failed load-more keeps the rows already shown and marks the load-more as
                // failed, while a failed fresh load empties the list instead.
                if (isLoadMore) {
                    pageNum--;
                    redeemAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    ToastUtils.showError(msg);
                    records.clear();
                    redeemAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void handleData(Object result) {
                RedeemBean redeemBean = (RedeemBean) result;
                dismissLoading();

                // The balance is refreshed on every reply, load-more pages included.
                tvRedeemMoney.setText(redeemBean.getSeller_money() + "");

                if (!isLoadMore) {
                    records.clear();
                }
                records.addAll(redeemBean.getList());
                // A page shorter than pageSize means nothing more is left. With pageSize 10, a
                // reply of 7 rows ends loading, while exactly 10 rows leaves load-more on even if
                // the next page turns out empty.
                if (redeemBean.getList().size() < pageSize) {
                    redeemAdapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    redeemAdapter.getLoadMoreModule().loadMoreComplete();
                    redeemAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }

                redeemAdapter.notifyDataSetChanged();

                // The empty state is judged on the whole accumulated list, not on the last page
                // alone.
                if (records.isEmpty()) {
                    llRedeemImg.setVisibility(View.VISIBLE);
                    rvRedeemRecord.setVisibility(View.GONE);
                } else {
                    llRedeemImg.setVisibility(View.GONE);
                    rvRedeemRecord.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 赎回
     */
    public void onRecordChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The type sent comes from the record itself, not from the selected tab.
        String id = records.get(position).getBc_id() + "";
        int type = records.get(position).getType();
        showLoading();
        ServiceCodeRst serviceCodeRst = new ServiceCodeRst(id, type);
        ShopApiClient.getInstance().service.getLineCode(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                serviceCodeRst, 3, RequestUtils.getToken(this)).compose(RxUtils::applySchedulers)
                .subscribe(new RedeemCallback(RedeemNowActivity.this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_redeem_now;
    }

    @OnClick({R.id.iv_left, R.id.tv_desc, R.id.tv_redeem, R.id.tv_redeem1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_desc://兑换规则
                WebActivity.startWithId(RedeemNowActivity.this, "161", "");
                break;
            // tv_redeem maps to type 1 and tv_redeem1 maps to type 2.
            case R.id.tv_redeem:
                requestRedeem(1);
                break;
            case R.id.tv_redeem1:
                requestRedeem(2);
                break;
        }
    }

    // Let the request callbacks hide the loading view
    public static void dismissLoadingOnError(RedeemNowActivity activity) {
        activity.dismissLoading();
    }

    /**
     * Same effect as dismissLoadingOnError: both hide the loading view of the given activity.
     */
    public static void dismissLoadingOnSuccess(RedeemNowActivity activity) {
        activity.dismissLoading();
    }
}
