/*
 * Runs the shop home screen: a pull-to-refresh, two-column goods grid whose single header holds a
 * banner, an icon strip, one ad image and a four-tab activity block with a countdown, under a
 * title bar that collapses as the grid scrolls. lazyLoad fetches the home response and rebuilds
 * the header, marquee, category strip and first goods page from it. selectCategory switches
 * between that recommended view (selectedIndex -1) and one category, and load-more pages through
 * whichever is selected. pageIndex, selectedIndex, goodsList and scrollY are shared across these
 * paths, so every request callback restores paging and refresh state on success and on failure.
 */
package com.dalteto.uushop.features.home;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ActivityListBean;
import com.dalteto.uushop.beans.CommonGoods;
import com.dalteto.uushop.beans.CommonPic;
import com.dalteto.uushop.beans.CommonRst;
import com.dalteto.uushop.beans.HomeCategory;
import com.dalteto.uushop.beans.HomeMarqueeBean;
import com.dalteto.uushop.beans.HomeResp;
import com.dalteto.uushop.beans.PageRst;
import com.dalteto.uushop.features.bargain.BargainListActivity;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.common.activity.WebUrlActivity;
import com.dalteto.uushop.features.common.adapter.CommonBannerAdapter;
import com.dalteto.uushop.features.common.adapter.CommonIconAdapter;
import com.dalteto.uushop.features.home.activity.ConsumptionCodeActivity;
import com.dalteto.uushop.features.home.activity.DragonCardActivity;
import com.dalteto.uushop.features.home.activity.HotActivity;
import com.dalteto.uushop.features.home.activity.LiveActivity;
import com.dalteto.uushop.features.home.activity.PickCouponActivity;
import com.dalteto.uushop.features.home.activity.PlusActivity;
import com.dalteto.uushop.features.home.activity.SearchActivity;
import com.dalteto.uushop.features.home.activity.SuningShopActivity;
import com.dalteto.uushop.features.home.activity.WheelActivity;
import com.dalteto.uushop.features.home.adapter.HomeGoodsAdapter;
import com.dalteto.uushop.features.home.adapter.HomeIndexAdapter;
import com.dalteto.uushop.features.home.adapter.HomeSeckillBannerAdapter;
import com.dalteto.uushop.features.home.dialog.VersionDialog;
import com.dalteto.uushop.features.home.dialog.WheelDialog;
import com.dalteto.uushop.features.jd.JDActivity;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.features.seckill.SeckillActivity;
import com.dalteto.uushop.features.tour.TourLineDetailActivity;
import com.dalteto.uushop.features.user.activity.BindPhoneActivity;
import com.dalteto.uushop.features.user.activity.NoticeActivity;
import com.dalteto.uushop.widgets.banner.Banner;
import com.dalteto.uushop.widgets.marquee.MarqueeView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.base.LazyVisibleFragment;
import app.home.handlers.CountdownTextTimer;
import app.home.handlers.DragonCardCallback;
import app.home.handlers.ScrollSyncListener;
import app.home.handlers.VersionCheckCallback;
import app.main.core.home.handlers.indicator.RectPageIndicator;
import com.dalteto.uushop.decoration.GridSpacingItemDecoration;
import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.net.callback.BaseRespObserver;
import app.util.AppPrefs;
import app.util.RequestUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends LazyVisibleFragment {
    @BindView(R.id.cl_title)
    public ConstraintLayout clTitle;
    @BindView(R.id.iv_marquee)
    public ImageView ivMarquee;
    @BindView(R.id.marquee_view)
    public MarqueeView<HomeMarqueeBean> marqueeView;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.group_empty)
    public Group groupEmpty;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.cl_index)
    public ConstraintLayout clIndex;
    @BindView(R.id.rv_index)
    public RecyclerView rvIndex;
    @BindView(R.id.tv_index)
    public TextView tvIndex;
    @BindView(R.id.view_index)
    public View viewIndex;
    @BindView(R.id.iv_fd)
    public ImageView ivFd;

    /**
     * Category list shown in the horizontal index strip. The same list object is handed to
     * indexAdapter, so it is refilled in place and the adapter notified, never replaced;
     * selectedIndex is -1 for the recommended view or a position in this list.
     */
    public List<HomeCategory> categories;
    public HomeIndexAdapter indexAdapter;
    // 选中的一级分类索引
    public int selectedIndex = -1;
    /**
     * Created on the first category-button tap and reused afterwards, so it keeps the
     * statusBarHeight value it was built with.
     */
    public IndexDialog indexDialog;

    /**
     * Header views below are all found inside headerView, which the goods adapter shows as its one
     * header row.
     */
    public Banner<CommonPic> headerBanner;
    public CommonBannerAdapter<CommonPic> bannerAdapter;
    /**
     * Filled in handleData and read by the banner click listener, so click positions must map back
     * into this list.
     */
    public List<CommonPic> bannerList;
    public View headerView;
    public View viewTop;

    public RecyclerView iconRecyclerView;
    public GridLayoutManager iconLayoutManager;
    public CommonIconAdapter<CommonPic> iconAdapter;
    /**
     * Refilled in place like categories; the icon click listener indexes it directly by position.
     */
    public List<CommonPic> iconList;
    public RelativeLayout iconBar;
    public View viewBar;

    /**
     * seckillTime is set to zeros here when no countdown runs; otherwise it is presumably updated
     * by the CountdownTextTimer started in handleData.
     */
    public TextView seckillContent, seckillTime;
    public Banner<List<CommonGoods>> seckillBanner;
    public CountDownTimer seckillTimer;
    /**
     * Parallel arrays for the four activity tabs. Index 0 (the seckill tab) has no content text or
     * icon, so its slots in the last two arrays are null.
     */
    public TextView[] seckillTabs, seckillTabContents;
    public ImageView[] seckillTabIcons;

    public HomeGoodsAdapter goodsAdapter;
    public List<CommonGoods> goodsList;
    /**
     * Goods of the first activity split into groups of up to three, one group per seckill banner
     * page.
     */
    public List<List<CommonGoods>> activityGoodsGroups;
    /**
     * Page of the current goods list. Reset to 1 by selectCategory, raised before each load-more
     * request and lowered again when that request fails, so a retry asks for the same page.
     */
    public int pageIndex = 1;

    public WheelDialog wheelDialog;
    public VersionDialog versionDialog;

    /**
     * titleHeight starts at the dp_80 size and gains the status bar height; scrollY is the
     * accumulated vertical scroll of the goods grid and is only written by updateScrollOffset.
     */
    public int statusBarHeight, titleHeight, searchMarginBase, scrollThreshold, scrollY;
    /**
     * titleColor is 0 (transparent) while banners are shown, so the banner shows through the title
     * bar; otherwise it equals defaultTitleColor.
     */
    public int titleColor, defaultTitleColor;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_orange_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        swipeRefreshLayout.setFocusable(true);
        swipeRefreshLayout.setFocusableInTouchMode(true);
        // Pull-to-refresh always goes back to the recommended view; refresh=true makes
        // selectCategory reload even when -1 is already selected.
        swipeRefreshLayout.setOnRefreshListener(() -> selectCategory(true, -1));
        RxUtils.with(this).asDrawable().load(R.mipmap.ic_logo)
                .transform(new CircleCrop()).into(ivMarquee);

        LinearLayoutManager indexLayoutManager = new LinearLayoutManager(context);
        indexLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvIndex.setLayoutManager(indexLayoutManager);
        rvIndex.setHasFixedSize(true);
        categories = new ArrayList<>();
        indexAdapter = new HomeIndexAdapter(categories);
        rvIndex.setAdapter(indexAdapter);
        // Tapping a category passes its position; selectCategory ignores a tap on the category
        // already selected.
        indexAdapter.setOnItemClickListener((adapter, view, position) -> selectCategory(false, position));

        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        // Side gap is the screen width left after two dp_168 columns, split three ways. Example:
        // 1080 px wide with dp_168 = 504 px gives (1080 - 1008) / 3 = 24 px.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2,
                (RequestUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dp_168) * 2) / 3, true);
        // Matches the one header view added to goodsAdapter below, so the header row is kept out
        // of the two-column spacing.
        decoration.headerCount = 1;
        recyclerView.addItemDecoration(decoration);
        goodsList = new ArrayList<>();
        goodsAdapter = new HomeGoodsAdapter(context, goodsList);
        // Load-more stays off until a first page arrives with enough items; the response handlers
        // switch it on.
        goodsAdapter.getLoadMoreModule().setEnableLoadMore(false);
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Pull-to-refresh is disabled while a page loads and re-enabled in both the success
            // and error callbacks, so a refresh cannot reset pageIndex under a running page
            // request.
            swipeRefreshLayout.setEnabled(false);
            pageIndex++;
            if (selectedIndex == -1) {
                // Which request runs depends only on selectedIndex: -1 pages the recommended list,
                // anything else pages the selected category.
                loadBestGoods();
            } else {
                loadCategoryGoods(true);
            }
        });
        goodsAdapter.setOnItemClickListener((adapter, view, position) ->
                GoodsDetailActivity.start(context, goodsList.get(position).getGoods_id()));
        recyclerView.setAdapter(goodsAdapter);

        headerView = getLayoutInflater()
                .inflate(R.layout.item_index_header, (ViewGroup) recyclerView.getParent(), false);
        headerBanner = headerView.findViewById(R.id.banner);
        bannerAdapter = new CommonBannerAdapter<>(context);
        bannerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The banner loops, so the adapter position is converted to the real index into
            // bannerList before the item is read.
            int pos = headerBanner.getRealPosition(position);
            // Banner, icon, ad and activity items all open through openTarget, with cate_id as the
            // target type and page_view_id turned into a string id.
            openTarget(bannerList.get(pos).getCate_id(), bannerList.get(pos).getPage_view_id() + "",
                    bannerList.get(pos).getLink(), bannerList.get(pos).getName());
        });
        // Banner page-change duration of 500 ms.
        headerBanner.setDuration(500);
        headerBanner.initBanner(bannerAdapter, new RectPageIndicator(), true, true);
        bannerList = new ArrayList<>();
        viewTop = headerView.findViewById(R.id.view_top);
        iconRecyclerView = headerView.findViewById(R.id.rv_icon);
        iconBar = headerView.findViewById(R.id.rl_icon_bar);
        viewBar = headerView.findViewById(R.id.view_bar);
        // One horizontal row to begin with; handleData switches to two rows once ten or more icons
        // arrive.
        iconLayoutManager = new GridLayoutManager(context, 1,
                GridLayoutManager.HORIZONTAL, false);
        iconRecyclerView.setLayoutManager(iconLayoutManager);
        iconList = new ArrayList<>();
        iconAdapter = new CommonIconAdapter<>(context, iconList);
        iconRecyclerView.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener((adapter, view, position) -> {
            openTarget(iconList.get(position).getCate_id(),
                    iconList.get(position).getPage_view_id() + "", iconList.get(position).getLink(), iconList.get(position).getName());
        });
        seckillContent = headerView.findViewById(R.id.tv_seckill_content);
        seckillTime = headerView.findViewById(R.id.tv_seckill_time);
        seckillBanner = headerView.findViewById(R.id.banner_seckill);
        seckillTabs = new TextView[] {
                headerView.findViewById(R.id.tv_seckill),
                headerView.findViewById(R.id.tv_live),
                headerView.findViewById(R.id.tv_sale),
                headerView.findViewById(R.id.tv_ranking)};
        // Index 0 is null because the seckill tab has no content text; handleData skips it.
        seckillTabContents = new TextView[] {
                null,
                headerView.findViewById(R.id.tv_live_content),
                headerView.findViewById(R.id.tv_sale_content),
                headerView.findViewById(R.id.tv_ranking_content)};
        seckillTabIcons = new ImageView[] {
                null,
                headerView.findViewById(R.id.iv_live),
                headerView.findViewById(R.id.iv_sale),
                headerView.findViewById(R.id.iv_ranking)};
        // The seckill banner is set up without a page indicator.
        HomeSeckillBannerAdapter adapter = new HomeSeckillBannerAdapter(context);
        seckillBanner.initBanner(adapter, null, true, false);
        activityGoodsGroups = new ArrayList<>();
        ImageView mGif = headerView.findViewById(R.id.iv_img);
        // The header stays hidden until the first successful home response makes it visible.
        headerView.setVisibility(View.GONE);
        goodsAdapter.addHeaderView(headerView);
        // Every seckill banner page opens the seckill screen, whatever position was tapped.
        adapter.setOnItemClickListener((adapter1, view, position) -> RxUtils.startActivity(SeckillActivity.class));

        titleHeight = getResources().getDimensionPixelSize(R.dimen.dp_80);
        searchMarginBase = getResources().getDimensionPixelSize(R.dimen.dp_10);
        scrollThreshold = getResources().getDimensionPixelSize(R.dimen.dp_36);
        // Both start as the primary color; handleData changes titleColor when banners are present.
        defaultTitleColor = titleColor = ContextCompat.getColor(context, R.color.colorPrimary);
        // Runs once the status bar height is known and lets the content draw under it. Example:
        // with dp_80 = 240 px and a 72 px status bar, the title becomes 312 px tall with 72 px top
        // padding, and the top spacer and banner each grow by 72 px.
        getStatusBarHeight(height -> {
            statusBarHeight = height;
            titleHeight += height;
            ViewGroup.LayoutParams lp = clTitle.getLayoutParams();
            lp.height = titleHeight;
            clTitle.setLayoutParams(lp);
            clTitle.setPadding(0, height, 0, 0);
            // lp now refers to the top spacer, so the banner's space height below is the spacer's
            // enlarged height.
            lp = viewTop.getLayoutParams();
            lp.height += height;
            viewTop.setLayoutParams(lp);
            ViewGroup.LayoutParams bannerLp = headerBanner.getLayoutParams();
            bannerLp.height += height;
            headerBanner.setLayoutParams(bannerLp);
            headerBanner.setSpaceHeight(lp.height);
            // Moves the refresh spinner so it starts below the enlarged title bar, and makes the
            // pull distance needed to trigger equal to the new end offset.
            swipeRefreshLayout.setProgressViewOffset(false, titleHeight,
                    swipeRefreshLayout.getProgressViewEndOffset() + titleHeight);
            swipeRefreshLayout.setDistanceToTriggerSync(swipeRefreshLayout.getProgressViewEndOffset());
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy is added to the stored offset; every reload and the back-to-top tap reset it
                // through updateScrollOffset(0).
                updateScrollOffset(scrollY + dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The back-to-top button is updated only when scrolling settles, and shows once
                // the first visible adapter position is 3 or more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ivTop.setVisibility(layoutManager.findFirstVisibleItemPosition() >= 3
                            ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Cleared before loading; onResume and onHiddenChanged call lazyLoad only when
        // isLazyReady() is true.
        isLazyEnabled = false;
        showLoading();
        // drp_id falls back to 0 when not stored; 3 is the fixed value this class sends with every
        // request that takes one.
        ShopApiClient.getInstance().service.getVersion(String.valueOf(AppPrefs.getIntWithDefault("drp_id", 0)),
                        3, RequestUtils.getDeviceId(context))
                .compose(RxUtils::applySchedulers)
                .subscribe(new VersionCheckCallback(this));
        // Only this callback dismisses the loading indicator shown above.
        ShopApiClient.getInstance().service.getIndexDrpApp(AppPrefs.getIntWithDefault("drp_id", 0) + "", 3, "")
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void showError(Integer code, String msg) {
                        dismissLoading();
                        ivEmpty.setImageResource(R.drawable.no_content);
                        tvEmpty.setText(msg);
                        groupEmpty.setVisibility(View.VISIBLE);
                        resetContent(true);
                        marqueeView.setMessages(null);
                        clIndex.setVisibility(View.GONE);
                        goodsList.clear();
                        goodsAdapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                        updateScrollOffset(0);
                    }

                    @Override
                    public void handleData(Object obj) {
                        HomeResp rst = (HomeResp) obj;
                        dismissLoading();
                        headerView.setVisibility(View.VISIBLE);
                        bannerList.clear();
                        List<CommonPic> banners = rst.getBanner_list();
                        int bannerSize = banners == null ? 0 : banners.size();
                        ArrayList<String> bg = null;
                        if (bannerSize != 0) {
                            bannerList.addAll(banners);
                            // With banners present the title bar turns transparent, and each
                            // banner's background code is collected in a list parallel to
                            // bannerList.
                            titleColor = 0;
                            bg = new ArrayList<>();
                            for (CommonPic banner : bannerList) {
                                bg.add(banner.getAd_code_bg());
                            }
                            headerBanner.setVisibility(View.VISIBLE);
                            viewTop.setVisibility(View.INVISIBLE);
                        } else {
                            titleColor = defaultTitleColor;
                            headerBanner.setVisibility(View.GONE);
                            viewTop.setVisibility(View.VISIBLE);
                        }
                        clTitle.setBackgroundColor(titleColor);
                        clIndex.setBackgroundColor(titleColor);
                        headerBanner.updateData(bannerList, bg);

                        // Removes any sync listener left from an earlier load before one is
                        // possibly added again, so refreshes never stack listeners.
                        iconRecyclerView.clearOnScrollListeners();
                        List<CommonPic> icons = rst.getIcon_list();
                        int iconSize = icons == null ? 0 : icons.size();
                        iconList.clear();
                        if (iconSize != 0) {
                            iconList.addAll(icons);
                        }
                        // Fewer than 10 icons use one row, 10 or more use two. The scroll bar
                        // appears only above 10: 10 icons give two rows with no bar, while 12
                        // icons give two rows plus the bar and its sync listener.
                        if (iconSize < 10) {
                            iconLayoutManager.setSpanCount(1);
                        } else {
                            iconLayoutManager.setSpanCount(2);
                        }
                        iconAdapter.notifyDataSetChanged();
                        iconRecyclerView.scrollToPosition(0);
                        if (iconSize <= 10) {
                            iconRecyclerView.setVisibility(iconSize == 0 ? View.GONE : View.VISIBLE);
                            iconBar.setVisibility(View.GONE);
                        } else {
                            iconRecyclerView.setVisibility(View.VISIBLE);
                            iconBar.setVisibility(View.VISIBLE);
                            iconRecyclerView.addOnScrollListener(new ScrollSyncListener(HomeFragment.this));
                        }
                        // Only the first ad entry is shown and clicked.
                        ImageView mGif = headerView.findViewById(R.id.iv_gif);
                        if (rst.getAd_list() == null || rst.getAd_list().isEmpty()) {
                            mGif.setVisibility(View.GONE);
                        } else {
                            mGif.setVisibility(View.VISIBLE);
                            RxUtils.with(HomeFragment.this).load(rst.getAd_list().get(0).getPic())
                                    .placeholder(R.drawable.default_img).into(mGif);
                            mGif.setOnClickListener(view -> onAdClick(rst, view));
                        }

                        // The previous countdown is cancelled before the activity block is
                        // rebuilt, so two timers never write the same text.
                        if (seckillTimer != null) {
                            seckillTimer.cancel();
                        }
                        seckillTimer = null;
                        activityGoodsGroups.clear();
                        List<ActivityListBean> activities = rst.getActivity_list();
                        int activitySize = activities == null ? 0 : activities.size();
                        // The activity block needs exactly four activities, one per tab; any other
                        // count hides it and clears the seckill banner. group_hot is made visible
                        // in both branches.
                        if (activitySize != 4) {
                            headerView.findViewById(R.id.cl_activity).setVisibility(View.GONE);
                            seckillBanner.updateData(activityGoodsGroups);
                            headerView.findViewById(R.id.group_hot).setVisibility(View.VISIBLE);
                        } else {
                            // Safe to index the four-slot tab arrays because activitySize is
                            // exactly 4 here.
                            for (int i = 0; i < activities.size(); i++) {
                                seckillTabs[i].setText(activities.get(i).getName());
                                // Tab 0 has a title only: its null content slot skips the rest of
                                // the loop, so it gets no icon, tag or click listener.
                                if (seckillTabContents[i] == null) {
                                    continue;
                                }
                                seckillTabContents[i].setText(activities.get(i).getAd_title_name());
                                if (seckillTabIcons[i] == null) {
                                    continue;
                                }
                                ImageView icon = seckillTabIcons[i];
                                RxUtils.with(HomeFragment.this).load(activities.get(i).getPic()).into(icon);
                                // The activity is stored as the icon's tag so onActivityClick can
                                // read it back.
                                icon.setTag(activities.get(i));
                                icon.setOnClickListener(view -> onActivityClick(view));
                            }
                            // Only the first activity supplies the countdown and the seckill
                            // goods.
                            ActivityListBean activity = activities.get(0);
                            if (activity.getTime_list() != null) {
                                ActivityListBean.TimeListBean timeList = activity.getTime_list();
                                seckillContent.setText(timeList.getTitle());
                                int leftTime = timeList.getLeftTime();
                                if (leftTime > 0) {
                                    // leftTime is in seconds and the timer takes milliseconds,
                                    // ticking every second; 3600 becomes 3,600,000 ms.
                                    seckillTimer = new CountdownTextTimer(HomeFragment.this, leftTime * 1000, 1000);
                                    seckillTimer.start();
                                } else {
                                    seckillTime.setText("00:00:00");
                                }
                                // When time_list or goods_list is null, this branch leaves the
                                // activity block's visibility and the seckill banner data as they
                                // already were.
                                if (activity.getGoods_list() != null) {
                                    List<CommonGoods> list = activity.getGoods_list();
                                    int total = list == null ? 0 : list.size();
                                    if (total != 0) {
                                        // 每三个商品分为一组
                                        List<CommonGoods> group = null;
                                        // The group list is added to activityGoodsGroups when its
                                        // first item goes in (i % 3 == 0); later items go into
                                        // that same list, and it is released after the third item.
                                        // Seven goods give [0,1,2], [3,4,5], [6].
                                        for (int i = 0; i < list.size(); i++) {
                                            if (group == null) {
                                                group = new ArrayList<>();
                                            }
                                            group.add(list.get(i));
                                            if (i % 3 == 0) {
                                                activityGoodsGroups.add(group);
                                            }
                                            if (i % 3 == 2) {
                                                group = null;
                                            }
                                        }
                                    }
                                    headerView.findViewById(R.id.cl_activity).setVisibility(View.VISIBLE);
                                    seckillBanner.updateData(activityGoodsGroups);
                                    headerView.findViewById(R.id.group_hot).setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        marqueeView.setMessages(rst.getMsg_list());
                        // A fresh home load shows the recommended list, so the fixed index tab is
                        // marked selected.
                        tvIndex.setSelected(true);
                        viewIndex.setSelected(true);
                        List<HomeCategory> digitalList = rst.getFrist_category();
                        int total = digitalList == null ? 0 : digitalList.size();
                        categories.clear();
                        if (total != 0) {
                            categories.addAll(digitalList);
                        }
                        indexAdapter.notifyDataSetChanged();
                        clIndex.setVisibility(View.VISIBLE);
                        List<CommonGoods> list = rst.getGoods_best_list();
                        total = list == null ? 0 : list.size();
                        goodsList.clear();
                        if (total != 0) {
                            goodsList.addAll(list);
                        }
                        // The first page counts as full at 20 items; fewer ends paging, so
                        // load-more is never offered for a short list.
                        if (total < 20) {
                            goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            goodsAdapter.getLoadMoreModule().loadMoreComplete();
                            goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        goodsAdapter.notifyDataSetChanged();
                        groupEmpty.setVisibility(View.GONE);
                        // The grid jumps to the top and the offset is reset, so the title bar
                        // expands again for the new content.
                        recyclerView.scrollToPosition(0);
                        // The wheel dialog or its gif only appears while the fragment is resumed
                        // and not hidden. A wheel value of 0 shows the dialog; -1, written when
                        // the dialog is dismissed, shows the floating gif instead if it is not
                        // already visible.
                        if (isResumed && !isHidden()) {
                            int status = AppPrefs.getIntWithDefault("wheel", 0);
                            if (status == 0) {
                                if (wheelDialog == null) {
                                    wheelDialog = new WheelDialog(context);
                                    wheelDialog.setOnDismissListener(dialog -> onWheelDismissed(dialog));
                                }
                                wheelDialog.show();
                            } else if (status == -1 && ivFd.getVisibility() != View.VISIBLE) {
                                RxUtils.with(HomeFragment.this)
                                        .asGif()
                                        .load(R.drawable.fudai)
                                        .into(ivFd);
                                ivFd.setVisibility(View.VISIBLE);
                            }
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        updateScrollOffset(0);
                    }
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Puts every header section back to its empty default and stops the countdown. isError also
     * hides the top spacer; it is false when switching from the recommended view to a category.
     */
    public final void resetContent(boolean isError) {
        titleColor = defaultTitleColor;
        clTitle.setBackgroundColor(titleColor);
        clIndex.setBackgroundColor(titleColor);

        bannerList.clear();
        headerBanner.setVisibility(View.GONE);
        viewTop.setVisibility(isError ? View.GONE : View.VISIBLE);
        headerBanner.updateData(bannerList, null);

        iconRecyclerView.clearOnScrollListeners();
        iconList.clear();
        iconAdapter.notifyDataSetChanged();
        iconRecyclerView.setVisibility(View.GONE);
        iconBar.setVisibility(View.GONE);

        ImageView mGif = headerView.findViewById(R.id.iv_gif);
        mGif.setVisibility(View.GONE);

        if (seckillTimer != null) {
            seckillTimer.cancel();
        }
        seckillTimer = null;
        activityGoodsGroups.clear();
        seckillBanner.updateData(activityGoodsGroups);
        headerView.findViewById(R.id.cl_activity).setVisibility(View.GONE);
        headerView.findViewById(R.id.group_hot).setVisibility(View.GONE);
        // Cancels any gif load into the floating image before it is hidden.
        RxUtils.with(this).clear(ivFd);
        ivFd.setVisibility(View.GONE);
    }

    /**
     * Central switch between the recommended view (-1) and a category position. It resets paging
     * to page 1 and marks the chosen tab before loading.
     */
    public final void selectCategory(boolean refresh, int index) {
        // Choosing the current selection again does nothing unless it is a pull-to-refresh.
        if (!refresh && selectedIndex == index) {
            return;
        }
        // Leaving the recommended view clears its header content; going back to -1 reloads it
        // fully through lazyLoad.
        if (selectedIndex == -1 && index != -1) {
            resetContent(false);
        }
        selectedIndex = index;
        pageIndex = 1;
        tvIndex.setSelected(selectedIndex == -1);
        viewIndex.setSelected(selectedIndex == -1);
        // The index strip adapter is updated and scrolled only when categories exist; -1 scrolls
        // it to the start.
        if (!categories.isEmpty()) {
            indexAdapter.selectedPosition = selectedIndex;
            indexAdapter.notifyDataSetChanged();
            rvIndex.smoothScrollToPosition(selectedIndex == -1 ? 0 : selectedIndex);
        }
        if (selectedIndex == -1) {
            lazyLoad();
        } else {
            loadCategoryGoods(false);
        }
    }

    /**
     * Fetches the next page of the recommended list and appends it. Failure lowers pageIndex again
     * and marks load-more as failed so it can be retried.
     */
    public final void loadBestGoods() {
        showLoading();
        PageRst params = new PageRst(pageIndex);
        ShopApiClient.getInstance().service.getMoreIndexDrp(AppPrefs.getIntWithDefault("drp_id", 0) + "",
                params, 3, "")
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void showError(Integer code, String msg) {
                        dismissLoading();
                        pageIndex--;
                        goodsAdapter.getLoadMoreModule().loadMoreFail();
                        swipeRefreshLayout.setEnabled(true);
                    }

                    @Override
                    public void handleData(Object obj) {
                        HomeResp rst = (HomeResp) obj;
                        dismissLoading();
                        List<CommonGoods> list = rst.getGoods_best_list();
                        int total = list == null ? 0 : list.size();
                        if (total != 0) {
                            goodsList.addAll(list);
                        }
                        // Later recommended pages count as full only at 50 items, unlike the
                        // 20-item threshold of the first page and of category pages.
                        if (total < 50) {
                            goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            goodsAdapter.getLoadMoreModule().loadMoreComplete();
                            goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        goodsAdapter.notifyDataSetChanged();
                        swipeRefreshLayout.setEnabled(true);
                    }
                });
    }

    /**
     * Requests page pageIndex of the selected category, so selectedIndex must be a valid position
     * in categories. loadMore=true appends to the grid; false replaces it and can show the empty
     * view.
     */
    public final void loadCategoryGoods(boolean loadMore) {
        showLoading();
        CommonRst params = new CommonRst(pageIndex, categories.get(selectedIndex).getId());
        ShopApiClient.getInstance().service.getGoodsListWithoutDevice(AppPrefs.getIntWithDefault("drp_id", 0) + "",
                params)
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseListObserver() {
                    @Override
                    public void showError(Integer code, String msg) {
                        dismissLoading();
                        // A failed next page only rolls back the page number; a failed first page
                        // empties the grid and shows the server message.
                        if (loadMore) {
                            pageIndex--;
                            goodsAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            ivEmpty.setImageResource(R.drawable.no_content);
                            tvEmpty.setText(msg);
                            groupEmpty.setVisibility(View.VISIBLE);
                            goodsList.clear();
                            goodsAdapter.notifyDataSetChanged();
                            updateScrollOffset(0);
                        }
                        swipeRefreshLayout.setEnabled(true);
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public void handleData(Object obj) {
                        List<CommonGoods> list = (List<CommonGoods>) obj;
                        dismissLoading();
                        int total = list == null ? 0 : list.size();
                        // A first page replaces the grid, while a later page is appended.
                        if (!loadMore) {
                            goodsList.clear();
                        }
                        if (total != 0) {
                            goodsList.addAll(list);
                        }
                        // Fewer than 20 items is taken as the last page.
                        if (total < 20) {
                            goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            goodsAdapter.getLoadMoreModule().loadMoreComplete();
                            goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        goodsAdapter.notifyDataSetChanged();
                        // Only a first page changes the empty view and scroll position; a first
                        // page with no items shows the generic empty text.
                        if (!loadMore) {
                            if (total == 0) {
                                ivEmpty.setImageResource(R.drawable.no_content);
                                tvEmpty.setText(R.string.empty);
                                groupEmpty.setVisibility(View.VISIBLE);
                            } else {
                                groupEmpty.setVisibility(View.GONE);
                                recyclerView.scrollToPosition(0);
                            }
                            updateScrollOffset(0);
                        }
                        swipeRefreshLayout.setEnabled(true);
                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (isLazyReady()) {
            lazyLoad();
        }

        if (isViewCreated) {
            if (hidden) {
                marqueeView.stopFlipping();
                headerBanner.stopLoop();
                seckillBanner.stopLoop();
            } else {
                marqueeView.startFlipping();
                headerBanner.startLoop();
                seckillBanner.startLoop();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read by the home response handler, which shows the wheel dialog only while this is true.
        isResumed = false;
        marqueeView.stopFlipping();
        headerBanner.stopLoop();
        seckillBanner.stopLoop();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        if (isLazyReady()) {
            lazyLoad();
        }
        // Banner loops and marquee restart only when the fragment is not hidden, matching
        // onHiddenChanged.
        if (!isHidden()) {
            marqueeView.startFlipping();
            headerBanner.startLoop();
            seckillBanner.startLoop();
        }
        // The floating gif stays only while the wheel value is -1.
        if (AppPrefs.getIntWithDefault("wheel", 0) != -1) {
            RxUtils.with(this).clear(ivFd);
            ivFd.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        if (versionDialog != null && versionDialog.isShowing()) {
            versionDialog.dismiss();
        }
        if (wheelDialog != null && wheelDialog.isShowing()) {
            wheelDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (seckillTimer != null) {
            seckillTimer.cancel();
        }
        seckillTimer = null;
        headerBanner.release();
        seckillBanner.release();
        iconRecyclerView.clearOnScrollListeners();
        recyclerView.clearOnScrollListeners();
        if (versionDialog != null && versionDialog.isShowing()) {
            versionDialog.dismiss();
        }
        if (wheelDialog != null && wheelDialog.isShowing()) {
            wheelDialog.dismiss();
        }
        super.onDestroyView();
    }

    // 根据列表滚动距离收起标题栏、渐隐跑马灯
    public final void updateScrollOffset(int offset) {
        int oldScrollY = scrollY;
        // An unchanged offset skips all layout work.
        if (oldScrollY == offset) {
            return;
        }
        if (oldScrollY <= scrollThreshold || offset <= scrollThreshold) {
            scrollY = offset;
            if (offset > scrollThreshold) {
                offset = scrollThreshold;
            }
            int currentTitleHeight = titleHeight - offset;
            int currentSearchMarginRight = searchMarginBase + offset;
            // Uses the unclamped scrollY, capped at 1, so the marquee is fully transparent once
            // collapsed.
            float ratio = Math.min(scrollY * 1.0f / scrollThreshold, 1.0f);
            marqueeView.setAlpha(1 - ratio);
            ivMarquee.setAlpha(1 - ratio);
            // Only a transparent title bar (banners present) switches to the default color, and
            // only when fully collapsed.
            if (titleColor != defaultTitleColor) {
                clTitle.setBackgroundColor(ratio == 1 ? defaultTitleColor : titleColor);
                clIndex.setBackgroundColor(ratio == 1 ? defaultTitleColor : titleColor);
            }
            ViewGroup.LayoutParams lp = clTitle.getLayoutParams();
            // Layout params are set again only when the value changed, which avoids a layout pass
            // on every scroll event.
            if (currentTitleHeight != lp.height) {
                lp.height = currentTitleHeight;
                clTitle.setLayoutParams(lp);
            }
            ConstraintLayout.LayoutParams lp1 = (ConstraintLayout.LayoutParams) tvSearch.getLayoutParams();
            if (currentSearchMarginRight != lp1.rightMargin) {
                lp1.rightMargin = currentSearchMarginRight;
                tvSearch.setLayoutParams(lp1);
            }
        } else {
            scrollY = offset;
        }
    }

    @OnClick({R.id.iv_msg, R.id.tv_search, R.id.iv_fd, R.id.iv_top, R.id.rl_index, R.id.ll_cfy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fd:
                RxUtils.startActivity(WheelActivity.class);
                break;
            case R.id.iv_msg:
                RxUtils.startActivity(NoticeActivity.class);
                break;
            case R.id.tv_search:
                RxUtils.startActivity(SearchActivity.class);
                break;
            // scrollToPosition does not report the distance jumped as dy to onScrolled, so the
            // stored offset is reset here by hand.
            case R.id.iv_top:
                recyclerView.scrollToPosition(0);
                groupEmpty.setVisibility(View.GONE);
                updateScrollOffset(0);
                ivTop.setVisibility(View.GONE);
                break;
            case R.id.rl_index:
                // The fixed index tab returns to the recommended view.
                selectCategory(false, -1);
                break;
            case R.id.ll_cfy:
                // The category dialog opens only when categories have been loaded.
                if (categories.isEmpty()) {
                    return;
                }
                if (indexDialog == null) {
                    indexDialog = new IndexDialog(context, statusBarHeight, (position) -> selectCategory(false, position));
                }
                indexDialog.showCategories(categories, selectedIndex);
                break;
        }
    }

    /**
     * Opens the screen for a content item. type is the item's cate_id, id its page_view_id as a
     * string, and url and title its link and name. Types 1, 2, 4–10, 15, 16, 18 and 19 are
     * handled; any other type does nothing.
     */
    public void openTarget(int type, String id, String url, String title){
        switch (type){
            case 1://跳转直播
                LiveActivity.launch(context, String.valueOf(id));
                break;
            case 2://秒杀
                RxUtils.startActivity(SeckillActivity.class);
                break;
            case 4:
                //跳转webview
                WebUrlActivity.startWithUrl(context, url, "");
                break;
            case 5://京东
                JDActivity.start(context, title);
                break;
            case 6:
                // In type 6 the id decides the target: "1" opens the coupon center and any other
                // id opens the Suning shop.
                if (id.equals("1")) {
                     //领券中心
                    PickCouponActivity.launch(context, title);
                } else {
                    //苏宁
                    SuningShopActivity.launch(context, id, title);
                }
                break;
            case 7://我的消费码
                ConsumptionCodeActivity.launch(context, title);
                break;
            case 8://plus
                PlusActivity.launch(context, title);
                break;
            case 9://热搜
                RxUtils.startActivity(HotActivity.class);
                break;
            case 10://小程序
                //miniprogramType,0-正式版,1-测试版,2-体验版
                //userName 小程序原始id
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                // The link is used as the mini program page path; an empty link falls back to the
                // fixed page below.
                req.path = TextUtils.isEmpty(url) ? "theme-page/pages/theme-page/advertising-page?pageId=2" : url;
                req.miniprogramType = 0;
                api.sendReq(req);
                break;
            case 15:
                RxUtils.startActivity(BargainListActivity.class);
                break;
            case 16:
                // Type 16 needs a stored token, then a stored phone number; each missing step
                // sends the user to login or to phone binding first.
                if (TextUtils.isEmpty(AppPrefs.getString("token"))){//判断是否登录
                    ToastUtils.show("您还未登录，请先登录");
                    RxUtils.startActivity(WeiChatLoginActivity.class);
                } else {
                    if (TextUtils.isEmpty(AppPrefs.getString("phone"))) {
                        ToastUtils.show("您还未绑定手机号，请先绑定");
                        RxUtils.startActivity(BindPhoneActivity.class);
                    } else {
                        RxUtils.startActivity(DragonCardActivity.class);
                    }
                }
                break;
            case 18://跟团游详情
                TourLineDetailActivity.launch(context, id);
                break;
            case 19://用手机号查卡
                // Type 19 has the same login and phone checks as type 16, then looks up the card
                // by the stored phone and passes the result to DragonCardCallback.
                if (TextUtils.isEmpty(AppPrefs.getString("token"))){//判断是否登录
                    ToastUtils.show("您还未登录，请先登录");
                    RxUtils.startActivity(WeiChatLoginActivity.class);
                } else {
                    if (TextUtils.isEmpty(AppPrefs.getString("phone"))) {
                        ToastUtils.show("您还未绑定手机号，请先绑定");
                        RxUtils.startActivity(BindPhoneActivity.class);
                    } else {
                        //用手机号查卡
                        ShopApiClient.getInstance().service.checkSharedMember(AppPrefs.getIntWithDefault("drp_id", 0) + "",
                                3, RequestUtils.getDeviceId(context), AppPrefs.getString("phone"))
                                .compose(RxUtils::applySchedulers)
                                .subscribe(new DragonCardCallback(this));
                    }
                }
                break;
        }
    }

    /**
     * Dismissing the wheel dialog stores -1, so later loads and resumes show only the floating gif
     * instead of the dialog.
     */
    public void onWheelDismissed(DialogInterface dialog) {
        AppPrefs.putInt2("wheel", -1);
        RxUtils.with(HomeFragment.this)
                .asGif()
                .load(R.drawable.fudai)
                .into(ivFd);
        ivFd.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the first ad from the response the listener was created with, the same entry
     * handleData displayed.
     */
    public void onAdClick(HomeResp rst, View view) {
        openTarget(rst.getAd_list().get(0).getCate_id(),
                rst.getAd_list().get(0).getPage_view_id() + "",
                rst.getAd_list().get(0).getLink(), rst.getAd_list().get(0).getName());
    }

    /**
     * The tag is the ActivityListBean set on the tab icon in handleData.
     */
    public void onActivityClick(View view) {
        ActivityListBean bean = (ActivityListBean) view.getTag();
        openTarget(bean.getCate_id(), bean.getPage_view_id() + "", bean.getLink(), bean.getName());
    }
}
