/*
 * Runs a goods search screen: it shows a grid of past search keywords, then fetches paged results
 * from one of three goods endpoints chosen by the "type" extra ("1" goes to loadCouponGoods, "2"
 * to loadSuningGoods, "5" to loadShopGoods, and any other value loads nothing). Typing, tapping a
 * history keyword, the search button and each sort header all reset page to 1 and call the
 * matching load method with isload false. The load-more listener advances page and passes true.
 * The shared fields keyword, page and sortType are read by every load method to build its request,
 * and each successful response swaps visibility between the history grid and the results list.
 */
package com.dalteto.uushop.features.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.ConsumpSearchBean;
import com.dalteto.uushop.beans.CouponGoodRest;
import com.dalteto.uushop.beans.CouponGoodsBean;
import com.dalteto.uushop.beans.SearchRst;
import com.dalteto.uushop.features.home.adapter.ConsumpSearchAdapter;
import com.dalteto.uushop.features.home.adapter.SearchGoodAdapter;

import app.util.strings.StringHelper;
import app.home.handlers.activity.SearchHistoryCallback;
import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;

import app.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsumpSearchActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.tv_search)
    public RecyclerView tvSearch;
    @BindView(R.id.rv_search_goods)
    public RecyclerView rvSearchGood;
    @BindView(R.id.ll_sort)
    public LinearLayout llSort;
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
    @BindView(R.id.iv_sale_up)
    public ImageView ivSaleUp;
    @BindView(R.id.iv_sale_down)
    public ImageView ivSaleDown;

    /**
     * Adapter for the history grid, backed by list; its header view holds the delete icon.
     */
    public ConsumpSearchAdapter adapter;
    public List<ConsumpSearchBean.HistorySearchBean> list;
    /**
     * Passed to goodAdapter and then changed in place (clear/addAll) before each
     * notifyDataSetChanged, so result clicks index into it by adapter position.
     */
    public List<CouponGoodsBean.BestGoodsListBean> goodsList;
    public SearchGoodAdapter goodAdapter;
    public View headView;
    public ImageView imageView;
    public String keyword;
    /**
     * Page number sent with each goods request: reset to 1 by every new search or sort change,
     * raised by load-more, and lowered again when a load-more request fails.
     */
    public int page = 1;
    public String type;
    /**
     * Sort code sent with every goods request: 0 by default and after tv_all, 3 or 4 from the
     * price header, 5 or 6 from the sales header.
     */
    public int sortType = 0;
    /**
     * Each flag tracks only its own header's next direction; choosing the other header leaves it
     * untouched, so going back resumes the toggle where it stopped.
     */
    public boolean priceAscending, saleAscending;

    /**
     * The type passed here becomes the "type" extra read in initData; it picks both the goods
     * endpoint and the detail screen opened on a result tap.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, ConsumpSearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle bundle) {
        // Sets the screen title; the view fields used here must already be bound.
        tvTitle.setText("搜索");
        type = getIntent().getStringExtra("type");
        // History keywords are laid out four per row.
        tvSearch.setLayoutManager(new GridLayoutManager(this, 4));
        list = new ArrayList<>();
        adapter = new ConsumpSearchAdapter(list);
        // Inflated with no parent and added as the grid's header; its iv_delete icon clears the
        // history list below.
        headView = getLayoutInflater().inflate(R.layout.item_head_search, null);
        imageView = headView.findViewById(R.id.iv_delete);
        adapter.addHeaderView(headView);
        tvSearch.setAdapter(adapter);
        rvSearchGood.setLayoutManager(new LinearLayoutManager(this));
        goodsList = new ArrayList<>();

        goodAdapter = new SearchGoodAdapter(this, goodsList, type);
        rvSearchGood.setAdapter(goodAdapter);
        // The loading indicator is shown before the history request; its response goes to
        // SearchHistoryCallback with this activity.
        showLoading();
        SearchRst rst = new SearchRst();
        ShopApiClient.getInstance().service
                .getConsumpSearch(StringHelper.build("drp_id", 0, new StringBuilder(), ""), rst, 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new SearchHistoryCallback(this));
        //上拉加载
        goodAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Page is advanced before the request; each load method's showError steps it back on
            // failure, so the next scroll asks for the same page again.
            page++;
            if (type.equals("1"))
                loadCouponGoods(true);
            else if (type.equals("2"))
                loadSuningGoods(true);
            else if (type.equals("5"))
                loadShopGoods(true);
        });
        // A history tap makes the tapped keyword the current search and reloads from page 1 with
        // the current sortType.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                searchEdit.setText(list.get(position).getKeyword());
                keyword = list.get(position).getKeyword();
                page = 1;
                if (type.equals("1"))
                    loadCouponGoods(false);
                else if (type.equals("2"))
                    loadSuningGoods(false);
                else if (type.equals("5"))
                    loadShopGoods(false);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the local history list is cleared; no request is sent from this handler.
                list.clear();
                adapter.notifyDataSetChanged();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including emptying the field, starts a fresh page-1 load with the
                // current sortType, so keyword always mirrors the field's text.
                keyword = s.toString();
                page = 1;

                if (type.equals("1"))
                    loadCouponGoods(false);
                else if (type.equals("2"))
                    loadSuningGoods(false);
                else if (type.equals("5"))
                    loadShopGoods(false);
            }
        });
        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent;
            String key;
            String value;
            // Type "1" opens CouponDetailActivity keyed by good_id; every other type opens
            // SuningShopDetailActivity with good_id and shop_id, plus page_id set to the type
            // string.
            if (type.equals("1")) {
                intent = new Intent(this, CouponDetailActivity.class);
                key = "good_id";
                value = String.valueOf(goodsList.get(position).getGoods_id());
            } else {
                intent = new Intent(this, SuningShopDetailActivity.class);
                intent.putExtra("good_id", String.valueOf(goodsList.get(position).getGoods_id()));
                intent.putExtra("shop_id", goodsList.get(position).getShop_id());
                key = "page_id";
                value = type;
            }
            // One put covers both branches, using whichever key and value the branch above chose.
            intent.putExtra(key, value);
            intent.putExtra("title", "");
            startActivity(intent);
        });
    }


    @OnClick({R.id.iv_left, R.id.ll_price, R.id.ll_sale, R.id.search_button, R.id.tv_all})
    public void onViewClicked(View view) {
        // Quick repeated taps are dropped here, on top of the debouncing listeners set by
        // ConsumpSearchActivity_ViewBinding.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Searches with keyword as last set by the text watcher or a history tap; searchEdit
            // is not read here.
            case R.id.search_button:
                page = 1;
                if (type.equals("1"))
                    loadCouponGoods(false);
                else if (type.equals("2"))
                    loadSuningGoods(false);
                else if (type.equals("5"))
                    loadShopGoods(false);
                break;
            // Price header: it highlights the price label and resets the sales arrows. With
            // priceAscending false, the first tap marks the down arrow, sends sortType 4 and sets
            // the flag; the second tap marks the up arrow, sends 3 and clears it.
            case R.id.ll_price:
                page = 1;
                tvAll.setTextColor(getResources().getColor(R.color.gray_700));
                tvSale.setTextColor(getResources().getColor(R.color.gray_700));
                tvPrice.setTextColor(getResources().getColor(R.color.red_500));
                ivSaleDown.setImageResource(R.drawable.arrow_down);
                ivSaleUp.setImageResource(R.drawable.arrow_up);
                if (priceAscending) {
                    ivPriceDown.setImageResource(R.drawable.arrow_down);
                    ivPriceUp.setImageResource(R.drawable.arrow_up_active);
                    sortType = 3;
                    priceAscending = false;
                } else {
                    ivPriceDown.setImageResource(R.drawable.arrow_down_active);
                    ivPriceUp.setImageResource(R.drawable.arrow_up);
                    sortType = 4;
                    priceAscending = true;
                }
                if (type.equals("1"))
                    loadCouponGoods(false);
                else if (type.equals("2"))
                    loadSuningGoods(false);
                else if (type.equals("5"))
                    loadShopGoods(false);
                break;
            // Sales header: it highlights the sales label and resets the price arrows. With
            // saleAscending false, the first tap marks the down arrow and loads with sortType 6;
            // the next marks the up arrow and loads with 5. The flag flips only after the load
            // call, which reads sortType, not the flag.
            case R.id.ll_sale:
                page = 1;
                tvAll.setTextColor(getResources().getColor(R.color.gray_700));
                tvSale.setTextColor(getResources().getColor(R.color.red_500));
                tvPrice.setTextColor(getResources().getColor(R.color.gray_700));
                ivPriceUp.setImageResource(R.drawable.arrow_up);
                ivPriceDown.setImageResource(R.drawable.arrow_down);
                if (saleAscending) {
                    ivSaleUp.setImageResource(R.drawable.arrow_up_active);
                    ivSaleDown.setImageResource(R.drawable.arrow_down);
                    sortType = 5;
                    if (type.equals("1"))
                        loadCouponGoods(false);
                    else if (type.equals("2"))
                        loadSuningGoods(false);
                    else if (type.equals("5"))
                        loadShopGoods(false);
                    saleAscending = false;
                } else {
                    sortType = 6;
                    ivSaleUp.setImageResource(R.drawable.arrow_up);
                    ivSaleDown.setImageResource(R.drawable.arrow_down_active);
                    if (type.equals("1"))
                        loadCouponGoods(false);
                    else if (type.equals("2"))
                        loadSuningGoods(false);
                    else if (type.equals("5"))
                        loadShopGoods(false);
                    saleAscending = true;
                }
                break;
            // "All" drops any sort (sortType 0), restores every arrow to its plain state and
            // reloads page 1, but leaves priceAscending and saleAscending unchanged.
            case R.id.tv_all:
                sortType = 0;
                page = 1;
                //数据刷新
                tvAll.setTextColor(getResources().getColor(R.color.red_500));
                tvSale.setTextColor(getResources().getColor(R.color.gray_700));
                tvPrice.setTextColor(getResources().getColor(R.color.gray_700));
                ivPriceUp.setImageResource(R.drawable.arrow_up);
                ivPriceDown.setImageResource(R.drawable.arrow_down);
                ivSaleDown.setImageResource(R.drawable.arrow_down);
                ivSaleUp.setImageResource(R.drawable.arrow_up);
                if (type.equals("1"))
                    loadCouponGoods(false);
                else if (type.equals("2"))
                    loadSuningGoods(false);
                else if (type.equals("5"))
                    loadShopGoods(false);
                break;
        }
    }

    /**
     * Builds a CouponGoodRest from page, keyword, sortType and type (two empty strings in between)
     * and posts it to getJdTkGoodsList. isload true appends the page to goodsList; false replaces
     * the list.
     */
    public void loadCouponGoods(boolean isload) {
        showLoading();
        CouponGoodRest rest = new CouponGoodRest(page, "", "",
                keyword, sortType, type);
        ShopApiClient.getInstance().service
                .getJdTkGoodsList(StringHelper.build("drp_id", 0, new StringBuilder(), ""), rest, 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void handleData(Object o) {
                        // The observer hands the payload as Object; this cast assumes the endpoint
                        // returns a CouponGoodsBean.
                        CouponGoodsBean bean = (CouponGoodsBean) o;
                        // The loading indicator is dismissed before the result is examined,
                        // whatever the branch.
                        hideCouponLoading(ConsumpSearchActivity.this);
                        // An empty load-more page ends paging and keeps the results. An empty
                        // fresh search hides the results and sort bar and shows the history grid;
                        // goodsList itself is left unchanged.
                        if (isload && (bean.getBest_goods_list() == null || bean.getBest_goods_list().size() == 0)) {
                            goodAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else if (bean.getBest_goods_list() == null || bean.getBest_goods_list().size() == 0) {
                            rvSearchGood.setVisibility(View.GONE);
                            llSort.setVisibility(View.GONE);
                            tvSearch.setVisibility(View.VISIBLE);
                            ToastUtils.show("暂时没有可用的优惠券哦！");
                        } else {
                            rvSearchGood.setVisibility(View.VISIBLE);
                            llSort.setVisibility(View.VISIBLE);
                            tvSearch.setVisibility(View.GONE);
                            if (!isload)
                                goodsList.clear();
                            goodsList.addAll(bean.getBest_goods_list());
                            // A page shorter than 10 items is taken as the last one: 7 items stops
                            // load-more for good, while exactly 10 marks this load done and keeps
                            // load-more enabled for page + 1.
                            if (bean.getBest_goods_list().size() < 10) {
                                goodAdapter.getLoadMoreModule().loadMoreEnd(false);
                            } else {
                                goodAdapter.getLoadMoreModule().loadMoreComplete();
                                goodAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                            goodAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void showError(Integer code, String error) {
                        hideCouponFailureLoading(ConsumpSearchActivity.this);
                        if (isload) {
                            page--;
                            goodAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            ToastUtils.show(error);
                            goodsList.clear();
                            goodAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Same request and response handling as loadCouponGoods, but posted to getPddTkGoodsList and
     * closed through the hideSuning helpers.
     */
    public void loadSuningGoods(boolean isload) {
        showLoading();
        CouponGoodRest rest = new CouponGoodRest(page, "", "",
                keyword, sortType, type);
        ShopApiClient.getInstance().service
                .getPddTkGoodsList(StringHelper.build("drp_id", 0, new StringBuilder(), ""), rest, 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void handleData(Object o) {
                        CouponGoodsBean bean = (CouponGoodsBean) o;
                        // Dismissed first so the indicator goes away on every branch below,
                        // including an empty page.
                        hideSuningLoading(ConsumpSearchActivity.this);

                        if (isload && (bean.getBest_goods_list() == null || bean.getBest_goods_list().size() == 0)) {
                            goodAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else if (bean.getBest_goods_list() == null || bean.getBest_goods_list().size() == 0) {
                            rvSearchGood.setVisibility(View.GONE);
                            llSort.setVisibility(View.GONE);
                            tvSearch.setVisibility(View.VISIBLE);
                            ToastUtils.show("暂时没有可用的优惠券哦！");
                        } else {
                            rvSearchGood.setVisibility(View.VISIBLE);
                            llSort.setVisibility(View.VISIBLE);
                            tvSearch.setVisibility(View.GONE);
                            if (!isload)
                                goodsList.clear();
                            goodsList.addAll(bean.getBest_goods_list());
                            // Same 10-item page-size rule as loadCouponGoods decides whether
                            // load-more stays enabled.
                            if (bean.getBest_goods_list().size() < 10) {
                                goodAdapter.getLoadMoreModule().loadMoreEnd(false);
                            } else {
                                goodAdapter.getLoadMoreModule().loadMoreComplete();
                                goodAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                            goodAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void showError(Integer code, String error) {
                        // On failure, the same split applies: a load-more rolls page back by one,
                        // and a fresh search clears the shown results.
                        hideSuningFailureLoading(ConsumpSearchActivity.this);
                        if (isload) {
                            page--;
                            goodAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            ToastUtils.show(error);
                            goodsList.clear();
                            goodAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Same request and response handling as loadCouponGoods, but posted to getSnList and closed
     * through the hideShop helpers.
     */
    public void loadShopGoods(boolean isload) {
        showLoading();
        CouponGoodRest rest = new CouponGoodRest(page, "", "",
                keyword, sortType, type);
        ShopApiClient.getInstance().service
                .getSnList(StringHelper.build("drp_id", 0, new StringBuilder(), ""),
                        rest, 3,
                        RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void handleData(Object o) {
                        CouponGoodsBean bean = (CouponGoodsBean) o;
                        hideShopLoading(ConsumpSearchActivity.this);
                        if (isload && (bean.getBest_goods_list() == null || bean.getBest_goods_list().size() == 0)) {
                            goodAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else if (bean.getBest_goods_list() == null || bean.getBest_goods_list().size() == 0) {
                            rvSearchGood.setVisibility(View.GONE);
                            llSort.setVisibility(View.GONE);
                            tvSearch.setVisibility(View.VISIBLE);
                            ToastUtils.show("暂时没有可用的优惠券哦！");
                        } else {
                            rvSearchGood.setVisibility(View.VISIBLE);
                            llSort.setVisibility(View.VISIBLE);
                            tvSearch.setVisibility(View.GONE);
                            if (!isload)
                                goodsList.clear();
                            goodsList.addAll(bean.getBest_goods_list());
                            // Fewer than 10 goods ends paging; a full page of 10 or more keeps
                            // load-more open.
                            if (bean.getBest_goods_list().size() < 10) {
                                goodAdapter.getLoadMoreModule().loadMoreEnd(false);
                            } else {
                                goodAdapter.getLoadMoreModule().loadMoreComplete();
                                goodAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                            goodAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void showError(Integer code, String error) {
                       // Dismissed before the branch below, so the indicator closes on both
                       // load-more and fresh-search failures.
                       hideShopFailureLoading(ConsumpSearchActivity.this);

                        if (isload) {
                            page--;
                            goodAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            ToastUtils.show(error);
                            goodsList.clear();
                            goodAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Each static helper from here down only calls dismissLoading on the given activity; the
     * success and failure variants behave identically.
     */
    public static void hideHistoryFailureLoading(ConsumpSearchActivity activity) {
        activity.dismissLoading();
    }

    public static void hideHistoryLoading(ConsumpSearchActivity activity) {
        activity.dismissLoading();
    }

    public static void hideCouponFailureLoading(ConsumpSearchActivity activity) {
        activity.dismissLoading();
    }

    public static void hideCouponLoading(ConsumpSearchActivity activity) {
        activity.dismissLoading();
    }

    public static void hideSuningFailureLoading(ConsumpSearchActivity activity) {
        activity.dismissLoading();
    }

    public static void hideSuningLoading(ConsumpSearchActivity activity) {
        activity.dismissLoading();
    }

    public static void hideShopFailureLoading(ConsumpSearchActivity activity) {
        activity.dismissLoading();
    }

    public static void hideShopLoading(ConsumpSearchActivity activity) {
        activity.dismissLoading();
    }
}
