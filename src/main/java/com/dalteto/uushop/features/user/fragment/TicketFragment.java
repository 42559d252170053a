/*
 * Shows the user's collected coupon goods in a paged list and opens a detail screen when an item
 * is tapped. initView attaches the adapter to the coupons list, starts a load and registers the
 * tap handler; load-more increases page and appends. Each request carries page and pageSize in a
 * CollectRest. The tap handler picks the target activity from goods_type, then adds the extras
 * shared by both branches after the branch.
 */
package com.dalteto.uushop.features.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CollectCouponBean;
import com.dalteto.uushop.beans.CollectRest;
import com.dalteto.uushop.features.home.activity.CouponDetailActivity;
import com.dalteto.uushop.features.home.activity.SuningShopDetailActivity;
import com.dalteto.uushop.features.user.adapter.CollectCouponGoodAdapter;

import app.base.BaseFragment;
import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;

import app.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class TicketFragment extends BaseFragment {

    @BindView(R.id.ll_collect)
    public LinearLayout llCollect;

    @BindView(R.id.rv_collect)
    public RecyclerView rvCollect;

    /**
     * page starts at 1 and is changed only by the load-more callback and the failure rollback.
     */
    public int page = 1;
    /**
     * Used both as the request size and as the end-of-data threshold in handleData.
     */
    public int pageSize = 10;

    public List<CollectCouponBean> coupons;

    public CollectCouponGoodAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public void initData(Bundle arguments) {
    }

    @Override
    public void initView() {

        coupons = new ArrayList<>();
        adapter = new CollectCouponGoodAdapter(getContext(), coupons);
        rvCollect.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCollect.setAdapter(adapter);
        // Increases page before the request; showError decreases it again if this load fails.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadCoupons(true);
        });
        loadCoupons(false);

        adapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent;
            String extraName;
            String extraValue;

            // goods_type 1 opens CouponDetailActivity with good_id. Any other value opens the shop
            // detail activity with good_id and shop_id, and page_id is set from goods_type, so
            // goods_type 3 gives page_id "3".
            if (coupons.get(position).getGoods_type() == 1) {
                intent = new Intent(activity, CouponDetailActivity.class);
                extraName = "good_id";
                extraValue = String.valueOf(coupons.get(position).getGoods_id());
            } else {

                intent = new Intent(activity, SuningShopDetailActivity.class);
                intent.putExtra("good_id", String.valueOf(coupons.get(position).getGoods_id()));
                intent.putExtra("shop_id", coupons.get(position).getShop_id());

                extraName = "page_id";
                extraValue = "" + coupons.get(position).getGoods_type();
            }

            // Adds the extra chosen in the branch and an empty title, in both cases after the
            // intent has been created.
            intent.putExtra(extraName, extraValue);
            intent.putExtra("title", "");
            startActivity(intent);
        });

    }

    @Override
    public boolean isLazyReady() {
        return false;
    }

    @Override
    public void lazyLoad() {
        // page is not reset here, so this requests whatever page the last load-more reached and
        // replaces the list with the result.
        loadCoupons(false);
    }

    /**
     * Shows loading, sends page and pageSize, then either replaces the list (isLoadMore false) or
     * appends to it (true).
     */
    public void loadCoupons(boolean isLoadMore) {

        showLoading();

        CollectRest collectRest = new CollectRest(page, pageSize);


        ShopApiClient.getInstance().service
                .getThiefGoodsColl(app.util.strings.StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                        collectRest, 3, RequestUtils.getToken(activity))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseListObserver() {
                    @Override
                    public void showError(Integer i, String s) {
                        dismissLoading();
                        if (isLoadMore) {
                            // Undoes the increase from the load-more callback so the same page is
                            // requested on the next attempt.
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            ToastUtils.show(s);
                            coupons.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void handleData(Object s) {
                        List<CollectCouponBean> list = (List<CollectCouponBean>) s;
                        dismissLoading();
                        if (!isLoadMore) {
                            coupons.clear();
                        }
                        coupons.addAll(list);
                        // With pageSize 10, a reply of 10 items keeps load-more enabled, while 3
                        // items mark the end.
                        if (list.size() < pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        adapter.notifyDataSetChanged();
                        // Swaps in the empty-state layout when the accumulated list, not the
                        // latest reply, is empty.
                        if (coupons.size() == 0) {
                            llCollect.setVisibility(View.VISIBLE);
                            rvCollect.setVisibility(View.GONE);
                        } else {
                            llCollect.setVisibility(View.GONE);
                            rvCollect.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }
}
