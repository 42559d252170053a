/*
 * Shows a paged product list for a category id and keyword read from the launching intent, with
 * tabs to re-sort by default order, sales or price and a button that opens the filter screen.
 * initData builds the adapter over goodsList and triggers the first load. The adapter's load-more
 * callback and each sort tap both funnel into loadGoods, which builds a GoodListRst from the
 * current categoryId, page, sortType, sortOrder and keyword and subscribes to the API. Replies are
 * merged into goodsList in place. A generation counter lets a reload discard answers to requests
 * that a newer reload has overtaken.
 */
package com.dalteto.uushop.features.home.activity;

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

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.CommonGoods;
import com.dalteto.uushop.beans.GoodListRst;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.common.adapter.CommonGoodsAdapter;

import app.rx.RxUtils;

import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.tv_sale)
    public TextView tvSale;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.iv_price_up)
    public ImageView ivPriceUp;
    @BindView(R.id.iv_price_down)
    public ImageView ivPriceDown;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.ll_img)
    public LinearLayout llImg;
    @BindView(R.id.tv_dressing)
    public TextView tvDressing;
    @BindView(R.id.iv_dressing)
    public ImageView ivDressing;

    public String keyword;
    public String categoryId;
    /**
     * Zero-based page index sent to the server; reloads reset it to 0 and each load-more raises it
     * by one.
     */
    public int page;
    /**
     * The default, sales and price tabs set sortType to 0, 1 and 2; sortOrder stays 1 except on
     * every other price tap, which sends 0.
     */
    public int sortType = 0;
    public int sortOrder = 1;
    /**
     * Flipped by each price tap and false at start, so the first price sort sends sortOrder 0 and
     * lights the down arrow.
     */
    public boolean priceAscending;
    public List<CommonGoods> goodsList;
    public CommonGoodsAdapter goodsAdapter;
    /**
     * Bumped by every non-append load; each callback compares its captured copy against this value
     * to tell whether it is still current.
     */
    private int loadGeneration;

    public final void loadGoods(boolean append) {
        showLoading();
        if (!append) {
            page = 0; // a reload (first load or a sort change) starts again at the first page
            // Incrementing here turns any reply still pending from earlier requests stale.
            loadGeneration++;
        }
        // Example: a reload goes out with generation 3, then the user taps Sales and the
        // generation becomes 4; when the generation-3 reply arrives, 3 != 4, so either callback
        // returns early and leaves the list and the loading indicator to the newer request.
        final int generation = loadGeneration;
        GoodListRst param = new GoodListRst(categoryId, page, sortType, sortOrder, keyword);
        // The first argument is built by StringHelper.appendPrefInt from "drp_id" and 0, and the
        // user token comes from RequestUtils.
        ShopApiClient.getInstance().service.getGoodList(StringHelper.appendPrefInt("drp_id", 0, new StringBuilder(), ""),
                        param, 3, RequestUtils.getUserToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseListObserver() {
                    @Override
                    public void showError(Integer code, String msg) {
                        if (generation != loadGeneration) return;
                        dismissLoading();
                        // A failed page fetch undoes the page++ done by the load-more listener, so
                        // a retry asks for the same page, and marks the footer as failed; a failed
                        // reload shows the message and empties the list.
                        if (append) {
                            page--;
                            goodsAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            ToastUtils.show(msg);
                            goodsList.clear();
                            goodsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void handleData(Object o) {
                        if (generation != loadGeneration) return;
                        // Unchecked cast: BaseListObserver hands over the payload as Object, and
                        // here it is treated as a list of CommonGoods.
                        List<CommonGoods> list = (List<CommonGoods>) o;
                        dismissLoading();
                        // Reloads replace the contents, while appends keep the earlier pages.
                        if (!append) {
                            goodsList.clear();
                        }
                        goodsList.addAll(list);
                        // A page shorter than 20 items is treated as the last one. Example: 20
                        // items on page 0 keeps load-more enabled; if page 1 then returns 7,
                        // loadMoreEnd(false) marks the end.
                        if (list.size() < 20) {
                            goodsAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            goodsAdapter.getLoadMoreModule().loadMoreComplete();
                            goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        goodsAdapter.notifyDataSetChanged();
                        // The placeholder llImg replaces the list whenever goodsList is empty,
                        // including after a reload that returns no items.
                        if (goodsList.size() == 0) {
                            llImg.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        } else {
                            llImg.setVisibility(View.GONE);
                            rvList.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("商品列表");
        keyword = getIntent().getStringExtra("keyword");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        goodsList = new ArrayList<>();
        categoryId = getIntent().getStringExtra("id");
        goodsAdapter = new CommonGoodsAdapter(this, R.layout.item_goods, goodsList);
        rvList.setAdapter(goodsAdapter);
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // page is raised before the request is sent, and showError lowers it again on error.
            page++;
            loadGoods(true);
        });
        // position indexes goodsList directly, and the goods id is turned into a String by
        // concatenating it with an empty string.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsDetailActivity.start(this, "" + goodsList.get(position).getGoods_id());
        });
        // The first load uses page 0, sortType 0 and sortOrder 1 from the field initialisers.
        loadGoods(false);
    }

    @OnClick({R.id.iv_left, R.id.ll_sale, R.id.iv_price_up, R.id.iv_price_down, R.id.ll_sort, R.id.ll_price, R.id.ll_dressing})
    public void onViewClicked(View view) {
        // isFastClick, inherited from BaseActivity, is checked before the switch and can drop a
        // tap that already passed the binding's debouncing listener.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Opening the filter screen highlights only the filter tab and resets the other tabs'
            // colours and arrows; it changes neither sortType nor sortOrder and does not reload
            // the list.
            case R.id.ll_dressing:
                tvPrice.setTextColor(getResources().getColor(R.color.black));
                tvAll.setTextColor(getResources().getColor(R.color.black));
                tvSale.setTextColor(getResources().getColor(R.color.black));
                ivPriceUp.setImageResource(R.drawable.arrow_up);
                ivPriceDown.setImageResource(R.drawable.arrow_down);
                ivDressing.setImageResource(R.drawable.ic_filter_active);
                tvDressing.setTextColor(getResources().getColor(R.color.red_500));
                Intent intent = new Intent(GoodsListActivity.this, GoodsDressingActivity.class);
                startActivity(intent);

                break;
            case R.id.iv_price_up:
            // Both arrow icons and the price row fall through to the same toggle, so tapping
            // either arrow flips the order rather than choosing that direction.
            case R.id.iv_price_down:
            case R.id.ll_price:
//                1：升序 0：降序
                if (priceAscending) {
                    tvPrice.setTextColor(getResources().getColor(R.color.red_500));
                    tvAll.setTextColor(getResources().getColor(R.color.black));
                    tvSale.setTextColor(getResources().getColor(R.color.black));
                    tvDressing.setTextColor(getResources().getColor(R.color.black));
                    ivDressing.setImageResource(R.drawable.ic_filter);
                    ivPriceUp.setImageResource(R.drawable.arrow_up_active);
                    ivPriceDown.setImageResource(R.drawable.arrow_down);
                    sortType = 2;
                    sortOrder = 1;
                    loadGoods(false);
                    priceAscending = false;
                    break;
                } else {
                    tvPrice.setTextColor(getResources().getColor(R.color.red_500));
                    tvAll.setTextColor(getResources().getColor(R.color.black));
                    tvSale.setTextColor(getResources().getColor(R.color.black));
                    ivPriceUp.setImageResource(R.drawable.arrow_up);
                    ivPriceDown.setImageResource(R.drawable.arrow_down_active);
                    ivDressing.setImageResource(R.drawable.ic_filter);
                    tvDressing.setTextColor(getResources().getColor(R.color.black));
                    sortType = 2;
                    sortOrder = 0;
                    loadGoods(false);
                    priceAscending = true;
                    break;
                }
            // The sales sort leaves priceAscending untouched, so the next price tap continues the
            // toggle from where it stopped.
            case R.id.ll_sale:
                tvPrice.setTextColor(getResources().getColor(R.color.black));
                tvAll.setTextColor(getResources().getColor(R.color.black));
                tvSale.setTextColor(getResources().getColor(R.color.red_500));
                tvDressing.setTextColor(getResources().getColor(R.color.black));
                ivPriceUp.setImageResource(R.drawable.arrow_up);
                ivPriceDown.setImageResource(R.drawable.arrow_down);
                ivDressing.setImageResource(R.drawable.ic_filter);
                sortType = 1;
                sortOrder = 1;
                loadGoods(false);
                break;
            // The default order sends sortType 0 with sortOrder 1 and highlights the All tab.
            case R.id.ll_sort:
                tvPrice.setTextColor(getResources().getColor(R.color.black));
                tvAll.setTextColor(getResources().getColor(R.color.red_500));
                tvSale.setTextColor(getResources().getColor(R.color.black));
                tvDressing.setTextColor(getResources().getColor(R.color.black));
                ivPriceUp.setImageResource(R.drawable.arrow_up);
                ivPriceDown.setImageResource(R.drawable.arrow_down);
                ivDressing.setImageResource(R.drawable.ic_filter);
                sortType = 0;
                sortOrder = 1;
                loadGoods(false);
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
