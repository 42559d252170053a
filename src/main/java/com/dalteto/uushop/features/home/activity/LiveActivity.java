/*
 * Shows one live topic: a banner, a title and a paged goods list. `initData` reads topic_id and
 * sets up ZbAdapter over the shared `goodsList`, with a header view holding the coupon banner. It
 * then loads page 1 as a fresh load. Scrolling to the end raises `pageNum` before
 * `loadData(true)`, and a failed load-more rolls it back. Each response replaces or appends goods
 * and decides from the page size whether more pages exist. It then switches between the list and
 * the empty placeholder.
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

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.LivesZbBean;
import com.dalteto.uushop.beans.ZbRest;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.home.adapter.ZbAdapter;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.glide.GlideRequestBuilder;
import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class LiveActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_live_img)
    public LinearLayout llImg;
    @BindView(R.id.rv_skill)
    public RecyclerView rvSkill;

    /**
     * 1-based page sent in ZbRest; only the load-more listener and its failure rollback change it.
     */
    public int pageNum = 1;
    public View headerView;
    public String topicId;
    public ImageView couponBannerView;
    public ZbAdapter adapter;
    /**
     * The same instance is given to the adapter and is cleared and refilled in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    public List<LivesZbBean.GoodsListBean> goodsList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zb;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        RxUtils.setupWindow(getWindow());
        RxUtils.setWindowOption(getWindow(), false);

        topicId = getIntent().getStringExtra("topic_id");
        rvSkill.setLayoutManager(new LinearLayoutManager(LiveActivity.this));
        goodsList = new ArrayList<>();
        adapter = new ZbAdapter(LiveActivity.this, goodsList);
        // The header is inflated once and its banner view cached, so every response reloads into
        // the same ImageView.
        headerView = getLayoutInflater().inflate(R.layout.item_head_zb, null);
        couponBannerView = headerView.findViewById(R.id.iv_coupon_banner);
        adapter.addHeaderView(headerView);
        rvSkill.setAdapter(adapter);
        // The page is raised before the request, so scrolling past page 1 asks for page 2.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNum++;
            loadData(true);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The goods id is sent as text to the detail screen.
            GoodsDetailActivity.start(LiveActivity.this, goodsList.get(position).getGoods_id() + "");
        });
        // The first load is not a load-more, so a response replaces the list.
        loadData(false);
    }

    /**
     * `isLoadMore` decides whether results replace or append and how a failure is undone; the
     * request uses `pageNum` as it is at call time.
     */
    public final void loadData(boolean isLoadMore) {
        showLoading();
        ZbRest rest = new ZbRest(topicId, pageNum);
        ShopApiClient
                .getInstance()
                .service
                .getLive(
                        StringHelper.buildKeyedString("drp_id", 0, new StringBuilder(), ""),
                        rest,
                        3,
                        RequestUtils.getRequestParams(this)
                )
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {

                    @Override
                    public void handleData(Object obj) {
                        // The observer hands over a plain Object, cast here to the response bean.
                        LivesZbBean data = (LivesZbBean) obj;
                        dismissLoading();
                        tvTitle.setText(data.getTitle());
                        // Title and banner are refreshed on every page, load-more included;
                        // RoundedCorners takes its radius of 15 in pixels.
                        GlideRequestBuilder drawableGlideRequestBuilder = (GlideRequestBuilder) RxUtils.glideWith(LiveActivity.this).load(data.getBanner()).transform(new RoundedCorners(15));
                        drawableGlideRequestBuilder
                                .into(couponBannerView);
                        // A fresh load drops earlier pages before adding this one.
                        if (!isLoadMore) {
                            goodsList.clear();
                        }
                        goodsList.addAll(data.getGoods_list());
                        // A short page ends paging: for example, 13 items calls `loadMoreEnd`,
                        // while 20 items completes the load and keeps load-more on.
                        if (data.getGoods_list().size() < 20) {
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        adapter.notifyDataSetChanged();
                        // Checked after merging, so the placeholder appears only when the
                        // accumulated list is empty, not just the latest page.
                        if (goodsList.isEmpty()) {
                            llImg.setVisibility(View.VISIBLE);
                            rvSkill.setVisibility(View.GONE);
                        } else {
                            llImg.setVisibility(View.GONE);
                            rvSkill.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void showError(Integer errorCode, String errorMsg) {
                        dismissLoading();
                        // Undoes the increment so the next scroll asks for the same page again: a
                        // failed page 3 sets `pageNum` back to 2, and the retry requests 3.
                        if (isLoadMore) {
                            pageNum--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            ToastUtils.showText(errorMsg);
                            // A failed first load empties the list but leaves list and placeholder
                            // visibility as they were.
                            goodsList.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public static void launch(Context context, String topicId) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("topic_id", topicId);
        context.startActivity(intent);
    }
}
