/*
 * Shows a page made of a banner, a four-column grid of hot entries, a row of category tabs and a
 * four-column grid in which each category header card is followed by that category's item cards.
 * One ShopApiClient response rebuilds all of these, and it is fetched in initData, in onResume and
 * on pull-to-refresh. Tabs and the main grid stay in step both ways: manual scrolling selects the
 * tab of the first visible card, and a tab click scrolls that category's header to the top. The
 * click handler and the scroll listener coordinate through targetIndex, tabClickScrolling and
 * updateTitleFromScroll. The app bar's offset decides whether the toolbar shows and whether
 * pull-to-refresh is enabled, and tapping a hot entry or item card opens WebPageNavigationActivity
 * with a url and a title.
 */
package com.dalteto.uushop.features.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.BaseResp;
import com.dalteto.uushop.beans.CommonPic;
import com.dalteto.uushop.beans.DragonCardBean;
import com.dalteto.uushop.beans.PlusCardBean;
import com.dalteto.uushop.features.common.adapter.CommonBannerAdapter;
import com.dalteto.uushop.features.home.adapter.PlusAdapter;
import com.dalteto.uushop.features.home.adapter.PlusHotAdapter;
import com.dalteto.uushop.widgets.banner.Banner;

import app.rx.RxUtils;

import app.home.handlers.activity.DragonCardTypeToken;
import app.main.core.home.handlers.indicator.RectPageIndicator;
import app.net.ShopApiClient;
import app.net.callback.BaseStringObserver;
import app.util.AppPrefs;
import app.util.ToastUtils;
import app.util.strings.StringHelper;
import app.common.GsonHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Registered as its own app bar offset listener and as the click listener of every custom tab
 * view; the offset listener is removed again in onDestroy.
 */
