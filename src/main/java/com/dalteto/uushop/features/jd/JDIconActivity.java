/*
 * Runs a category screen for one JDIcon passed in the launching Intent: it fetches that icon's
 * category list, then shows a paged two-column grid of goods for the selected category and sort
 * tab. Control runs loadIcons, then selectTab(0), then loadGoods(false); later icon taps, tab taps
 * and load-more scrolls all end in loadGoods. The goods list and adapter are shared between the UI
 * and the request callbacks, and a generation counter makes callbacks from superseded fresh loads
 * drop their results. The category icons and sort tabs live in a header view inside the goods
 * adapter.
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
import com.dalteto.uushop.beans.CommonRst;
import com.dalteto.uushop.beans.JDCat;
import com.dalteto.uushop.beans.JDIcon;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.common.adapter.CommonGoodsAdapter;
import com.dalteto.uushop.features.common.adapter.CommonIconAdapter;
import com.dalteto.uushop.features.home.activity.SearchActivity;

import app.rx.RxUtils;

import com.dalteto.uushop.decoration.GridSpacingItemDecoration;
import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.util.AppPrefs;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class JDIconActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.iv_top)
    public ImageView ivTop;

    //goods
    public int page = 1;
    /**
     * Incremented on each fresh (non-append) load; callbacks compare it with the value they
     * captured so an older response that arrives after a newer category or tab change is ignored.
     * Load-more requests keep the current value, so a fresh load also voids any pending load-more
     * result.
     */
    private int loadGeneration;
    public List<CommonGoods> goods;
    public CommonGoodsAdapter goodsAdapter;

    //top
    public RecyclerView rvIcon;
    public CommonIconAdapter<JDCat> iconAdapter;

    public TextView tvAll;
    public TextView tvSale;
    public TextView tvEmptyGoods;
    public TextView tvPrice;
    public ImageView ivPriceUp;
    public ImageView ivPriceDown;

    /**
     * Stays -1 until the first selectTab; then 0 for all, 1 for sales, 2 for price, and it is sent
     * unchanged in the goods request.
     */
    public int sortType = -1;
    /**
     * After any selectTab it is 0 or 1, and it only alternates while the price tab stays selected;
     * 1 lights the up arrow, 0 the down arrow.
     */
    public int priceOrder = -1;

    public JDIcon icon;
    public List<JDCat> cats;
    public JDCat selectedCat;

    /**
     * The extra key must match the one canInit reads back.
     */
    public static void start(Context context, JDIcon param) {
        Intent intent = new Intent(context, JDIconActivity.class);
        intent.putExtra("param_icon", param);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rv_search;
    }

    @Override
    public boolean canInit() {
        // initData and both loaders use icon without null checks, so a missing extra has to be
        // caught here.
        icon = getIntent().getParcelableExtra("param_icon");
        return icon != null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(icon.getName());

        //recyclerView
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Screen width minus two item widths, split into three equal gaps (left, middle, right);
        // e.g. a 1080px screen with dp_166 at 498px gives (1080 - 996) / 3 = 28px.
        int spacing = (RequestUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dp_166) * 2) / 3;
        GridSpacingItemDecoration dividerItemDecoration = new GridSpacingItemDecoration(2, spacing, true);
        // Matches the single header view added to the adapter below.
        dividerItemDecoration.headerCount = 1;
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Checked only when scrolling stops; position 0 is the header, so position 5 or
                // later being first visible means several goods rows are already scrolled past.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    ivTop.setVisibility(firstVisibleItemPosition >= 5 ? View.VISIBLE : View.GONE);
                }
            }
        });

        //goods
        goods = new ArrayList<>();
        goodsAdapter = new CommonGoodsAdapter(this, R.layout.item_jd_goods, goods);
        // Stays off until loadGoods receives a full page of 20 items.
        goodsAdapter.getLoadMoreModule().setEnableLoadMore(false);
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadGoods(true));
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsDetailActivity.start(JDIconActivity.this, goods.get(position).getGoods_id());
        });
        recyclerView.setAdapter(goodsAdapter);

        //top
        View view = getLayoutInflater().inflate(R.layout.item_jd_header, (ViewGroup) recyclerView.getParent(), false);
        goodsAdapter.addHeaderView(view);
        view.findViewById(R.id.view_banner).setVisibility(View.GONE);
        view.findViewById(R.id.banner).setVisibility(View.GONE);
        rvIcon = view.findViewById(R.id.rv_icon);
        tvAll = view.findViewById(R.id.tv_all);
        tvSale = view.findViewById(R.id.tv_sale);
        View vPrice = view.findViewById(R.id.view_price);
        tvPrice = view.findViewById(R.id.tv_price);
        ivPriceUp = view.findViewById(R.id.iv_price_up);
        ivPriceDown = view.findViewById(R.id.iv_price_down);
        View vFilter = view.findViewById(R.id.view_filter);
        TextView tvFilter = view.findViewById(R.id.tv_filter);
        tvEmptyGoods = view.findViewById(R.id.tv_empty_goods);
        rvIcon.setLayoutManager(new GridLayoutManager(this, 5));
        cats = new ArrayList<>();
        iconAdapter = new CommonIconAdapter<>(this, cats);
        rvIcon.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener(this::onIconSelected);
        // These header views are wired by hand because the generated binding covers only views in
        // the activity layout; their ids reach the inner switch of onViewClicked.
        tvAll.setOnClickListener(this::onViewClicked);
        tvSale.setOnClickListener(this::onViewClicked);
        vPrice.setOnClickListener(this::onViewClicked);
        vFilter.setOnClickListener(this::onViewClicked);
        tvEmptyGoods.setOnClickListener(this::onViewClicked);

        //load
        loadIcons();
    }

    @OnClick({R.id.tv_search, R.id.tv_empty, R.id.iv_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                RxUtils.navigate(SearchActivity.class);
                break;
            case R.id.iv_top:
                recyclerView.scrollToPosition(0);
                ivTop.setVisibility(View.GONE);
                break;
            case R.id.tv_empty:
                // Retries the category request after the empty or error state.
                loadIcons();
                break;

            case R.id.view_price:
            case R.id.tv_sale:
            case R.id.tv_all:
            case R.id.tv_empty_goods:
                // Sort views pick a tab, which reloads from page 1; the empty-goods text reruns
                // the current query unchanged.
                switch (view.getId()) {
                    case R.id.view_price:
                        selectTab(2);
                        break;

                    case R.id.tv_sale:
                        selectTab(1);
                        break;

                    case R.id.tv_all:
                        selectTab(0);
                        break;

                    case R.id.tv_empty_goods:
                        loadGoods(false);
                        break;
                }
                break;

            case R.id.view_filter:
                // The filter only shows a toast.
                ToastUtils.show("开发中...");
                break;
        }
    }

    /**
     * Updates the highlight, switches category and reloads from page 1, keeping the current sort.
     */
    public void onIconSelected(BaseQuickAdapter adapter, View view, int position) {
        iconAdapter.selectedPosition = position;
        iconAdapter.notifyDataSetChanged();
        selectedCat = cats.get(position);
        loadGoods(false);
    }

    /**
     * Repeated price taps alternate the order: from another tab the first tap sets 1 (up), the
     * second 0 (down), the third 1 again; choosing all or sales sets 0 and leaves both arrows
     * unselected.
     */
    public final void selectTab(int type) {
        if (type == 2) {
            if (sortType == 2) {
                priceOrder = priceOrder == 0 ? 1 : 0;
            } else {
                priceOrder = 1;
            }
        } else {
            priceOrder = 0;
        }

        sortType = type;
        tvAll.setSelected(type == 0);
        tvSale.setSelected(sortType == 1);
        tvPrice.setSelected(sortType == 2);

        tvAll.setTypeface(Typeface.defaultFromStyle(sortType == 0 ? Typeface.BOLD : Typeface.NORMAL));
        tvSale.setTypeface(Typeface.defaultFromStyle(sortType == 1 ? Typeface.BOLD : Typeface.NORMAL));
        tvPrice.setTypeface(Typeface.defaultFromStyle(sortType == 2 ? Typeface.BOLD : Typeface.NORMAL));

        ivPriceUp.setSelected(sortType == 2 && priceOrder == 1);
        ivPriceDown.setSelected(sortType == 2 && priceOrder == 0);

        loadGoods(false);
    }

    /**
     * On a non-empty list the first category is selected and selectTab(0) starts the first goods
     * load, which dismisses the loading indicator; an empty list or an error hides the grid and
     * shows tvEmpty, which is tappable to retry.
     */
    public final void loadIcons() {
        showLoading();
        ShopApiClient.getInstance().service
                .getJdCat(AppPrefs.getInt("drp_id"), icon.getType(), 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseListObserver() {
                    @Override
                    public void handleData(Object data) {
                        List list = (List) data;
                        if (list != null && !list.isEmpty()) {
                            tvEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            cats.addAll(list);
                            iconAdapter.selectedPosition = 0;
                            iconAdapter.notifyDataSetChanged();
                            selectedCat = cats.get(0);
                            selectTab(0);
                        } else {
                            // Only this branch dismisses loading itself, since the non-empty
                            // branch hands off to loadGoods.
                            dismissLoading();
                            tvEmpty.setText(R.string.empty);
                            tvEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void showError(Integer code, String msg) {
                        dismissLoading();
                        tvEmpty.setText(msg);
                        tvEmpty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * loadMore true appends the next page; false restarts at page 1 and starts a new generation.
     */
    public final void loadGoods(final boolean loadMore) {
        showLoading();
        if (loadMore) {
            page++;
        } else {
            page = 1;
            loadGeneration++;
        }
        final int generation = loadGeneration;
        // selectedCat is set only after the category list has loaded.
        CommonRst requestBody = new CommonRst(page, icon.getShop_id(), selectedCat.getCat_id(), sortType, priceOrder);
        ShopApiClient.getInstance().service
                .getJdGoodsList(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), requestBody, 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers).subscribe(new BaseListObserver() {
            @Override
            public void showError(Integer code, String msg) {
                // A stale response returns before dismissing loading, leaving that to the newer
                // request.
                if (generation != loadGeneration) return;
                dismissLoading();
                if (loadMore) {
                    // Rolls the page back so a retried load-more requests the same page.
                    page--;
                    goodsAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    tvEmptyGoods.setText(msg);
                    tvEmptyGoods.setVisibility(View.VISIBLE);
                    goods.clear();
                    goodsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void handleData(Object data) {
                if (generation != loadGeneration) return;
                List list = (List) data;
                dismissLoading();
                if (!loadMore) {
                    goods.clear();
                }
                goods.addAll(list);
                // A short page marks the end: 7 items ends loading more, while 20 items keeps it
                // enabled so the next scroll requests page 2.
                if (list.size() < 20) {
                    goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    goodsAdapter.getLoadMoreModule().loadMoreComplete();
                    goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                }
                goodsAdapter.notifyDataSetChanged();

                // Covers both an empty first page and an append that left the list empty.
                if (goods.isEmpty()) {
                    tvEmptyGoods.setText(R.string.empty);
                    tvEmptyGoods.setVisibility(View.VISIBLE);
                } else {
                    tvEmptyGoods.setVisibility(View.GONE);
                }
            }
        });
    }
}
