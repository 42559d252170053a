/*
 * Shows a list of goods filtered by a one-level category bar, with a banner in the list header,
 * loaded from the shop API. Startup and pull-to-refresh both fetch the index (categories and
 * banners) through IndexLoadCallback, which resets selectedIndex to -1 and page to 1 and then
 * calls loadGoods(false). Choosing a category reloads page 1, and reaching the list end calls
 * onLoadMore, which raises page and appends. These paths share selectedIndex, page, categories and
 * goodsList, so categories can only be chosen once an index has arrived.
 */
package com.dalteto.uushop.features.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.ConcumpGoodsBean;
import com.dalteto.uushop.beans.ConsumpIndexBean;
import com.dalteto.uushop.beans.ConsumpRest;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.common.adapter.CommonBannerAdapter;
import com.dalteto.uushop.features.home.adapter.ConsumpDialog;
import com.dalteto.uushop.features.home.adapter.ConsumpGoodsAdapter;
import com.dalteto.uushop.features.home.adapter.ConsumpIndexAdapter;
import com.dalteto.uushop.widgets.SimpleDividerDecoration;
import com.dalteto.uushop.widgets.banner.Banner;

import app.rx.RxUtils;

import app.common.util.callback.InsetCallback;
import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionCodeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_index)
    public TextView tvIndex;
    @BindView(R.id.view_index)
    public View viewIndex;
    @BindView(R.id.rv_index)
    public RecyclerView rvIndex;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Filled asynchronously by getStatusBarHeight and only read when the category dialog is first
     * built, so it may still be 0 if the dialog opens very early.
     */
    public int topInset; // 状态栏高度
    public String title; // 标题
    public View headView; // headView
    public Banner<ConsumpIndexBean.BannerBean> banner;

    public TextView emptyText;
    public ImageView emptyImage;
    public ConsumpDialog categoryDialog;

    // 1级分类适配器
    public ConsumpIndexAdapter indexAdapter;
    public List<ConsumpIndexBean.FristCategoryBean> categories;
    public List<ConsumpIndexBean.BannerBean> bannerList;
    /**
     * -1 means the all tab and an empty category filter; any other value indexes categories, so it
     * must be reset whenever categories is replaced.
     */
    public int selectedIndex = -1;

    // 商品适配器
    public int page = 1;
    /**
     * Backing list shared with goodsAdapter: first-page loads clear it, load-more appends to it.
     */
    public List<ConcumpGoodsBean> goodsList;
    public ConsumpGoodsAdapter goodsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consump_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        // On API 28+ the height arrives after a posted layout pass, so topInset is not set yet
        // when the next lines run.
        getStatusBarHeight(height -> topInset = height);
        // Start with the all tab highlighted to match selectedIndex -1.
        tvIndex.setSelected(true);
        viewIndex.setSelected(true);
        swipeRefreshLayout.setOnRefreshListener(this::refreshData);

        // 初始化1级分类
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvIndex.setLayoutManager(layoutManager);
        rvIndex.setHasFixedSize(true);
        categories = new ArrayList<>();
        indexAdapter = new ConsumpIndexAdapter(categories);
        rvIndex.setAdapter(indexAdapter);
        indexAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectCategory(position);
        });

        // 初始化商品
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(this));
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // With change animations off, items changed by notifyDataSetChanged are redrawn without a
        // cross-fade.
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        goodsList = new ArrayList<>();
        goodsAdapter = new ConsumpGoodsAdapter(this, goodsList);
        // Load-more stays off until loadGoods receives a full page of 20.
        goodsAdapter.getLoadMoreModule().setEnableLoadMore(false);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click position is used directly as an index into goodsList.
            GoodsDetailActivity.start(this, goodsList.get(position).getGoods_id() + "");
        });
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        recyclerView.setAdapter(goodsAdapter);
        // Inflated with the list's parent only for layout params. The adapter shows it when
        // goodsList is empty, and loadGoods rewrites its image and text.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) recyclerView.getParent(), false);
        emptyImage = emptyView.findViewById(R.id.iv_empty);
        emptyText = emptyView.findViewById(R.id.tv_empty);
        goodsAdapter.setEmptyView(emptyView);
        // HeadView
        headView = getLayoutInflater().inflate(R.layout.item_head_consump, null);
        banner = headView.findViewById(R.id.banner);
        goodsAdapter.addHeaderView(headView);
        bannerList = new ArrayList<>();
        CommonBannerAdapter<ConsumpIndexBean.BannerBean> bannerAdapter = new CommonBannerAdapter<>(this);
        bannerAdapter.setOnItemClickListener((adapter, view, position) -> {
            banner.getRealPosition(position);
        });
        banner.initBanner(bannerAdapter);

        // 加载数据
        showLoading();
        // Same request as refreshData. IndexLoadCallback fills categories and banners, then starts
        // the first goods page.
        ShopApiClient.getInstance().service.getConsumpIndex(StringHelper.buildString("drp_id", 0, new StringBuilder(), ""), 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new IndexLoadCallback(this));
    }

    /**
     * Pull-to-refresh handler. Its success path resets the category and paging and reloads goods
     * from page 1.
     */
    public final void refreshData() {
        showLoading();
        ShopApiClient.getInstance().service.getConsumpIndex(StringHelper.buildString("drp_id", 0, new StringBuilder(), ""), 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new IndexLoadCallback(this));
    }

    /**
     * Requests one page of 20 goods for the current page and selectedIndex. isLoadMore chooses
     * append or replace on success, and on failure decides whether page is rolled back. Example:
     * after a full first page, onLoadMore sets page to 2; a reply of 12 items is appended and ends
     * load-more, while an error puts page back to 1.
     */
    public final void loadGoods(boolean isLoadMore) {
        showLoading();
        // With -1 the filter is empty; otherwise it is the selected category's id as text.
        String category = selectedIndex == -1 ? "" : categories.get(selectedIndex).getId() + "";
        ConsumpRest rest = new ConsumpRest(0, page, 20, category);
        ShopApiClient.getInstance().service.getConsumpGoodsList(StringHelper.buildString("drp_id", 0, new StringBuilder(), ""), rest, 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseListObserver() {
                    @Override
                    public void handleData(Object data) {
                        List<ConcumpGoodsBean> result = (List<ConcumpGoodsBean>) data;
                        hideGoodsLoadingOnSuccess(ConsumptionCodeActivity.this);
                        if (!isLoadMore) {
                            goodsList.clear();
                        }
                        goodsList.addAll(result);
                        // Fewer than the requested 20 marks the end. A full page re-arms
                        // load-more, which is also how load-more first gets enabled.
                        if (result.size() < 20) {
                            goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            goodsAdapter.getLoadMoreModule().loadMoreComplete();
                            goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        goodsAdapter.notifyDataSetChanged();
                        // Jump to the top only for a fresh first page, so a category switch does
                        // not keep the old scroll offset.
                        if (!isLoadMore && !goodsList.isEmpty()) {
                            recyclerView.scrollToPosition(0);
                        }
                        // Reset the empty view, since an earlier failure may have left an error
                        // message in it.
                        emptyImage.setImageResource(R.drawable.no_content);
                        emptyText.setText(R.string.empty);
                        swipeRefreshLayout.setRefreshing(false);
                        // Re-enable pull-to-refresh, which onLoadMore disabled while appending.
                        swipeRefreshLayout.setEnabled(true);
                    }

                    @Override
                    public void showError(Integer errorCode, String errorMsg) {
                        hideGoodsLoadingOnFailure(ConsumptionCodeActivity.this);
                        if (isLoadMore) {
                            // Undo onLoadMore's increment so the retry asks for the same page
                            // again.
                            page--;
                            goodsAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            // A failed first page shows the error text in the empty view and drops
                            // the previous goods.
                            emptyImage.setImageResource(R.drawable.no_content);
                            emptyText.setText(errorMsg);
                            goodsList.clear();
                            goodsAdapter.notifyDataSetChanged();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        swipeRefreshLayout.setEnabled(true);
                    }
                });
    }

    /**
     * Static observer that holds the activity explicitly. On success it replaces categories and
     * banners and chains into loadGoods(false), whose own callbacks dismiss the loading indicator
     * and stop refreshing.
     */
    public static class IndexLoadCallback extends BaseRespObserver {
        public final ConsumptionCodeActivity owner;

        public IndexLoadCallback(ConsumptionCodeActivity activity) {
            owner = activity;
        }

        @Override
        public void handleData(Object o) {
            ConsumpIndexBean data = (ConsumpIndexBean) o;
            List<ConsumpIndexBean.FristCategoryBean> frist = data.getFrist_category();
            // Selection and paging are reset before the categories are replaced, so selectedIndex
            // never points past the new list.
            owner.selectedIndex = -1;
            owner.page = 1;
            owner.tvIndex.setSelected(true);
            owner.viewIndex.setSelected(true);
            owner.categories.clear();
            owner.categories.addAll(frist);
            // -1 leaves no chip highlighted in the bar.
            owner.indexAdapter.selectedPosition = owner.selectedIndex;
            owner.indexAdapter.notifyDataSetChanged();
            owner.bannerList.clear();
            // A null banner list leaves the banner empty instead of failing.
            if (data.getBanner() != null) {
                owner.bannerList.addAll(data.getBanner());
            }
            owner.banner.updateData(owner.bannerList);
            owner.loadGoods(false);
        }

        @Override
        public void showError(Integer errorCode, String errorMsg) {
            hideIndexLoading(owner);
            ToastUtils.show(errorMsg);
            owner.swipeRefreshLayout.setRefreshing(false);
        }
    }

    public static void hideIndexLoading(ConsumptionCodeActivity activity) {
        activity.dismissLoading();
    }

    public static void hideGoodsLoadingOnSuccess(ConsumptionCodeActivity activity) {
        activity.dismissLoading();
    }

    public static void hideGoodsLoadingOnFailure(ConsumptionCodeActivity activity) {
        activity.dismissLoading();
    }

    /**
     * 选择一级分类
     *
     * @param position 选中的分类
     */
    public final void selectCategory(int position) {
        // Re-selecting the current category does nothing, so repeated taps do not reload.
        if (selectedIndex == position) {
            return;
        }
        selectedIndex = position;
        page = 1;
        // The all tab is highlighted only for -1.
        tvIndex.setSelected(position == -1);
        viewIndex.setSelected(selectedIndex == -1);
        // Adapter update and scrolling are skipped when nothing is loaded. For -1 the bar scrolls
        // back to its start.
        if (!categories.isEmpty()) {
            indexAdapter.selectedPosition = selectedIndex;
            indexAdapter.notifyDataSetChanged();
            rvIndex.smoothScrollToPosition(selectedIndex == -1 ? 0 : selectedIndex);
        }
        // 加载商品
        loadGoods(false);
    }

    /**
     * Starts the screen with the "title" extra that initData reads back.
     */
    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, ConsumptionCodeActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void getStatusBarHeight(InsetCallback callback) {
        // API 28+ reads the cutout's safe top inset inside post, once the decor view has window
        // insets, and falls back to the status bar height when there is no cutout. API 23 to 27
        // use the notch helpers instead. Older devices report 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View decorView = getWindow().getDecorView();
            decorView.post(() -> {
                DisplayCutout cutout = decorView.getRootWindowInsets().getDisplayCutout();
                int height = cutout != null ? cutout.getSafeInsetTop() : RxUtils.getStatusBarHeight();
                callback.onResult(height);
            });
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            callback.onResult(RxUtils.hasNotch(this) ? RxUtils.getNotchSize(this)[1] : RxUtils.getStatusBarHeight());
        } else {
            callback.onResult(0);
        }
    }

    /**
     * Pull-to-refresh is disabled during the append so a refresh cannot reset page mid-request.
     * loadGoods re-enables it on both success and failure.
     */
    public void onLoadMore() {
        page++;
        swipeRefreshLayout.setEnabled(false);
        loadGoods(true);
    }

    @Override
    public void onDestroy() {
        // Release the banner before super tears down the activity.
        banner.release();
        if (categoryDialog != null && categoryDialog.isShowing()) {
            categoryDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner loops only while the screen is in the foreground; onResume restarts it.
        banner.stopLoop();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.startLoop();
    }

    @OnClick({R.id.iv_right, R.id.tv_search, R.id.cl_index, R.id.iv_index})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps before any action runs.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_right:
                finish();
                break;
            case R.id.tv_search:
                RxUtils.startActivity(SearchActivity.class);
                break;
            case R.id.cl_index:
                // Tapping the all tab selects -1.
                selectCategory(-1);
                break;
            case R.id.iv_index:
                // The dialog needs loaded categories. It is built once, with topInset as it is at
                // that moment, and reports the chosen position back through selectCategory.
                if (categories.isEmpty()) {
                    return;
                }
                if (categoryDialog == null) {
                    categoryDialog = new ConsumpDialog(this, topInset, this::selectCategory);
                }
                categoryDialog.showWithSelected(categories, selectedIndex);
        }
    }
}
