/*
 * Shows a flash-sale screen. On the first resume it fetches the time slots and builds one custom
 * tab per slot. For the selected slot it starts a countdown and loads pages of goods into a list
 * that has a header. The slots live in timeList, the chosen slot in currentTimeBean, the goods in
 * goodsList (the same list the adapter shows) and the page number in page; the request callbacks
 * and the static updateCountdown all read and write these. updateCountdown has to run once the
 * slots have loaded, because it sets currentTimeBean, which loadGoods and item clicks read.
 */
package com.dalteto.uushop.features.seckill;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.SeckillListRsp;
import com.dalteto.uushop.beans.SeckillRst;
import com.dalteto.uushop.beans.SeckillTitleRsp;
import com.dalteto.uushop.features.seckill.adapter.SeckillAdapter;
import com.dalteto.uushop.widgets.SimpleDividerDecoration;

import app.common.GsonHolder;
import app.net.ShopApiClient;
import app.net.callback.BaseStringObserver;
import app.seckill.listener.SeckillCountdownTimer;
import app.seckill.listener.SeckillTabChangeListener;
import app.util.RequestUtils;
import app.util.strings.StringHelper;

import app.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class SeckillActivity extends BaseActivity {
    /**
     * A single method that hands back the activity; the tab listener is given a lambda of this
     * shape that returns this activity.
     */
    public interface SeckillTabOwner {
        SeckillActivity getActivity();
    }

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    /**
     * The header views are looked up by hand in initData because the header is inflated apart from
     * the bound layout.
     */
    public ImageView ivSeckill;
    public TextView tvSeckillFoot;
    public TextView tvHour;
    public TextView tvMinute;
    public TextView tvSecond;
    public CountDownTimer countDownTimer;
    /**
     * Set to true in onResume and to false in onPause.
     */
    public boolean resumed = false;
    /**
     * Makes onResume fetch the slots only once, not on every return to the screen.
     */
    public boolean firstLoad = true;//是否第一次请求

    /**
     * Kept in the same order as the tabs, so a selected tab position is also an index into this
     * list.
     */
    public List<SeckillTitleRsp.SeckillTimeBean> timeList;
    /**
     * Null until updateCountdown first runs; loadGoods and the item click read it.
     */
    public SeckillTitleRsp.SeckillTimeBean currentTimeBean;
    /**
     * The adapter is built on this same list instance, so changes made here need
     * notifyDataSetChanged to show.
     */
    public List<SeckillListRsp.Goods> goodsList;
    public SeckillAdapter adapter;

    /**
     * One-based page of goods; updateCountdown sets it back to 1, and a failed load-more rolls it
     * back.
     */
    public int page = 1;

    /**
     * Elapsed realtime in milliseconds when the slot tabs were last fetched.
     */
    private long tabsLoadedAt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seckill;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("限时秒杀");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(this));

        timeList = new ArrayList<>();
        goodsList = new ArrayList<>();
        adapter = new SeckillAdapter(this, goodsList);
        // Load-more starts off and is only turned on after a page comes back with at least 20
        // items.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        // The page is raised before the request; if the request fails, showError lowers it again
        // so a retry asks for the same page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadGoods(true);
        });
        // The position indexes goodsList, and the tomorrow flag of the selected slot is passed on
        // as a string.
        adapter.setOnItemClickListener((adapter, view, position) -> SeckillGoodsDetailActivity.start(SeckillActivity.this, goodsList.get(position).getId() + "", currentTimeBean.getTomorrow() + ""));
        recyclerView.setAdapter(adapter);

        // Inflated against the list's parent only to get layout params; false keeps it out of that
        // parent, so the adapter can own it as the header.
        View headView = getLayoutInflater().inflate(R.layout.item_seckill_header, (ViewGroup) recyclerView.getParent(), false);
        ivSeckill = headView.findViewById(R.id.iv_seckill);
        tvSeckillFoot = headView.findViewById(R.id.tv_seckill_foot);
        tvHour = headView.findViewById(R.id.tv_hour);
        tvMinute = headView.findViewById(R.id.tv_minute);
        tvSecond = headView.findViewById(R.id.tv_second);
        adapter.setHeaderView(headView);
        ivEmpty.setImageResource(R.drawable.no_content);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before the activity goes away so it stops ticking into the header
        // views.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (firstLoad) {
            firstLoad = false;
            loadTimeTabs();
        }
    }

    public final void loadTimeTabs() {
        // Clears the timer and any shown goods and hides the list, so no stale slot data stays on
        // screen while the slots reload.
        disposeRequests();
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = null;
        if (!goodsList.isEmpty()) {
            goodsList.clear();
            adapter.notifyDataSetChanged();
        }
        recyclerView.setVisibility(View.GONE);
        //拉取秒杀标题列表
        ShopApiClient.getInstance().service.getSeckill(StringHelper.buildPrefString("drp_id", 0, new StringBuilder(), ""), 3, RequestUtils.bindLifecycle(this))
                .compose(RxUtils::applySchedulers).subscribe(new BaseStringObserver() {
            @Override
            public void setDisposable(io.reactivex.disposables.Disposable d) {
                addDisposable(d);
            }

            // Used both for network errors and, with a null status, for an empty or unreadable
            // response; the list stays hidden.
            @Override
            public void showError(Integer status, String msg) {
                tvEmpty.setText(msg);
                emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void handleData(String data) {
                try {
                    timeList.clear();
                    SeckillTitleRsp rsp = GsonHolder.GSON.fromJson(data, SeckillTitleRsp.class);
                    // Stamped right after parsing, so the countdown can add the seconds that have
                    // passed since the server gave now_time.
                    tabsLoadedAt = SystemClock.elapsedRealtime();
                    if (rsp.getTime_list() != null && !rsp.getTime_list().isEmpty()) {
                        timeList.addAll(rsp.getTime_list());
                    }
                    // The old listener is removed before the tabs are rebuilt, and the new one is
                    // added only after every tab exists. The selection made when the first tab is
                    // added therefore reaches no listener, and updateCountdown is called directly
                    // instead.
                    tabLayout.clearOnTabSelectedListeners();
                    tabLayout.removeAllTabs();
                    if (timeList.isEmpty()) showError(null, getString(R.string.empty));
                    else {
                        // For example, 4 slots give a scrollable strip and 3 slots give fixed,
                        // evenly spread tabs.
                        tabLayout.setTabMode(timeList.size() > 3 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
                        for (SeckillTitleRsp.SeckillTimeBean timeBean : timeList) {
                            View itemView = getLayoutInflater().inflate(R.layout.item_seckill_tab, (ViewGroup) tabLayout.getParent(), false);
                            TextView titleView = itemView.findViewById(R.id.tv_title);
                            TextView headView = itemView.findViewById(R.id.tv_head);
                            titleView.setText(timeBean.getTitle());
                            headView.setText(timeBean.getContent_head());
                            tabLayout.addTab(tabLayout.newTab().setCustomView(itemView));
                        }
                        tabLayout.addOnTabSelectedListener(new SeckillTabChangeListener(() -> SeckillActivity.this));
                        updateCountdown(SeckillActivity.this);
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    showError(null, getString(R.string.error_data));
                }
            }
        });
    }

    /**
     * Expects timeList to be filled and a tab to be selected. It reads the slot for the selected
     * tab, restarts the timer, sets the adapter's status and reloads page 1 of that slot's goods.
     */
    public static void updateCountdown(SeckillActivity activity) {
        if (activity.countDownTimer != null) activity.countDownTimer.cancel();
        activity.countDownTimer = null;
        activity.currentTimeBean = activity.timeList.get(activity.tabLayout.getSelectedTabPosition());
        activity.tvSeckillFoot.setText(activity.currentTimeBean.getContent_foot());
        // The server time in seconds plus the time passed since the fetch; for example, a now_time
        // of 1000 and 30.5 s passed give 1030 (the division truncates).
        int nowTime = activity.currentTimeBean.getNow_time() + (int) ((SystemClock.elapsedRealtime() - activity.tabsLoadedAt) / 1000);
        // A running slot counts down to its end and a slot not yet started counts down to its
        // start.
        int endTime = activity.currentTimeBean.isStatus() ? activity.currentTimeBean.getEnd_time() : activity.currentTimeBean.getBegin_time();
        if (endTime > nowTime) {
            // 1 while running (counting to the end), 0 before the start
            activity.adapter.status = activity.currentTimeBean.isStatus() ? 1 : 0;
            // The seconds left become milliseconds, with one tick per second; for example, 1090 −
            // 1030 gives 60 000 ms.
            activity.countDownTimer = new SeckillCountdownTimer(activity, (endTime - nowTime) * 1000, 1000);
            activity.countDownTimer.start();
        } else {
            // 2 once the time has run out
            activity.adapter.status = 2;
            activity.tvHour.setText("00");
            activity.tvMinute.setText("00");
            activity.tvSecond.setText("00");
        }
        // Switching slots always starts again from the first page.
        activity.page = 1;
        activity.loadGoods(false);
    }

    /**
     * Needs currentTimeBean to be set. With loadMore false it replaces the list; with true it
     * appends the next page.
     */
    public final void loadGoods(boolean loadMore) {
        disposeRequests();
        //拉取秒杀商品列表
        ShopApiClient.getInstance().service.getSeckillList(StringHelper.buildPrefString("drp_id", 0, new StringBuilder(), ""),
                        new SeckillRst(currentTimeBean.getId(), page, currentTimeBean.getTomorrow()),
                        3, RequestUtils.bindLifecycle(this))
                .compose(RxUtils::applySchedulers).subscribe(new BaseStringObserver() {
            @Override
            public void setDisposable(io.reactivex.disposables.Disposable d) {
                addDisposable(d);
            }

            @Override
            public void showError(Integer status, String msg) {
                if (loadMore) {
                    page--;
                    adapter.getLoadMoreModule().loadMoreFail();
                } else {
                    goodsList.clear();
                    adapter.notifyDataSetChanged();
                    tvEmpty.setText(msg);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void handleData(String data) {
                try {
                    SeckillListRsp rsp = GsonHolder.GSON.fromJson(data, SeckillListRsp.class);
                    if (!loadMore) {
                        // The header image is only set on a fresh load. If the response has no
                        // banner entry, the catch below reports a data error.
                        RxUtils.with(SeckillActivity.this).load(rsp.getBanner_ads().get(0)).placeholder(R.color.colorPrimary).into(ivSeckill);
                    }
                    List<SeckillListRsp.Goods> resultList = rsp.getGb_list();
                    // For example, a fresh load of 20 items replaces the list, and a next page of
                    // 12 items is appended to make 32.
                    if (!loadMore) goodsList.clear();
                    goodsList.addAll(resultList);
                    // Fewer than 20 items means the last page was reached, so load-more ends; a
                    // full page of 20 keeps it on.
                    if (resultList.size() < 20) {
                        adapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                    }
                    adapter.notifyDataSetChanged();
                    if (goodsList.isEmpty()) {
                        tvEmpty.setText(R.string.empty);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        if (!loadMore) {
                            // A fresh list for a new slot starts at the top rather than at the old
                            // scroll offset.
                            recyclerView.scrollToPosition(0);
                        }
                        emptyView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    showError(null, getString(R.string.error_data));
                }
            }
        });
    }
}
