/*
 * Shows a coupon goods screen made of a horizontal category strip above a vertical goods list,
 * with a banner image in the list header. initData reads "page_id" and "title" from the launching
 * intent and sets up both lists. For page id "2" or "5" it requests the categories and hands the
 * reply to one of two callback objects that receive this activity. Goods pages come from
 * loadBestGoods (id "2") or loadGoodsList, which both read the shared pageNum and cateIndex, so
 * cateList must hold the selected index before either runs. A category tap resets paging and
 * reloads, while scrolling to the end bumps pageNum and appends.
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
import com.dalteto.uushop.features.home.adapter.SnCouponAdapter;

import app.rx.RxUtils;

import app.home.handlers.activity.SuningShopLoadCallback;
import app.home.handlers.activity.SuningShopRefreshCallback;
import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class SuningShopActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_cate)
    public RecyclerView rvCate;
    @BindView(R.id.rv_pro)
    public RecyclerView rvPro;
    @BindView(R.id.ll_coupon_img)
    public LinearLayout llImg;
    public ImageView bannerImage;

    public CouponCateAdapter cateAdapter;
    public SnCouponAdapter goodsAdapter;
    public List<CouponCateBean.NavBean> cateList;
    public List<CouponGoodsBean.BestGoodsListBean> goodsList;
    public String pageId, title;
    /**
     * Page number requested next, starting at 1. Load-more raises it before the request and a
     * failed load-more lowers it again, so a retry asks for the same page; a category tap resets
     * it to 1.
     */
    public int pageNum = 1;
    /**
     * Position of the selected category in cateList. Every goods request reads that entry's cate
     * id, so it must be a valid index.
     */
    public int cateIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_coupon;
    }

    @Override
    public void initData(Bundle bundle) {
        RxUtils.initStatusBar(getWindow());
        RxUtils.setStatusBarMode(getWindow(), false);
        Intent intent = getIntent();
        pageId = intent.getStringExtra("page_id");
        title = intent.getStringExtra("title");
        // The intent title is shown only for page ids "2" and "5"; other ids keep the layout's own
        // title text.
        if (pageId.equals("2") || pageId.equals("5")) {
            tvTitle.setText(title);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvCate.setLayoutManager(manager);
        rvCate.setHasFixedSize(true);
        cateList = new ArrayList<>();
        cateAdapter = new CouponCateAdapter(this, cateList);
        rvCate.setAdapter(cateAdapter);
        // A tap on a category goes to onCateClick, which resets paging and reloads goods.
        cateAdapter.setOnItemClickListener(this::onCateClick);

        rvPro.setLayoutManager(new LinearLayoutManager(this));
        rvPro.setHasFixedSize(true);
        goodsList = new ArrayList<>();
        // The goods adapter is also given pageId.
        goodsAdapter = new SnCouponAdapter(this, goodsList, pageId);

        View headerView = View.inflate(this, R.layout.head_coupon_banner, null);
        bannerImage = headerView.findViewById(R.id.iv_coupon_banner);
        // The banner header goes in before the adapter is attached. bannerImage keeps its image
        // view for later filling.
        goodsAdapter.addHeaderView(headerView);

        rvPro.setAdapter(goodsAdapter);
        // Load-more raises pageNum first so the request asks for the next page. Only page ids "2"
        // and "5" issue a request here.
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNum++;
            if (pageId.equals("2")) {
                loadBestGoods(true);
            } else if (pageId.equals("5")) {
                loadGoodsList(true);
            }
        });
        // Opens the detail screen for the tapped item, passing its goods id as a string, its shop
        // id, the current page id and an empty title.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            goodsList.get(position).getShop_id();
            Intent intent1 = new Intent(SuningShopActivity.this, SuningShopDetailActivity.class);
            intent1.putExtra("good_id", String.valueOf(goodsList.get(position).getGoods_id()));
            intent1.putExtra("shop_id", goodsList.get(position).getShop_id());
            intent1.putExtra("page_id", pageId);
            intent1.putExtra("title", "");
            startActivity(intent1);
        });

        // Initial category request. It sends the drp_id string built by appendKeyed, the constant
        // 3 and the user token, and the reply goes to the refresh callback for "2" or the load
        // callback for "5".
        if (pageId.equals("2")) {
            showLoading();
            ShopApiClient.getInstance().service.getNavTkPddList(
                    StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), 3,
                    RequestUtils.getToken(this))
                    .compose(RxUtils::applyTransformer)
                    .subscribe(new SuningShopRefreshCallback(this));
        } else if (pageId.equals("5")) {
            showLoading();
            ShopApiClient.getInstance().service.getSnCat(
                    StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), 3,
                    RequestUtils.getToken(this))
                    .compose(RxUtils::applyTransformer)
                    .subscribe(new SuningShopLoadCallback(this));
        }
    }

    /**
     * Requests one goods page for the selected category, built from pageNum, that category's cate
     * id and two empty strings. With loadMore true the result is appended to goodsList; with false
     * it replaces the list.
     */
    public void loadBestGoods(boolean loadMore) {
        showLoading();
        CouponGoodRest rest = new CouponGoodRest(pageNum, cateList.get(cateIndex).getCateid(), "", "");
        ShopApiClient.getInstance().service.getPddTkGoodsList(
                StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), rest, 3,
                RequestUtils.getToken(this))
                .compose(RxUtils::applyTransformer)
                .subscribe(new BaseRespObserver() {
                    // A failed load-more puts pageNum back and marks load-more as failed. A failed
                    // fresh load shows the message and empties the list.
                    @Override
                    public void showError(Integer code, String msg) {
                        hideLoading();
                        if (loadMore) {
                            pageNum--;
                            goodsAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            ToastUtils.show(msg);
                            goodsList.clear();
                            goodsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void handleData(Object data) {
                        CouponGoodsBean bean = (CouponGoodsBean) data;
                        hideLoading();
                        List<CouponGoodsBean.BestGoodsListBean> list = bean.getBest_goods_list();
                        // A page shorter than 10 items means there is nothing more to load
                        if (list.size() < 10) {
                            goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            // A page of 10 or more items, for example a full page of 10, leaves
                            // load-more enabled so the next scroll asks for pageNum + 1.
                            goodsAdapter.getLoadMoreModule().loadMoreComplete();
                            goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        // The list is cleared only on a fresh load, so a load-more page lands
                        // after the pages already shown.
                        if (!loadMore) {
                            goodsList.clear();
                        }
                        goodsList.addAll(list);
                        goodsAdapter.notifyDataSetChanged();
                        // The empty-state image shows only when nothing is listed, for example a
                        // fresh load that returns 0 items; otherwise it is hidden.
                        if (goodsList.isEmpty()) {
                            llImg.setVisibility(View.VISIBLE);
                        } else {
                            llImg.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Same paging, error and empty-state handling as loadBestGoods, but the page comes from
     * getSnList.
     */
    public void loadGoodsList(boolean loadMore) {
        showLoading();
        CouponGoodRest rest = new CouponGoodRest(pageNum, cateList.get(cateIndex).getCateid(), "", "");
        ShopApiClient.getInstance().service.getSnList(
                StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), rest, 3,
                RequestUtils.getToken(this))
                .compose(RxUtils::applyTransformer)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void showError(Integer code, String msg) {
                        hideLoading();
                        if (loadMore) {
                            pageNum--;
                            goodsAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            ToastUtils.show(msg);
                            goodsList.clear();
                            goodsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void handleData(Object data) {
                        CouponGoodsBean bean = (CouponGoodsBean) data;
                        hideLoading();
                        List<CouponGoodsBean.BestGoodsListBean> list = bean.getBest_goods_list();
                        // A page shorter than 10 items means there is nothing more to load
                        if (list.size() < 10) {
                            goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            goodsAdapter.getLoadMoreModule().loadMoreComplete();
                            goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        if (!loadMore) {
                            goodsList.clear();
                        }
                        goodsList.addAll(list);
                        goodsAdapter.notifyDataSetChanged();
                        if (goodsList.isEmpty()) {
                            llImg.setVisibility(View.VISIBLE);
                        } else {
                            llImg.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Makes the tapped category current, resets pageNum to 1, highlights it through
     * selectedPosition, scrolls the strip to it, then runs a fresh load. Page id "2" uses
     * loadBestGoods and every other id uses loadGoodsList.
     */
    public void onCateClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        cateIndex = position;
        pageNum = 1;
        cateAdapter.selectedPosition = position;
        cateAdapter.notifyDataSetChanged();
        rvCate.smoothScrollToPosition(cateIndex);
        if (pageId.equals("2")) {
            loadBestGoods(false);
        } else {
            loadGoodsList(false);
        }
    }

    /**
     * Starts this screen with the two extras that initData reads.
     */
    public static void launch(Context context, String pageId, String title) {
        Intent intent = new Intent(context, SuningShopActivity.class);
        intent.putExtra("page_id", pageId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_search_click})
    public void onViewClicked(View view) {
        // isFastClick drops rapid repeat taps. Back closes the screen and search opens
        // ConsumpSearchActivity with the current pageId.
        if (isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_search_click) {
            ConsumpSearchActivity.start(this, pageId);
        }
    }

    // Let the request callbacks hide the loading view
    public static void dismissCateLoading(SuningShopActivity activity) {
        activity.dismissLoading();
    }

    /**
     * This helper and the two below do the same as dismissCateLoading: each calls dismissLoading
     * on the passed activity.
     */
    public static void dismissPageLoading(SuningShopActivity activity) {
        activity.dismissLoading();
    }

    public static void dismissSearchLoading(SuningShopActivity activity) {
        activity.dismissLoading();
    }

    public static void dismissBestLoading(SuningShopActivity activity) {
        activity.dismissLoading();
    }
}
