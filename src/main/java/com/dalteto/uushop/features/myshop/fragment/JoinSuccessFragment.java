/*
 * Shows a paged list of entries from getMyInvitation in a RecyclerView inside a
 * SmartRefreshLayout, with an empty view when the first page comes back with no entries. The
 * fragment listens to its own refresh layout. onRefresh sets page to 1 and onLoadMore raises it,
 * and both then call lazyLoad. lazyLoad requests that page and merges the result into items, which
 * the adapter shares. initView has to run first, because lazyLoad's handlers use the items list
 * and the adapter it creates.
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

public class JoinSuccessFragment extends LazyInitFragment implements OnRefreshLoadMoreListener {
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
     * 1-based page number, read by handleData and showError to choose between refresh and
     * load-more handling.
     */
    public int page = 1;
    public BusinessListAdapter adapter;
    /**
     * The same list the adapter displays; every change is followed by notifyDataSetChanged.
     */
    public List<JoinListBean.ListBean> items;

    @Override
    public void initView() {
        swipeRefreshLayout.setNestedScrollingEnabled(true);
        // This fragment receives both the pull-to-refresh and the load-more callbacks.
        swipeRefreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        items = new ArrayList<>();
        // The last argument, 0, is passed to BusinessListAdapter; JoinMoneyFragment passes 1 to
        // the same adapter.
        adapter = new BusinessListAdapter(getContext(), items,0);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        showLoading();
        // The current page is sent as a string, together with the fixed value "10".
        JoinBusinessListRst bean = new JoinBusinessListRst(page + "", "10");

        ShopApiClient.getInstance().service.getMyInvitation(StringHelper.intValueString("drp_id", 0, new StringBuilder(), ""), bean, 3, RequestUtils.getToken(activity))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void handleData(Object data) {
                        JoinListBean resp = (JoinListBean) data;
                        dismissLoading();
                        // The empty view appears only when page 1 has no entries. An empty later
                        // page only finishes load more and leaves the existing rows in place.
                        if (page == 1 && (resp.getList() == null || resp.getList().size() == 0)) {
                            swipeRefreshLayout.finishRefresh();
                            items.clear();
                            adapter.notifyDataSetChanged();
                            emptyView.setVisibility(View.VISIBLE);
                            ivEmpty.setImageResource(R.drawable.no_content);
                            tvEmpty.setText("暂无数据");
                        } else {
                            // Page 1 hides the empty view and clears the old rows before adding
                            // new ones. A later page, e.g. page 2, only stops the load-more
                            // indicator and appends.
                            if (page == 1) {
                                emptyView.setVisibility(View.GONE);
                                swipeRefreshLayout.finishRefresh();
                                items.clear();
                            } else {
                                swipeRefreshLayout.finishLoadMore();
                            }
                            // A null list can reach this point only on a page after the first, so
                            // it is skipped rather than added.
                            if (resp.getList() != null) {
                                items.addAll(resp.getList());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void showError(Integer errorCode, String errorMessage) {
                        // On error the loading indicator is dismissed, the refresh layout is
                        // finished and a load-more page is rolled back.
                        dismissLoading();
                        if (page == 1) {
                            swipeRefreshLayout.finishRefresh();
                        } else {
                            swipeRefreshLayout.finishLoadMore();
                            page--;
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raises page before the request, e.g. from 2 to 3. showError lowers it again if page 3
        // fails, so the next load-more asks for 3 again.
        page++;
        lazyLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_join_success;
    }

    @Override
    public void initData(Bundle arguments) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Sets page back to 1 so that the response replaces the list instead of extending it.
        page = 1;
        lazyLoad();
    }
}
