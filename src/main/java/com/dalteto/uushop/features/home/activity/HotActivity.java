/*
 * Lists discounted goods under a banner header with paging, and opens a coupon detail screen for a
 * tapped item. initData prepares the status bar, the adapter over bestGoods with an inflated
 * banner header, and the load-more and item-click listeners. It then starts a banner request whose
 * result goes to a HotBannerCallback built with this activity. loadGoods fetches one page through
 * getJdTkGoodsList with the current page and a fixed "9.9" argument. Its observer adds the
 * returned best-goods list to bestGoods, the list the adapter was given.
 */
package com.dalteto.uushop.features.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.CouponGoodRest;
import com.dalteto.uushop.beans.CouponGoodsBean;
import com.dalteto.uushop.features.home.adapter.HotAdapter;

import app.rx.RxUtils;

import app.home.handlers.activity.HotBannerCallback;
import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class HotActivity extends BaseActivity {

    @BindView(R.id.rv_pro)
    public RecyclerView rvPro;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    public List<CouponGoodsBean.BestGoodsListBean> bestGoods;
    public HotAdapter hotAdapter;
    /**
     * One-based here: the first request uses page 1, load-more raises it before calling
     * loadGoods(true), and a failed append lowers it again.
     */
    public int page = 1;
    /**
     * An image inside the header layout, found before the header is added; it is a public field of
     * the activity that is handed to HotBannerCallback.
     */
    public ImageView couponBanner;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxUtils.initStatusBar(getWindow());
        RxUtils.setStatusBarTextDark(getWindow(), false);
        tvTitle.setText("爆款9.9");
        rvPro.setLayoutManager(new LinearLayoutManager(this));
        rvPro.setHasFixedSize(true);
        bestGoods = new ArrayList<>();
        hotAdapter = new HotAdapter(this, bestGoods);

        // Inflated without a parent so the adapter can attach it as the list header.
        View headView = View.inflate(this,R.layout.head_coupon_banner,null);
        couponBanner = headView.findViewById(R.id.iv_coupon_banner);
        hotAdapter.addHeaderView(headView);
        rvPro.setAdapter(hotAdapter);
        hotAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadGoods(true);
        });

        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(HotActivity.this, CouponDetailActivity.class);
            intent.putExtra("title", "爆款");
            // The goods id is sent as a String extra named good_id, together with a fixed title
            // extra.
            intent.putExtra("good_id", String.valueOf(bestGoods.get(position).getGoods_id()));
            startActivity(intent);
        });
        // The banner request uses the same drp_id prefix, "9.9" argument and user token as the
        // goods request.
        ShopApiClient.getInstance().service.getNavTkList(StringHelper.appendPrefInt("drp_id", 0, new StringBuilder(), ""),
                        "9.9", 3, RequestUtils.getUserToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new HotBannerCallback(this));
        ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    public final void loadGoods(boolean append) {
        showLoading();
        // CouponGoodRest carries the current page and "9.9"; page is used as it stands, so a
        // non-append call fetches whatever page the field holds.
        CouponGoodRest param = new CouponGoodRest(page,"","9.9","");
        ShopApiClient.getInstance().service.getJdTkGoodsList(StringHelper.appendPrefInt("drp_id", 0, new StringBuilder(), ""),
                        param, 3, RequestUtils.getUserToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void showError(Integer code, String msg) {
                        dismissLoading();
                        // On a failed append, page-- undoes the listener's increment so a retry
                        // requests the same page again; a failed first load shows the message and
                        // empties the list.
                        if (append) {
                            page--;
                            hotAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            ToastUtils.show(msg);
                            bestGoods.clear();
                            hotAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void handleData(Object object) {
                        CouponGoodsBean bean = (CouponGoodsBean) object;
                        dismissLoading();
                        if (!append) {
                            bestGoods.clear();
                        }
                        bestGoods.addAll(bean.getBest_goods_list());
                        // Fewer than 10 entries ends paging. Example: page 1 returns 10, so
                        // load-more stays on; page 2 returns 4, and loadMoreEnd(false) marks the
                        // end.
                        if (bean.getBest_goods_list().size() < 10) {
                            hotAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            hotAdapter.getLoadMoreModule().loadMoreComplete();
                            hotAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        hotAdapter.notifyDataSetChanged();

                        if (bestGoods.size() == 0) {

                        } else {

                        }
                    }
                });
    }

}
