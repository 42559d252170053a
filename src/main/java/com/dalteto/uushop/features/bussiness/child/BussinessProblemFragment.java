/*
 * Lists shop problems in a lazily loaded fragment with pull-to-refresh and load-more. The fragment
 * registers itself as the refresh listener in initView. Both gestures adjust the page counter and
 * call lazyLoad. lazyLoad requests the problem list on the scheduler set by RxUtils and hands the
 * response to BussinessProblemCallback, which receives this fragment. The bound views and fields
 * are public, so that callback and the generated binding class can reach them directly.
 */
package com.dalteto.uushop.features.bussiness.child;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ShopProblemBean;
import com.dalteto.uushop.features.myshop.adapter.ShopProblemAdapter;

import app.base.LazyVisibleFragment;
import app.bussiness.callback.BussinessProblemCallback;
import app.net.ShopApiClient;
import app.util.RequestUtils;
import app.util.strings.StringHelper;

import app.rx.RxUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

// com.dalteto.uushop.features.bussiness.child.BussinessProblemFragment
public class BussinessProblemFragment extends LazyVisibleFragment implements OnRefreshLoadMoreListener {

    /**
     * Filled by BussinessProblemFragment_ViewBinding; these are null before binding and again
     * after unbind, so they must not be touched outside that window.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.empty_view)
    public View emptyView;

    /**
     * Page number for paging: set back to 1 on refresh and raised by one on each load-more.
     */
    public int page = 1;
    /**
     * Guard read by lazyLoad: while true, lazyLoad issues no request.
     */
    public boolean isLoading = false;

    public ShopProblemAdapter adapter;
    /**
     * Created in initView and given to the adapter, so it stays null until initView has run.
     */
    public List<ShopProblemBean.DataResultBean> dataList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bussiness_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void initView() {
        // One listener object (this fragment) serves both the refresh and the load-more gestures.
        swipeRefreshLayout.setNestedScrollingEnabled(true);
        swipeRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        dataList = new ArrayList<>();
        // The adapter is built around dataList, so both must be created together and in this
        // order.
        adapter = new ShopProblemAdapter(BussinessProblemFragment.this.getContext(), dataList);
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void lazyLoad() {
        // Refresh and load-more clear the guard before calling here, so a user gesture always gets
        // past this check.
        if (!isLoading) {
            showLoading();
            // The drp_id value comes from StringHelper and the token from RequestUtils; the
            // constant 3 is passed through unchanged.
            ShopApiClient.getInstance().service.getShopProblemList(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), 3,
                    RequestUtils.getToken(activity)).compose(RxUtils::applySchedulers).subscribe(new BussinessProblemCallback(
                            BussinessProblemFragment.this));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing isLoading before lazyLoad makes a pull-to-refresh bypass the guard, even if a
        // load is still marked as running.
        page = 1;
        this.isLoading = false;
        lazyLoad();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is raised before the request; a failed load does not roll it back here.
        page++;
        this.isLoading = false;
        lazyLoad();
    }
}
