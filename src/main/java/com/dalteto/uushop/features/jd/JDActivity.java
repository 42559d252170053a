/*
 * Shows a screen whose list has a header (banner, icon grid, sort tabs) above a two-column grid of
 * goods loaded page by page. initData builds the views and calls loadData, which fetches banner
 * and icon data and then calls selectTab(0). selectTab updates the sort state and tab styling and
 * calls loadGoods, which requests page 1 or the next page with the current sortType and sortOrder.
 * page, sortType, sortOrder and the goods list are shared between these methods and the adapter
 * callbacks, and every click goes through onViewClicked.
 */
package com.dalteto.uushop.features.jd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.CommonGoods;
import com.dalteto.uushop.beans.CommonPic;
import com.dalteto.uushop.beans.CommonRst;
import com.dalteto.uushop.beans.JDIcon;
import com.dalteto.uushop.beans.JDRsp;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.common.adapter.CommonBannerAdapter;
import com.dalteto.uushop.features.common.adapter.CommonGoodsAdapter;
import com.dalteto.uushop.features.common.adapter.CommonIconAdapter;
import com.dalteto.uushop.features.home.activity.SearchActivity;
import com.dalteto.uushop.widgets.banner.Banner;

import app.util.strings.StringHelper;
import com.dalteto.uushop.decoration.GridSpacingItemDecoration;
import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;

