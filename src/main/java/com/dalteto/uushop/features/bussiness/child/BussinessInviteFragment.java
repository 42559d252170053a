/*
 * Shows a paged list of invitation posters with refresh and load-more, and lets the user copy a
 * poster's text or open a share dialog for it. lazyLoad requests page pageNo with page size "10"
 * and passes the result to BussinessInviteCallback along with this fragment. onRefresh and
 * onLoadMore clear isLoading and reset or advance pageNo before calling lazyLoad. The click
 * handler reads items, which initView creates, and inviteUrl.
 */
package com.dalteto.uushop.features.bussiness.child;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ShopInviteBean;
import com.dalteto.uushop.features.myshop.adapter.ShopInviteAdapter;
import com.dalteto.uushop.features.myshop.dialog.ShopInviteDialog;

import app.base.LazyVisibleFragment;
import app.bussiness.callback.BussinessInviteCallback;
import app.net.ShopApiClient;
import app.util.RequestUtils;
import app.util.ToastUtils;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BussinessInviteFragment extends LazyVisibleFragment implements OnRefreshLoadMoreListener {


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
    public ShopInviteAdapter adapter;
    public List<ShopInviteBean.DataResultBean.ListBean> items;

    /**
     * 1-based page: refresh sets it to 1, and each load-more adds 1.
     */
    public int pageNo = 1;
    /**
     * While true, lazyLoad sends nothing; refresh and load-more set it to false first, so a user
     * gesture always issues a request.
     */
    public boolean isLoading;
    /**
     * Handed to each ShopInviteDialog unchanged, next to the poster's file URL.
     */
    public String inviteUrl;

    public ShopInviteDialog shareDialog;

    @Override
    public void lazyLoad() {
        if (!isLoading) {
            showLoading();
            // Page number and size are sent as strings, so page 2 goes out as "2" with size "10";
            // the request token is read through the host activity.
            ShopApiClient.getInstance().service.getPromotionImg(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), StringHelper.appendIntAndString(new StringBuilder(), pageNo, ""), "10", "", 3, RequestUtils.getToken(activity)).compose(RxUtils::applySchedulers).subscribe(new BussinessInviteCallback(this));
        }
    }

    @Override
    public void initView() {
        swipeRefreshLayout.setNestedScrollingEnabled(true);
        swipeRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        items = new ArrayList<>();
        adapter = new ShopInviteAdapter(getContext(),items);
        recyclerView.setAdapter(adapter);

        // position is the tapped row's adapter position and is used directly as an index into
        // items.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.tv_copy_text:
                        ClipboardManager cm1 = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm1.setPrimaryClip(ClipData.newPlainText("Label",
                                items.get(position).getDescription()));
                        ToastUtils.showSuccess("复制成功");
                        break;
                    case R.id.iv_invite:
                        // The tap is ignored when isClickBlocked returns true.
                        if(isClickBlocked()){
                            return;
                        }
                        // Any earlier dialog reference is dropped here, so the null check below
                        // always passes and every tap builds a new dialog for the tapped poster.
                        if (shareDialog != null) {
                            shareDialog = null;
                        }

                        if (shareDialog == null) {
                            shareDialog = new ShopInviteDialog(items.get(position).getFile_url(),inviteUrl, getContext());
                        }
                        shareDialog.show();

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
        isLoading = false;
        pageNo = 1;
        lazyLoad();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoading = false;
        pageNo++;
        lazyLoad();
    }


}
