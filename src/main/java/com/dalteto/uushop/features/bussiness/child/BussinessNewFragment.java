/*
 * Shows a paged list of beginner entries with refresh and load-more, and each row can be shared or
 * opened as a video. lazyLoad fetches page pageNo with page size "10" and hands the result to
 * BussinessNewCallback along with this fragment. onRefresh sets pageNo to 1 and onLoadMore adds 1,
 * then each reloads. items is created in initView and given to NewPersonAdapter, and the click
 * handlers read the tapped row from it by position, so initView must run before any tap.
 */
package com.dalteto.uushop.features.bussiness.child;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.NewPersonBean;
import com.dalteto.uushop.features.common.dialog.ShareDialog;
import com.dalteto.uushop.features.myshop.activity.ShowVideoActivity;
import com.dalteto.uushop.features.myshop.adapter.NewPersonAdapter;

import app.base.LazyVisibleFragment;
import app.bussiness.callback.BussinessNewCallback;
import app.net.ShopApiClient;
import app.util.RequestUtils;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BussinessNewFragment extends LazyVisibleFragment implements OnRefreshLoadMoreListener{

    //--------控件-------
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    //---------数据源--------
    public NewPersonAdapter adapter;
    public List<NewPersonBean.DataResultBean.TopListBean> items;
    /**
     * 1-based page: after a refresh it is 1, and after two load-mores it is 3.
     */
    public int pageNo = 1;

    @Override
    public void lazyLoad() {
        showLoading();
        // The page number is sent as a string, so page 3 goes out as "3", with page size "10"; the
        // token is read through the host activity.
        ShopApiClient.getInstance().service.getNewPerson(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                StringHelper.appendIntAndString(new StringBuilder(), pageNo, ""),
                "10",
                3,
                RequestUtils.getToken(activity))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BussinessNewCallback(this));
    }

    @Override
    public void initView() {
        swipeRefreshLayout.setNestedScrollingEnabled(true);
        swipeRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        items = new ArrayList<>();
        adapter = new NewPersonAdapter(items);
        // The full display width, read with getRealMetrics, is stored on the adapter before it is
        // attached to the list.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        adapter.itemWidth = dm.widthPixels;
        recyclerView.setAdapter(adapter);
        // position is the tapped row's adapter position and indexes items directly in both
        // branches.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch(view.getId()){
                case R.id.ll_share:
                    // Taps are ignored while isClickBlocked returns true, in both the share and
                    // the video branch.
                    if(isClickBlocked()){
                        return;
                    }
                    // The dialog gets the row's title, description, file URL and video URL, in
                    // that order.
                    ShareDialog shareDialog = new ShareDialog(getActivity(),
                            items.get(position).getTitle(),
                            items.get(position).getDescription(),
                            items.get(position).getFile_url(),
                            items.get(position).getVideo_url());
                    shareDialog.show();
                break;

                case R.id.iv_new_person:
                    if(isClickBlocked()){
                        return;
                    }
                    // 进入展示视频界面
                    Intent intent = new Intent(getContext(),
                            ShowVideoActivity.class);
                    // The video URL and title go under the extra keys "url" and "title", which the
                    // receiving screen must use to read them.
                    intent.putExtra("url",items.get(position).getVideo_url());
                    intent.putExtra("title",items.get(position).getTitle());
                    startActivity(intent);
                break;
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bussiness_new;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts from the first page on pull-to-refresh.
        pageNo = 1;
        lazyLoad();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page before requesting it.
        pageNo++;
        lazyLoad();
    }
}
