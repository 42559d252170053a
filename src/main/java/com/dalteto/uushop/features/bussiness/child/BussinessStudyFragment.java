/*
 * Shows study videos in a lazily loaded list with pull-to-refresh and load-more. initView builds
 * the adapter over dataList and passes it the real screen width. It also routes item clicks either
 * to a video player or to a share dialog, depending on the tapped child view. lazyLoad requests
 * the study data and hands the response to BussinessStudyCallback with this fragment. Because that
 * callback gets the fragment itself, it can reach the fragment's public list, adapter and views.
 * Refresh resets the page counter and load-more raises it; both reload at once, since there is no
 * in-flight guard.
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
import com.dalteto.uushop.beans.StudyBean;
import com.dalteto.uushop.features.common.dialog.ShareDialog;
import com.dalteto.uushop.features.myshop.activity.ShowVideoActivity;
import com.dalteto.uushop.features.myshop.adapter.ShopStudyAdapter;

import app.base.LazyVisibleFragment;
import app.bussiness.callback.BussinessStudyCallback;
import app.net.ShopApiClient;
import app.util.RequestUtils;
import app.util.strings.StringHelper;

import app.rx.RxUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

// com.dalteto.uushop.features.bussiness.child.BussinessStudyFragment
public class BussinessStudyFragment extends LazyVisibleFragment implements OnRefreshLoadMoreListener {

    /**
     * These views are assigned by BussinessStudyFragment_ViewBinding and are null outside the
     * bound period.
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
     * Starts at 1; onRefresh resets it and onLoadMore raises it by one before reloading.
     */
    public int page = 1;

    public ShopStudyAdapter adapter;
    /**
     * The click handlers index this list with the adapter position, so it must be the same list
     * the adapter displays.
     */
    public List<StudyBean.DataResultBean.ListBean> dataList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bussiness_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void initView() {
        swipeRefreshLayout.setNestedScrollingEnabled(true);
        swipeRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataList = new ArrayList<>();
        // The adapter is constructed over dataList, so changes made in place to dataList are what
        // it shows.
        adapter = new ShopStudyAdapter(dataList);
        // getRealMetrics measures the full physical display, including system bars, so screenWidth
        // is the whole screen width in pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().
                getWindowManager().getDefaultDisplay().
                getRealMetrics(displayMetrics);
        adapter.screenWidth = displayMetrics.widthPixels;
        recyclerView.setAdapter(adapter);
        //点击事件
        adapter.setOnItemChildClickListener((baseQuickAdapter, view1, position) -> {
            // Only the video thumbnail and the share area react to clicks; clicks on other child
            // views fall through the switch.
            switch (view1.getId()) {
                case R.id.iv_new_person:
                    // isFastClick drops repeated taps, so a double tap does not open two players.
                    if (isFastClick()) return;

                    // The player receives the item's video URL and title as the "url" and "title"
                    // extras.
                    Intent intent = new Intent(getContext(), ShowVideoActivity.class);
                    intent.putExtra("url", dataList.get(position).getVideo_url());
                    intent.putExtra("title", dataList.get(position).getTitle());
                    startActivity(intent);

                    break;
                case R.id.ll_share:
                    // The same debounce applies to sharing, so one tap opens only one dialog.
                    if (isFastClick()) return;

                    // The share dialog gets the title, description, file URL and video URL of the
                    // tapped item, in that argument order.
                    ShareDialog shareDialog = new ShareDialog(getActivity(),
                            dataList.get(position).getTitle(),
                            dataList.get(position).getDescription(),
                            dataList.get(position).getFile_url(),
                            dataList.get(position).getVideo_url());

                    shareDialog.show();

                    break;

            }
        });

    }


    @Override
    public void lazyLoad() {
        // showLoading runs before the request is subscribed; hiding the indicator is left to the
        // callback.
        showLoading();
        showLoading();

        // The constant 3 and the token are passed as in the problem list request; page is not
        // among the arguments.
        ShopApiClient.getInstance().service.getAdvancedStudy(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), 3,
                RequestUtils.getToken(activity)).compose(RxUtils::applySchedulers).subscribe(new BussinessStudyCallback(BussinessStudyFragment.this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // With no isLoading guard, a refresh during a running load starts a second request.
        page = 1;
        lazyLoad();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        lazyLoad();
    }
}
