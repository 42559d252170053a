/*
 * Lists the user's value-added service entries in pages, filtered by a status picked through tabs,
 * and shows each tab's entry count in its label. loadServices sends pageNum, status and pageSize,
 * then compares the reply's tab index with tabIndex. A reply for the selected tab rewrites the
 * list and empty state, while a reply for a tab already left only updates that tab's label.
 * Callers must set pageNum before each call, since loadServices never resets it. Tapping an item's
 * child view sends its id with the current status to getLineCode and passes the reply to
 * ServiceCallback.
 */
package com.dalteto.uushop.features.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.util.strings.StringHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.ServiceBean;
import com.dalteto.uushop.beans.ServiceCodeRst;
import com.dalteto.uushop.beans.ServiceRst;
import com.dalteto.uushop.features.user.adapter.MyServiceAdapter;

import app.user.callback.ServiceCallback;
import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;

import app.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.ll_service_img)
    public LinearLayout llServiceImg;
    @BindView(R.id.rv_service)
    public RecyclerView rvService;

    public int pageNum = 1;  //第一页
    /**
     * Sent as the request filter, set to the selected tab position plus one.
     */
    public int status = 1;
    public int pageSize = 20;  //一页条数
    /**
     * Index of the selected tab, compared with each reply's index to drop results for tabs the
     * user has left.
     */
    public int tabIndex = 0;
    /**
     * Base label of the selected tab without the count suffix; this starting value is used before
     * any tab is selected.
     */
    public String tabName = "全部";

    public MyServiceAdapter serviceAdapter;
    public List<ServiceBean.ListBean> services;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("我的增值服务");
        services = new ArrayList<>();
        rvService.setLayoutManager(new LinearLayoutManager(this));
        serviceAdapter = new MyServiceAdapter(services);
        rvService.setAdapter(serviceAdapter);

        // 获取tab
        final String[] tabs = getResources().getStringArray(R.array.service_order);
        for (String tab : tabs)
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        // 加载更多
        serviceAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // pageNum is raised before the request, and the error path lowers it again if that
            // page fails.
            pageNum++;
            loadServices(true, tabIndex, tabName);
        });

        // Added after the tabs, so the first tab's automatic selection fires no callback; the
        // explicit loadServices at the end of initData covers it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving a tab resets its label to the plain name, dropping the count until a
                // reply for that tab writes it again.
                tabLayout.getTabAt(tab.getPosition()).setText(tabs[tab.getPosition()]);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                status = tab.getPosition() + 1;
                tabIndex = tab.getPosition();
                tabName = tabs[tab.getPosition()];
                // pageNum must be reset here because loadServices uses it as it stands.
                pageNum = 1;
                loadServices(false, tab.getPosition(), tabName);
            }
        });

        // 赎回点击
        serviceAdapter.setOnItemChildClickListener(this::onServiceChildClick);

        loadServices(false, tabIndex, tabName);
    }

    /*
     * 应用场景：我的增值服务
     * */
    public final void loadServices(boolean isLoadMore, int index, String tabName) {
        showLoading();
        ServiceRst serviceRst = new ServiceRst(pageNum, status, pageSize);
        ShopApiClient.getInstance().service.getBonusCode(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), serviceRst,
                3, RequestUtils.getToken(this)).compose(RxUtils::applySchedulers).subscribe(new BaseRespObserver() {

            @Override
            public void showError(Integer code, String msg) {
                dismissLoading();
                // An error for a tab that is no longer selected only hides the loading view, since
                // the list now belongs to another tab.
                if (index != tabIndex) return;
                if (isLoadMore) {
                    pageNum--;
                    serviceAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    ToastUtils.showError(msg);
                    services.clear();
                    serviceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void handleData(Object result) {
                ServiceBean bean = (ServiceBean) result;
                dismissLoading();
                if (index != tabIndex) {
                    // A response for a tab that is no longer selected only updates that tab's label.
                    tabLayout.getTabAt(index).setText(tabName + "(" + bean.getBc_num() + ")");
                    return;
                }
                if (!isLoadMore) {
                    services.clear();
                }
                services.addAll(bean.getList());
                // 20 matches pageSize, and a shorter page ends load-more. Example: 13 rows end it,
                // while 20 rows keep it on.
                if (bean.getList().size() < 20) {
                    serviceAdapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    //本次加载完成
                    serviceAdapter.getLoadMoreModule().loadMoreComplete();
                    serviceAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
                serviceAdapter.notifyDataSetChanged();
                if (services.size() == 0) {
                    llServiceImg.setVisibility(View.VISIBLE);
                    rvService.setVisibility(View.GONE);
                } else {
                    llServiceImg.setVisibility(View.GONE);
                    rvService.setVisibility(View.VISIBLE);
                }
                // The label becomes the name plus the count; for example, tab name 全部 with bc_num
                // 5 reads 全部(5).
                tabLayout.getTabAt(index).setText(tabName + "(" + bean.getBc_num() + ")");
            }
        });
    }

    /**
     * 赎回
     */
    public void onServiceChildClick(BaseQuickAdapter adapter, View view, int position) {
        String bc_id = services.get(position).getBc_id() + "";
        // The status sent is the selected tab's, not a value taken from the item.
        int status = this.status;
        showLoading();
        ServiceCodeRst serviceCodeRst = new ServiceCodeRst(bc_id, status);
        ShopApiClient.getInstance().service.getLineCode(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), serviceCodeRst,
                3, RequestUtils.getToken(this)).compose(RxUtils::applySchedulers)
                .subscribe(new ServiceCallback(ServiceActivity.this));
    }

    // Let the request callbacks hide the loading view
    public static void dismissLoadingOnError(ServiceActivity activity) {
        activity.dismissLoading();
    }

    /**
     * Same effect as dismissLoadingOnError.
     */
    public static void dismissLoadingOnSuccess(ServiceActivity activity) {
        activity.dismissLoading();
    }
}
