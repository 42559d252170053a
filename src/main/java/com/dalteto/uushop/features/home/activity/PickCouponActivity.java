/*
 * Shows a coupon goods screen: a horizontal category strip sits above a vertical goods list that
 * has a banner header, and the list is filled page by page from the shop API. initData builds both
 * lists, wires taps and load-more, and requests the category data through CouponListCallback,
 * which is given this activity. Selecting a category resets paging and calls loadGoods to replace
 * the list, while load-more advances page and calls loadGoods to append. page, selectedCate and
 * loadGeneration are shared by these paths, and loadGoods needs cateList to hold an entry at
 * selectedCate before it runs.
 */
package com.dalteto.uushop.features.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.CouponCateBean;
import com.dalteto.uushop.beans.CouponGoodRest;
import com.dalteto.uushop.beans.CouponGoodsBean;
import com.dalteto.uushop.features.home.adapter.CouponCateAdapter;
import com.dalteto.uushop.features.home.adapter.CouponGoodAdapter;

import app.home.handlers.activity.CouponListCallback;
import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import app.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class PickCouponActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_cate)
    public RecyclerView rvCate;
    @BindView(R.id.rv_pro)
    public RecyclerView rvPro;
    @BindView(R.id.ll_coupon_img)
    public LinearLayout llImg;
    public String title;
    public List<CouponCateBean.NavBean> cateList;
    public CouponCateAdapter cateAdapter;
    public List<CouponGoodsBean.BestGoodsListBean> goodsList;
    public CouponGoodAdapter goodsAdapter;
    public ImageView bannerImage;
    /**
     * 1-based page sent in each goods request. The load-more listener raises it before its
     * request, the error path lowers it again, and a category change resets it to 1.
     */
    public int page = 1;
    /**
     * Index into cateList of the category whose goods are shown. loadGoods reads
     * cateList.get(selectedCate), so it must stay in range of that list.
     */
    public int selectedCate = 0;
    /** Raised on every fresh load; responses of an older load are dropped. */
    private int loadGeneration = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_coupon;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        RxUtils.transparentStatusBar(getWindow());
        RxUtils.setStatusBarLightMode(getWindow(), false);

        LinearLayoutManager cateLayout = new LinearLayoutManager(this);
        cateLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCate.setLayoutManager(cateLayout);
        rvCate.setHasFixedSize(true);
        cateList = new ArrayList<>();
        cateAdapter = new CouponCateAdapter(this, cateList);
        rvCate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener(this::onCateSelected);

        rvPro.setLayoutManager(new LinearLayoutManager(this));
        rvPro.setHasFixedSize(true);
        goodsList = new ArrayList<>();
        goodsAdapter = new CouponGoodAdapter(this, goodsList);
        // The banner layout is inflated without a parent and added as the adapter's header, so it
        // scrolls with the goods; bannerImage holds its image view.
        View headView = View.inflate(this, R.layout.head_coupon_banner, null);
        bannerImage = headView.findViewById(R.id.iv_coupon_banner);
        goodsAdapter.addHeaderView(headView);
        rvPro.setAdapter(goodsAdapter);
        // Load-more raises page first and then appends with loadGoods(true). If that request
        // fails, page is lowered again, so a retry asks for the same page.
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadGoods(true);
        });
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, CouponDetailActivity.class);
            // The tapped item's goods_id is passed as a string, together with an empty title.
            intent.putExtra("good_id", String.valueOf(goodsList.get(position).getGoods_id()));
            intent.putExtra("title", "");
            startActivity(intent);
        });

        // The loading view shown here stays up until something calls dismissLoading; the category
        // response goes to CouponListCallback.
        showLoading();
        // Every request in this class passes the same appendKeyed result, the value 3 and the app
        // version.
        String url = StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), "");
        ShopApiClient.getInstance().service
                .getNavTkList(url, "", 3, RequestUtils.getAppVersion(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new CouponListCallback(this));
    }

    /**
     * Handles a category tap: it records the position, restarts paging at 1, repaints the strip
     * with the new selectedPosition, scrolls the strip to the tapped item and loads that
     * category's first page.
     */
    public void onCateSelected(BaseQuickAdapter adapter, View view, int position) {
        selectedCate = position;
        page = 1;
        cateAdapter.selectedPosition = position;
        cateAdapter.notifyDataSetChanged();
        rvCate.smoothScrollToPosition(position);
        loadGoods(false);
    }

    /**
     * Requests page 'page' of the selected category. With isLoad true the result is appended
     * (load-more); with false it replaces goodsList.
     */
    public final void loadGoods(final boolean isLoad) {
        showLoading();
        // Only fresh loads raise the generation. Example: a load-more for page 3 is in flight with
        // generation 4, then the user picks another category, so generation becomes 5 and page
        // becomes 1. The page-3 response then fails the check below and can neither append old
        // goods nor lower page.
        if (!isLoad) {
            loadGeneration++;
        }
        final int generation = loadGeneration;
        CouponGoodRest couponGoodRest = new CouponGoodRest(1, page, cateList.get(selectedCate).getCateid());
        String url = StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), "");
        ShopApiClient.getInstance().service
                .getJdTkGoodsList(url, couponGoodRest, 3, RequestUtils.getAppVersion(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void showError(Integer code, String message) {
                        // Loading is hidden before the staleness check, so even a dropped response
                        // clears it.
                        dismissLoadingOnError(PickCouponActivity.this);
                        if (generation != loadGeneration) {
                            return;
                        }
                        if (isLoad) {
                            // Undoes the increment made by the load-more listener and puts the
                            // adapter into its failed load-more state.
                            page--;
                            goodsAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            // A failed fresh load shows the server message and empties the list
                            // rather than keeping the previous category's goods.
                            ToastUtils.show(message);
                            goodsList.clear();
                            goodsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void handleData(Object o) {
                        CouponGoodsBean result = (CouponGoodsBean) o;
                        dismissLoadingOnSuccess(PickCouponActivity.this);
                        if (generation != loadGeneration) {
                            return;
                        }
                        List<CouponGoodsBean.BestGoodsListBean> list = result.getBest_goods_list();
                        // A page with fewer than 10 goods is the last one
                        if(list.size() < 10) {
                            // Example: a page of 7 goods ends load-more. A page of 10 keeps it
                            // enabled, and if the next page comes back empty, paging ends there.
                            goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            goodsAdapter.getLoadMoreModule().loadMoreComplete();
                            goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        // A fresh load replaces the list; a load-more keeps the earlier pages.
                        if (!isLoad) {
                            goodsList.clear();
                        }
                        goodsList.addAll(list);
                        goodsAdapter.notifyDataSetChanged();
                        // llImg is visible only when no goods remain after the merge, such as a
                        // category whose first page is empty.
                        if(goodsList.isEmpty()) {
                            llImg.setVisibility(View.VISIBLE);
                        } else {
                            llImg.setVisibility(View.GONE);
                        }
                    }
                });
    }

    // Let the request callbacks hide the loading view
    public static void dismissLoadingOnCateError(PickCouponActivity activity) {
        activity.dismissLoading();
    }

    public static void dismissLoadingOnCateSuccess(PickCouponActivity activity) {
        activity.dismissLoading();
    }

    public static void dismissLoadingOnError(PickCouponActivity activity) {
        activity.dismissLoading();
    }

    public static void dismissLoadingOnSuccess(PickCouponActivity activity) {
        activity.dismissLoading();
    }

    /**
     * Starts this screen with the title that initData reads back from the "title" extra.
     */
    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, PickCouponActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Back closes the screen, and the search entry opens ConsumpSearchActivity with the argument
     * "1". Taps for which isFastClick() returns true are ignored.
     */
    @OnClick({R.id.iv_back, R.id.tv_search_click})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search_click:
                ConsumpSearchActivity.start(this, "1");
                break;
        }
    }
}