public class DragonCardActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.banner)
    public Banner<CommonPic> banner;
    @BindView(R.id.rv_hot)
    public RecyclerView rvHot;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Shared with the banner through updateData and cleared and refilled on each load rather than
     * replaced.
     */
    public List<CommonPic> bannerList;
    /**
     * Shared by reference with hotAdapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    public List<DragonCardBean.CateItemBean> hotItems;
    public PlusHotAdapter hotAdapter;
    /**
     * Flat list for the main grid, shared with plusAdapter and the span lookup; positions in it
     * are the positions stored as each category's index.
     */
    public List<PlusCardBean> cardList;
    public PlusAdapter plusAdapter;
    public GridLayoutManager gridLayoutManager;

    /**
     * Last app bar offset seen: 0 when fully expanded, negative as the bar moves up; refresh is
     * enabled only while it is at least 0.
     */
    public int verticalOffset = 0;
    /**
     * Adapter position of the header the last tab click scrolls to, read again by the scroll
     * listener to pin that header to the top.
     */
    public int targetIndex = 0;
    /**
     * Pixel distance the app bar may move up before isCollapsed turns false.
     */
    public int collapseThreshold;

    /**
     * True after a successful load and false after an error; while false the toolbar is always
     * shown.
     */
    public boolean hasData = false;
    /**
     * Starts true and is recomputed in onOffsetChanged; together with hasData it decides whether
     * the toolbar is hidden.
     */
    public boolean isCollapsed = true;

    /**
     * Set when a tab click targets a header below the visible range, so the next onScrolled pulls
     * that header to the top.
     */
    public boolean updateTitleFromScroll = false;
    /**
     * Set by a tab click so that one onScrolled callback skips tab syncing and does not reselect a
     * tab from a position passed on the way.
     */
    public boolean tabClickScrolling = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dragron_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxUtils.setTransparentStatusBar(getWindow());
        RxUtils.setLightStatusBar(getWindow(), true);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_orange_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        collapseThreshold = getResources().getDimensionPixelSize(R.dimen.dp_200);
        appBarLayout.addOnOffsetChangedListener(this);
        bannerList = new ArrayList<>();
        CommonBannerAdapter bannerAdapter = new CommonBannerAdapter(this);
        banner.initBanner(bannerAdapter, new RectPageIndicator(), true, true);
        // The status bar is transparent, so the callback adds its height to the toolbar's height
        // and top padding to keep the toolbar content below it.
        getStatusBarHeight(statusHeight -> {
            // 更新Toolbar高度和SwipeRefresh刷新距离原点位置
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            params.height += statusHeight;
            toolbar.setLayoutParams(params);
            toolbar.setPadding(0, statusHeight, 0, 0);

            banner.setSpaceHeight(getResources().getDimensionPixelSize(R.dimen.dp_50));

            // Both spinner offsets shift by the new toolbar height, and the end offset is read
            // after setProgressViewOffset, so the trigger distance equals the new end. Example: a
            // toolbar of 150 px and an old end of 200 px give start 150, end 350 and trigger 350.
            swipeRefreshLayout.setProgressViewOffset(false, params.height, swipeRefreshLayout.getProgressViewEndOffset() + params.height);
            swipeRefreshLayout.setDistanceToTriggerSync(swipeRefreshLayout.getProgressViewEndOffset());
        });

        rvHot.setLayoutManager(new GridLayoutManager(this, 4));
        hotItems = new ArrayList<>();
        hotAdapter = new PlusHotAdapter(hotItems);
        // Positions index hotItems directly because the adapter shares that list. When is_phone is
        // 1, the stored phone value is appended to the link, and an empty link is replaced by a
        // fixed default url.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, WebPageNavigationActivity.class);
            String url;
            if (hotItems.get(position).getIs_phone() == 1) {
                url = TextUtils.isEmpty(hotItems.get(position).getLink()) ? "https://www.baidu.com" : hotItems.get(position).getLink() + AppPrefs.getString("phone");
            } else {
                url = TextUtils.isEmpty(hotItems.get(position).getLink()) ? "https://www.baidu.com" : hotItems.get(position).getLink();
            }
            intent.putExtra("url", url);
            intent.putExtra("title", hotItems.get(position).getAd_name());
            startActivity(intent);
        });
        rvHot.setAdapter(hotAdapter);

        gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        cardList = new ArrayList<>();
        plusAdapter = new PlusAdapter(cardList);
        // Each card sets its own span out of the four columns of gridLayoutManager.
        plusAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> cardList.get(position).getSpanSize());
        plusAdapter.setOnItemClickListener((adapter, view, position) -> {
            PlusCardBean cardBean = cardList.get(position);
            DragonCardBean.CateItemBean itemBean = cardBean.getItemBean();
            // Header cards are built with null as their item bean, so taps on headers are ignored
            // here.
            if (itemBean != null) {
                itemBean.getLink();
                Intent intent = new Intent(this, WebPageNavigationActivity.class);
                String url;
                if (itemBean.getIs_phone() == 1) {
                    url = TextUtils.isEmpty(itemBean.getLink()) ? "https://www.baidu.com" : itemBean.getLink() + AppPrefs.getString("phone");
                } else {
                    url = TextUtils.isEmpty(itemBean.getLink()) ? "https://www.baidu.com" : itemBean.getLink();
                }
                intent.putExtra("url", url);
                intent.putExtra("title", itemBean.getAd_name());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(plusAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // APP正在滑动中的判断
                if (updateTitleFromScroll) {
                    updateTitleFromScroll = false;

                    int firstVisible = gridLayoutManager.findFirstVisibleItemPosition();
                    // The guard keeps the child index within the attached views; if the header is
                    // not laid out, no adjustment is made.
                    if ((targetIndex - firstVisible) >= 0 && (targetIndex - firstVisible) < recyclerView.getChildCount()) {
                        View childAt = recyclerView.getChildAt(targetIndex - firstVisible);
                        int top = childAt.getTop();
                        recyclerView.scrollBy(0, top);
                    }
                    return;
                }

                // 点击标签更新标题
                if (tabClickScrolling) {
                    tabClickScrolling = false;
                    return;
                }

                // 手动滑动更新标题
                try {
                    int firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
                    int index = cardList.get(firstVisiblePosition).getIndex();
                    TabLayout.Tab tab = tabLayout.getTabAt(index);
                    if (tab != null && !tab.isSelected()) {
                        tab.select();
                    }
                } catch (Exception ignore) {

                }
            }
        });

        loadData();

        ivBack.setOnClickListener(v -> finish());
    }

    /**
     * Reloads on every resume, so the page is fetched again after returning from the web page.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Shows loading and then requests data. The observer either fills every section or, through
     * showError, empties them all, and both paths stop the spinner and allow refresh only while
     * the app bar is fully expanded.
     */
    public final void loadData() {
        showLoading();
        ShopApiClient.getInstance().service.getCheckUser(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), 3,
                "1.0.4", AppPrefs.getString("phone")).compose(RxUtils::applySchedulers)

                .subscribe(new BaseStringObserver() {
                    @Override
                    public void showError(Integer integer, String errorMsg) {
                        // Empties and hides every section, so a failed load leaves no stale
                        // content; hasData false forces the toolbar visible.
                        hideLoadingAfterError(DragonCardActivity.this);
                        ToastUtils.show(errorMsg.equals("token-illegal") ? "登录过期" : errorMsg);
                        bannerList.clear();
                        banner.updateData(bannerList, null);

                        hotItems.clear();
                        hotAdapter.notifyDataSetChanged();
                        rvHot.setVisibility(View.GONE);

                        tabLayout.removeAllTabs();
                        tabLayout.setVisibility(View.GONE);

                        cardList.clear();
                        plusAdapter.notifyDataSetChanged();

                        hasData = false;
                        toolbar.setVisibility(View.VISIBLE);

                        swipeRefreshLayout.setRefreshing(false);
                        swipeRefreshLayout.setEnabled(verticalOffset >= 0);
                    }

                    @Override
                    public void handleData(String json) {
                        hideLoadingAfterData(DragonCardActivity.this);
                        // The JSON is parsed with the type from DragonCardTypeToken, and its data
                        // is cast to DragonCardBean.
                        BaseResp resp = (BaseResp) GsonHolder.fromJson(json, new DragonCardTypeToken(this).getType());
                        DragonCardBean respData = (DragonCardBean) resp.getData();

                        // A non-zero code goes to showError, which shows the response's own msg
                        // when present and otherwise the error_net string.
                        if (resp.getCode() != 0) {
                            String errorMsg = respData == null || TextUtils.isEmpty(respData.getMsg()) ?
                                    getString(R.string.error_net) : respData.getMsg();
                            showError(null, errorMsg);
                        } else {
                            // Banner
                            List<CommonPic> plusBanners = respData.getBanner_list();
                            int bannerSize = plusBanners == null ? 0 : plusBanners.size();
                            bannerList.clear();
                            // Stays null when there are no banners, so updateData gets an empty
                            // list and a null image list.
                            ArrayList<String> bannerImgList = null;
                            if (bannerSize != 0) {
                                bannerList.addAll(plusBanners);
                                bannerImgList = new ArrayList<>();
                                for (CommonPic item : bannerList) {
                                    bannerImgList.add(item.getAd_code_bg());
                                }
                            }
                            banner.updateData(bannerList, bannerImgList);

                            // 更新Hot
                            hotItems.clear();
                            Map<Integer, DragonCardBean.CateBean> hashMap = respData.getList();
                            // Key 1 of the list map supplies the hot entries, and the hot grid is
                            // hidden when that key yields none.
                            if (hashMap != null && hashMap.containsKey(1)) {
                                DragonCardBean.CateBean hotCateBean = hashMap.get(1);
                                if (hotCateBean != null) {
                                    List<DragonCardBean.CateItemBean> cateItemBeans = hotCateBean.getLk_list();
                                    int hotSize = cateItemBeans == null ? 0 : cateItemBeans.size();
                                    if (hotSize != 0) {
                                        hotItems.addAll(cateItemBeans);
                                    }
                                }
                            }
                            hotAdapter.notifyDataSetChanged();
                            rvHot.setVisibility(hotItems.isEmpty() ? View.GONE : View.VISIBLE);

                            // 更新标题
                            List<DragonCardBean.CateBean> lk_cate_list = respData.getLk_cate_list();
                            int cateSize = lk_cate_list == null ? 0 : lk_cate_list.size();

                            // Tabs are rebuilt on each load. Each custom view is tagged with its
                            // tab position for onClick, and each tab is tagged with its CateBean
                            // so onClick can read the header index.
                            tabLayout.removeAllTabs();
                            if (cateSize != 0) {
                                for (int i = 0; i < lk_cate_list.size(); i++) {
                                    DragonCardBean.CateBean cateBean = lk_cate_list.get(i);
                                    TabLayout.Tab tab = tabLayout.newTab();
                                    View view = getLayoutInflater().inflate(R.layout.item_plus_tab, (ViewGroup) tabLayout.getParent(), false);
                                    TextView tvContent = view.findViewById(R.id.tv_content);
                                    TextView tvDesc = view.findViewById(R.id.tv_desc);
                                    tvContent.setText(cateBean.getCate_name());
                                    tvDesc.setText(cateBean.getSub_cate_name());
                                    tab.setCustomView(view);
                                    tabLayout.addTab(tab);
                                    tab.setTag(cateBean);
                                    view.setTag(i);
                                    view.setOnClickListener(DragonCardActivity.this);
                                }
                                // Tab 0 exists here because one tab was added per category and
                                // cateSize is non-zero.
                                Objects.requireNonNull(tabLayout.getTabAt(0)).select();
                                tabLayout.setVisibility(View.VISIBLE);
                            } else {
                                tabLayout.setVisibility(View.GONE);
                            }

                            // 重新组装数据，一级分类 + 二级列表
                            cardList.clear();
                            // Flattens the categories into cardList: a header card built with 1
                            // followed by one card built with 2 for each item, with every card
                            // carrying the category position j. Each header's CateBean records
                            // that header's adapter position. Example: category A with two items
                            // and B with one give A at 0, its items at 1 and 2, and B at 3 with
                            // index 3, its item at 4.
                            if (cateSize != 0 && hashMap != null) {
                                int adapterSize = 0;
                                for (int j = 0; j < lk_cate_list.size(); j++) {
                                    // 一级分类
                                    DragonCardBean.CateBean cateBean = lk_cate_list.get(j);
                                    cateBean.setIndex(adapterSize);
                                    PlusCardBean cardBean = new PlusCardBean(1, j, cateBean, null);
                                    cardList.add(cardBean);
                                    adapterSize += 1;
                                    // 二级商品列表
                                    DragonCardBean.CateBean secondCateBean = hashMap.get(cateBean.getId());
                                    if (secondCateBean != null) {
                                        List<DragonCardBean.CateItemBean> goodsList = secondCateBean.getLk_list();
                                        if (goodsList != null && !goodsList.isEmpty()) {
                                            for (int k = 0; k < goodsList.size(); k++) {
                                                DragonCardBean.CateItemBean itemBean = goodsList.get(k);
                                                PlusCardBean goodsCardBean = new PlusCardBean(2, j, null, itemBean);
                                                cardList.add(goodsCardBean);
                                                adapterSize += 1;
                                            }
                                        }
                                    }
                                }
                            }
                            plusAdapter.notifyDataSetChanged();

                            hasData = true;
                            toolbar.setVisibility(isCollapsed ? View.INVISIBLE : View.VISIBLE);

                            swipeRefreshLayout.setRefreshing(false);
                            swipeRefreshLayout.setEnabled(verticalOffset >= 0);
                        }
                    }
                });
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (this.verticalOffset == verticalOffset) {
            return;
        }

        this.verticalOffset = verticalOffset;
        // True while the bar has moved up by at most collapseThreshold. Example with a 600 px
        // threshold and loaded data: an offset of -400 gives true and hides the toolbar, while
        // -700 gives false and shows it.
        isCollapsed = verticalOffset > 0 || -verticalOffset <= collapseThreshold;

        toolbar.setVisibility(hasData && isCollapsed ? View.INVISIBLE : View.VISIBLE);
        // While a refresh runs, the enabled state is left alone so the running refresh is not
        // disturbed; the load callbacks set it when they finish.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setEnabled(this.verticalOffset >= 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Collapses the app bar at once, without animation, before the grid is scrolled.
        appBarLayout.setExpanded(false, false);

        int position = (int) v.getTag();
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
            DragonCardBean.CateBean cateBean = (DragonCardBean.CateBean) tab.getTag();
            if (cateBean != null) {
                tabClickScrolling = true;

                targetIndex = cateBean.getIndex();
                int firstPosition = gridLayoutManager.findFirstVisibleItemPosition();
                int lastPosition = gridLayoutManager.findLastVisibleItemPosition();
                int top = 0;
                recyclerView.stopScroll();
                // A header at or above the first visible position is placed at the top by
                // scrollToPosition, and a visible header is scrolled up by its current top. A
                // header below the last visible one is only brought into view, and
                // updateTitleFromScroll leaves the final alignment to the scroll listener.
                if (targetIndex <= firstPosition) {
                    recyclerView.scrollToPosition(targetIndex);
                } else if (targetIndex <= lastPosition) {
                    top = recyclerView.getChildAt(targetIndex - firstPosition).getTop();
                    recyclerView.scrollBy(0, top);
                } else {
                    recyclerView.scrollToPosition(targetIndex);
                    updateTitleFromScroll = true;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        appBarLayout.removeOnOffsetChangedListener(this);
        recyclerView.clearOnScrollListeners();
        super.onDestroy();
    }

    /**
     * Static helpers the observer calls to hide the loading view on each result path.
     */
    public static void hideLoadingAfterData(DragonCardActivity activity) {
        activity.hideLoading();
    }

    public static void hideLoadingAfterError(DragonCardActivity activity) {
        activity.hideLoading();
    }
}
