/*
 * Shows a paged list of bargain goods, with a header that lists the user's own bargains above it.
 * loadBargainList is the only path to the server: onResume and pull-to-refresh reset page to 1 and
 * replace both lists, while load-more increments page and appends. The shared page counter, list
 * and myList are changed in place and then the adapters are notified. Tapping a list item opens an
 * address dialog if a login token is stored, and otherwise sends the user to login. Tapping a
 * header item opens BargainDetailActivity.
 */
package com.dalteto.uushop.features.bargain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.BargainListBean;
import com.dalteto.uushop.features.bargain.adapter.BargainGoodsAdapter;
import com.dalteto.uushop.features.bargain.adapter.BargainListAdapter;
import com.dalteto.uushop.features.bargain.dialog.BargainAddressDialog;
import com.dalteto.uushop.features.common.activity.WebActivity;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;

import app.rx.RxUtils;

import app.net.ShopApiClient;
import app.util.AppPrefs;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.net.callback.BaseRespObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BargainListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_rule)
    public TextView tvRule;
    @BindView(R.id.rv_bargain)
    public RecyclerView rvBargain;
    @BindView(R.id.srf)
    public SwipeRefreshLayout srf;
    public BargainListAdapter bargainListAdapter;
    /**
     * Filled only through clear and addAll on this instance, each followed by notifyDataSetChanged
     * on bargainListAdapter.
     */
    public List<BargainListBean.ListBean> list;
    public LinearLayout llBargainGoods;
    public RecyclerView rvBargainGoods;
    public LinearLayout llMoreGoods;
    public BargainGoodsAdapter bargainGoodsAdapter;
    public List<BargainListBean.MyListBean> myList;
    public LinearLayout llBargain;
    /**
     * Page numbers start at 1. Load-more increments it before the request, and a failed load-more
     * decrements it, so a retry asks for the same page again.
     */
    public int page = 1;
    public BargainAddressDialog addressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bargain_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxUtils.setStatusBarTransparent(getWindow());
        RxUtils.setStatusBarDark(getWindow(), false);
        tvTitle.setText( "0元商品 包邮到家");
        tvRule.setVisibility(View.VISIBLE);

        rvBargain.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        bargainListAdapter = new BargainListAdapter(this, list);
        rvBargain.setAdapter(bargainListAdapter);

        // The parent is passed only to get layout params. The view is not attached here; it
        // becomes the adapter's header on the next line.
        View view = getLayoutInflater().inflate(R.layout.head_bargain_list, (ViewGroup) rvBargain.getParent(), false);
        llBargain = view.findViewById(R.id.ll_bargain);
        llBargainGoods = view.findViewById(R.id.ll_bargain_goods);
        rvBargainGoods = view.findViewById(R.id.rv_bargain_goods);
        llMoreGoods = view.findViewById(R.id.ll_more_goods);

        bargainListAdapter.addHeaderView(view);
        rvBargainGoods.setLayoutManager(new LinearLayoutManager(this));
        myList = new ArrayList<>();
        bargainGoodsAdapter = new BargainGoodsAdapter(this, myList);
        rvBargainGoods.setAdapter(bargainGoodsAdapter);

        // Example: with page 1 shown, a scroll to the end sets page to 2 and requests it with
        // isMore true, so the results are appended.
        bargainListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadBargainList(true);
        });
        bargainListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // A non-empty stored token is treated as logged in. Otherwise a toast is shown and the
            // login screen opens.
            if (!TextUtils.isEmpty(AppPrefs.getString("token"))) {
                //创建收货地址
                addressDialog = new BargainAddressDialog(BargainListActivity.this, list.get(position).getId() + "", list.get(position).getGoods_thumb(), list.get(position).getGoods_name() + "");
                addressDialog.show();

            } else {
                ToastUtils.showMessage( "您还未登录，请先登录！");
                RxUtils.startActivity(WeiChatLoginActivity.class);
            }
        });
        srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadBargainList(false);
            }
        });
        bargainGoodsAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Numeric fields are turned into strings by joining them with an empty string before
            // they are passed on.
            BargainDetailActivity.start2(BargainListActivity.this, myList.get(position).getNow_subtract_price()+"", myList.get(position).getBs_id()+"", myList.get(position).getGoods_thumb(), myList.get(position).getGoods_name());
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_rule})
    public void onViewClicked(View view) {
        // Returns early when isFastClick reports a repeated tap.
        if (isFastClick()) return;
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_rule) {
            // Opens WebActivity with a fixed id string and an empty second argument.
            WebActivity.startWithId(this, "318", "");
        }
    }

    /**
     * 砍价列表
     */
    public final void loadBargainList(boolean isMore) {
        showLoading();
        // If drp_id is not stored, the default 0 is used, so gid is "0".
        String gid = AppPrefs.getInt("drp_id", 0) + "";
        // The last argument, 20, is the page size, and the size check in handleData relies on it.
        ShopApiClient.getInstance().service.getBargainList(gid, 3, RequestUtils.getUserId(BargainListActivity.this), page, 20)
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void showError(Integer code, String msg) {
                        hideLoading();
                        // A failed load-more keeps the shown rows and only marks the load as
                        // failed. A failed refresh shows the message and empties both lists.
                        if (isMore) {
                            page--;
                            bargainListAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            ToastUtils.showToast( msg);
                            bargainGoodsAdapter.stopCountdown();
                            myList.clear();
                            bargainGoodsAdapter.notifyDataSetChanged();
                            list.clear();
                            bargainListAdapter.notifyDataSetChanged();
                            srf.setRefreshing(false);
                        }
                    }

                    @Override
                    public void handleData(Object data) {
                        BargainListBean bean = (BargainListBean) data;
                        hideLoading();
                        // The header countdown is stopped before myList is cleared, and it is done
                        // on every response, including load-more.
                        bargainGoodsAdapter.stopCountdown();
                        myList.clear();
                        // A null or empty my_list hides the header goods and the more link and
                        // shows llBargain instead.
                        if (bean.getMy_list() == null || bean.getMy_list().size() == 0) {
                            llBargainGoods.setVisibility(View.GONE);
                            llBargain.setVisibility(View.VISIBLE);
                            llMoreGoods.setVisibility(View.GONE);
                        } else {
                            llBargainGoods.setVisibility(View.VISIBLE);
                            llBargain.setVisibility(View.GONE);
                            llMoreGoods.setVisibility(View.VISIBLE);
                            myList.addAll(bean.getMy_list());
                        }
                        bargainGoodsAdapter.notifyDataSetChanged();
                        // Load-more appends to the shown rows, while a refresh replaces them.
                        if (!isMore) {
                            list.clear();
                        }
                        list.addAll(bean.getList());
                        // Fewer than 20 rows marks this as the last page. Example: 13 rows ends
                        // loading, while exactly 20 allows one more request, and an empty reply to
                        // that request ends it.
                        if (bean.getList().size() < 20) {
                            bargainListAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            bargainListAdapter.getLoadMoreModule().loadMoreComplete();
                            bargainListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        bargainListAdapter.notifyDataSetChanged();
                        srf.setRefreshing(false);
                    }

                    @Override
                    public void setDisposable(Disposable d) {
                        // Registers the subscription so disposeRequests in onResume can cancel it.
                        addDisposable(d);
                    }
                });
    }

    /**
     * 手机返回键
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bargainGoodsAdapter != null) {
            // The null check covers a pause that happens before initData has created the adapter.
            bargainGoodsAdapter.stopCountdown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume closes an open address dialog, cancels pending requests and reloads from
        // page 1. initData starts no load, so this is also the first fill of the list.
        if( addressDialog!=null && addressDialog.isShowing()){
            addressDialog.dismiss();
        }
        disposeRequests();
        page = 1;
        loadBargainList(false);
    }
}
