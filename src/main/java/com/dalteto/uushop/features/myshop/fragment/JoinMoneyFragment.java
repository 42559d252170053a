/*
 * Shows a paged list of entries from getIncomeRecord in a RecyclerView inside a
 * SmartRefreshLayout, with an empty view when the first page has no entries. The fragment is its
 * own refresh and load-more listener. onRefresh sets page to 1 and onLoadMore raises it, and both
 * then call lazyLoad. lazyLoad requests the current page and merges the response into items. The
 * adapter shares items, so each change is followed by notifyDataSetChanged. initView must run
 * before lazyLoad, because it creates items and the adapter.
 */
package com.dalteto.uushop.features.myshop.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.JoinBusinessListRst;
import com.dalteto.uushop.beans.JoinListBean;
import com.dalteto.uushop.features.myshop.adapter.BusinessListAdapter;

import app.util.strings.StringHelper;
import app.base.LazyInitFragment;
import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.rx.RxUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class JoinMoneyFragment extends LazyInitFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.empty_view)
    public View emptyView;

    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;

    @BindView(R.id.tv_empty)
    public TextView tvEmpty;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * 1-based page number, shared by refresh, load-more and the error handler.
     */
    public int page = 1;
    public BusinessListAdapter adapter;
    /**
     * Backing list for the adapter, which is built over this same instance.
     */
    public List<JoinListBean.ListBean> items;

    @Override
    public void initView() {
        swipeRefreshLayout.setNestedScrollingEnabled(true);
        // Makes this fragment receive both pull-to-refresh and load-more callbacks.
        swipeRefreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        items = new ArrayList<>();
        // The last argument, 1, is passed to BusinessListAdapter; JoinSuccessFragment passes 0 to
        // the same adapter.
        adapter = new BusinessListAdapter(getContext(), items,1);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        showLoading();
        // The page is sent as a string, together with the fixed value "10".
        JoinBusinessListRst bean = new JoinBusinessListRst(page + "", "10");
        ShopApiClient.getInstance().service.getIncomeRecord(StringHelper.intValueString("drp_id", 0, new StringBuilder(), ""), bean, 3, RequestUtils.getToken(activity))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void handleData(Object obj) {
                        JoinListBean resp = (JoinListBean) obj;
                        dismissLoading();
                        // A null or empty list counts as no data only on page 1. On a later page
                        // it goes to the else branch, which finishes load more and adds nothing.
                        if (page == 1 && (resp.getList() == null || resp.getList().size() == 0)) {
                            emptyView.setVisibility(View.VISIBLE);
                            ivEmpty.setImageResource(R.drawable.no_content);
                            tvEmpty.setText("暂无数据");
                            swipeRefreshLayout.finishRefresh();
                            items.clear();
                            adapter.notifyDataSetChanged();
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            // Page 1 replaces the rows, e.g. a refresh after pages 1 to 3 drops
                            // all those rows before adding the new page. Later pages append.
                            if (page == 1) {
                                swipeRefreshLayout.finishRefresh();
                                emptyView.setVisibility(View.GONE);
                                items.clear();
                            } else {
                                swipeRefreshLayout.finishLoadMore();
                            }
                            // Guards against a null list on a later page, which the first check
                            // lets through.
                            if (resp.getList() != null) {
                                items.addAll(resp.getList());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void showError(Integer errorCode, String errorMessage) {
                        // On error the loading and refresh indicators are dismissed. A later
                        // page is stepped back so the next load more requests it again.
                        dismissLoading();
                        if (page == 1) {
                            swipeRefreshLayout.finishRefresh();
                        } else {
                            page--;
                            swipeRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after pages 1 and 2 have loaded, page is 2; this sets it to 3 and requests page
        // 3. If that fails, showError sets page back to 2.
        page++;
        lazyLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_join_money;
    }

    @Override
    public void initData(Bundle arguments) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page to 1 makes handleData clear items and finish the refresh rather than load
        // more.
        page = 1;
        lazyLoad();
    }
}