import app.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class JDActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.iv_top)
    public ImageView ivTop;

    /**
     * goods is the list the adapter is built with; loadGoods changes it and then calls
     * notifyDataSetChanged.
     */
    public CommonGoodsAdapter goodsAdapter;
    public List<CommonGoods> goods;

    public View viewBanner;
    public Banner<CommonPic> banner;
    public CommonIconAdapter<JDIcon> iconAdapter;
    public List<CommonPic> banners;
    public List<JDIcon> icons;

    public RecyclerView rvIcon;
    public TextView tvAll;
    public TextView tvSale;
    public TextView tvPrice;
    public ImageView ivPriceUp;
    public ImageView ivPriceDown;
    public TextView tvEmptyGoods;

    /**
     * Number of the last requested goods page; loadGoods sets it to 1 for a refresh and raises it
     * before a load-more request.
     */
    public int page = 1;
    public String title;
    /**
     * Both start at -1 until the first selectTab. sortType 0, 1 and 2 stand for the tvAll, tvSale
     * and price tabs, and sortOrder 1 or 0 selects the up or down price arrow.
     */
    public int sortType = -1;
    public int sortOrder = -1;

    /**
     * Passes title as the "title" extra, which initData reads into the toolbar text.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, JDActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rv_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Splits the width left after two 166dp columns into three equal gaps; on a 1080px screen
        // where dp_166 is 498px, (1080 - 996) / 3 gives 28px.
        int spacing = (RequestUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dp_166) * 2) / 3;
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, spacing, true);
        // 跳过列表头部
        decoration.headerCount = 1;
        recyclerView.addItemDecoration(decoration);
        // Only the idle state is checked, so the top button updates once a scroll settles rather
        // than on every frame.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动到第几个item才显示
                    int position = layoutManager.findFirstVisibleItemPosition();
                    // The position counts the header as 0, so the button appears once the header
                    // and at least four goods are above the first visible item.
                    ivTop.setVisibility(position >= 5 ? View.VISIBLE : View.GONE);
                }
            }
        });

        goods = new ArrayList<>();
        goodsAdapter = new CommonGoodsAdapter(this, R.layout.item_jd_goods, goods);
        // Load-more stays off until loadGoods receives a full page of 20 items; the listener then
        // asks for the next page.
        goodsAdapter.getLoadMoreModule().setEnableLoadMore(false);
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadGoods(true));
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsDetailActivity.start(this, goods.get(position).getGoods_id());
        });
        recyclerView.setAdapter(goodsAdapter);

        // Inflating against the list's parent gives the header proper layout params without
        // attaching it; setHeaderView adds it to the adapter instead.
        View header = getLayoutInflater().inflate(R.layout.item_jd_header, (ViewGroup) recyclerView.getParent(), false);
        goodsAdapter.setHeaderView(header);
        viewBanner = header.findViewById(R.id.view_banner);
        banner = header.findViewById(R.id.banner);
        rvIcon = header.findViewById(R.id.rv_icon);
        tvAll = header.findViewById(R.id.tv_all);
        tvSale = header.findViewById(R.id.tv_sale);
        // viewPrice and viewFilter are needed only to attach listeners, so they stay local.
        View viewPrice = header.findViewById(R.id.view_price);
        tvPrice = header.findViewById(R.id.tv_price);
        ivPriceUp = header.findViewById(R.id.iv_price_up);
        ivPriceDown = header.findViewById(R.id.iv_price_down);
        View viewFilter = header.findViewById(R.id.view_filter);
        TextView tvFilter = header.findViewById(R.id.tv_filter);
        tvEmptyGoods = header.findViewById(R.id.tv_empty_goods);

        banners = new ArrayList<>();
        BaseQuickAdapter adapter = new CommonBannerAdapter<>(this);
        adapter.setOnItemClickListener((mAdapter, view, position) -> {
            ToastUtils.show("banner position: " + banner.getRealPosition(position));
        });
        banner.initBanner(adapter);

        // Icons are laid out five per row; a tap opens JDIconActivity for the tapped JDIcon.
        rvIcon.setLayoutManager(new GridLayoutManager(this, 5));
        icons = new ArrayList<>();
        iconAdapter = new CommonIconAdapter(this, icons);
        rvIcon.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener((adapter1, view, position) -> {
            JDIconActivity.start(this, icons.get(position));
        });

        // These header views are not among the views the binding looks up in the activity layout,
        // so their clicks are wired here to the same onViewClicked.
        tvAll.setOnClickListener(this::onViewClicked);
        tvSale.setOnClickListener(this::onViewClicked);
        viewPrice.setOnClickListener(this::onViewClicked);
        viewFilter.setOnClickListener(this::onViewClicked);
        tvEmptyGoods.setOnClickListener(this::onViewClicked);

        // Runs last because its callbacks use the banner, icon and tab views found above.
        loadData();
    }

    /**
     * One dispatcher for every clickable view: iv_top, tv_empty and tv_search come from the
     * annotation, the rest from initData.
     */
    @OnClick({R.id.iv_top, R.id.tv_empty, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top:
                recyclerView.scrollToPosition(0);
                // Hidden at once instead of waiting for the idle-state check in the scroll
                // listener.
                ivTop.setVisibility(View.GONE);
                break;
            case R.id.tv_all:
                selectTab(0);
                break;
            case R.id.tv_sale:
                selectTab(1);
                break;
            case R.id.view_price:
                selectTab(2);
                break;
            case R.id.view_filter:
                ToastUtils.show("开发中...");
                break;
            case R.id.tv_empty_goods:
                // Retries page 1 with the current sort, unlike tv_empty, which also reloads the
                // header data.
                loadGoods(false);
                break;
            case R.id.tv_empty:
                loadData();
                break;
            case R.id.tv_search:
                startActivity(new Intent(this,SearchActivity.class));
                break;
        }
    }

    /**
     * Stores the chosen tab in sortType with a matching sortOrder, restyles the three tabs and two
     * price arrows from that state, then reloads from page 1; tapping the tab already selected
     * still reloads.
     */
    public final void selectTab(int type) {
        if (type == 2) {
            // 价格排序
            if (sortType == 2) {
                // Repeated price taps alternate: from order 1 a tap gives 0 (down arrow selected),
                // and the next tap gives 1 (up arrow).
                sortOrder = sortOrder == 0 ? 1 : 0;
            } else {
                // Coming from another tab or from the initial -1, price starts at order 1.
                sortOrder = 1;
            }
        } else {
            // Non-price tabs always send order 0, and both arrows end unselected because they
            // require sortType 2.
            sortOrder = 0;
        }
        sortType = type;

        tvAll.setSelected(sortType == 0);
        tvSale.setSelected(sortType == 1);
        tvPrice.setSelected(sortType == 2);
        tvAll.setTypeface(Typeface.defaultFromStyle(sortType == 0 ? Typeface.BOLD : Typeface.NORMAL));
        tvSale.setTypeface(Typeface.defaultFromStyle(sortType == 1 ? Typeface.BOLD : Typeface.NORMAL));
        tvPrice.setTypeface(Typeface.defaultFromStyle(sortType == 2 ? Typeface.BOLD : Typeface.NORMAL));
        ivPriceUp.setSelected(sortType == 2 && sortOrder == 1);
        ivPriceDown.setSelected(sortType == 2 && sortOrder == 0);

        loadGoods(false);
    }

    /**
     * On success, fills banners and icons, hiding each section when its data is null or empty,
     * then calls selectTab(0); that goods request is the one that dismisses the loading indicator.
     * On error, the whole list is replaced by tvEmpty, which retries this method when tapped.
     */
    public final void loadData() {
        showLoading();
        ShopApiClient.getInstance().service.getJdSellerIndex("0", 3, "")
                .compose(RxUtils::transform)
                .subscribe(new BaseRespObserver<JDRsp>() {
                    @Override
                    public void handleData(JDRsp data) {
                        tvEmpty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        // Cleared before refilling, so a repeated load replaces the old entries
                        // instead of appending to them.
                        banners.clear();
                        if (data.getBanner() != null && !data.getBanner().isEmpty()) {
                            banners.addAll(data.getBanner());
                        }
                        banner.updateData(banners);
                        viewBanner.setVisibility(banners.size() > 0 ? View.VISIBLE : View.GONE);
                        banner.setVisibility(banners.size() > 0 ? View.VISIBLE : View.GONE);

                        icons.clear();
                        if (data.getIcon() != null && !data.getIcon().isEmpty()) {
                            icons.addAll(data.getIcon());
                        }
                        iconAdapter.notifyDataSetChanged();
                        rvIcon.setVisibility(icons.size() > 0 ? View.VISIBLE : View.GONE);

                        // Every arrival of header data resets to the first tab and loads page 1 of
                        // goods.
                        selectTab(0);
                    }

                    @Override
                    public void showError(Integer errorCode, String errorMsg) {
                        dismissLoadingOnFail(JDActivity.this);
                        tvEmpty.setText(errorMsg);
                        tvEmpty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * page is changed before the request so the value sent is the page wanted; the error path
     * undoes a load-more increment.
     */
    public final void loadGoods(boolean loadMore) {
        showLoading();
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }

        ShopApiClient.getInstance().service.getGoodsList(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                new CommonRst(page, sortType, sortOrder),
                3, RequestUtils.getToken(this))
                .compose(RxUtils::transform)
                .subscribe(new BaseListObserver<CommonGoods>() {
                    @Override
                    public void handleData(List<CommonGoods> data) {
                        dismissLoadingOnGoods(JDActivity.this);
                        // A refresh replaces the list; a load-more appends to it.
                        if (!loadMore) {
                            goods.clear();
                        }
                        goods.addAll(data);

                        // A page shorter than 20 ends paging. Example: 45 goods arrive as 20, 20
                        // and 5, and the reply with 5 ends load-more; with exactly 40 goods, a
                        // third request returns 0 items and ends it then.
                        if (data.size() < 20) {
                            goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            goodsAdapter.getLoadMoreModule().loadMoreComplete();
                            goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        goodsAdapter.notifyDataSetChanged();

                        // Checked on the whole list, so an empty load-more reply after earlier
                        // pages keeps the message hidden.
                        if (goods.isEmpty()) {
                            tvEmptyGoods.setText(R.string.empty);
                            tvEmptyGoods.setVisibility(View.VISIBLE);
                        } else {
                            tvEmptyGoods.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void showError(Integer errorCode, String errorMsg) {
                        dismissLoadingOnLoadMore(JDActivity.this);
                        // Example: a load-more for page 4 fails, page goes back to 3, so the next
                        // attempt asks for page 4 again; loadMoreFail marks the failed load in the
                        // adapter.
                        if (loadMore) {
                            page--;
                            goodsAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            // A failed refresh empties the list and shows the error in the header,
                            // which stays visible; tapping it calls loadGoods(false).
                            tvEmptyGoods.setText(errorMsg);
                            tvEmptyGoods.setVisibility(View.VISIBLE);
                            goods.clear();
                            goodsAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Each of these three helpers only calls dismissLoading; they serve the header error, goods
     * success and goods error callbacks respectively.
     */
    public static void dismissLoadingOnFail(JDActivity activity) {
        activity.dismissLoading();
    }

    public static void dismissLoadingOnGoods(JDActivity activity) {
        activity.dismissLoading();
    }

    public static void dismissLoadingOnLoadMore(JDActivity activity) {
        activity.dismissLoading();
    }

    @Override
    public void onDestroy() {
        // The banner is released before the activity is torn down.
        banner.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner loop runs only while the activity is resumed; onResume restarts it.
        banner.stopLoop();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.startLoop();
    }
}
