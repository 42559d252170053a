/*
 * Shows a paged, filterable list of comments for one goods item. start passes the goods id as an
 * intent extra, canInit reads it back, and initData sets up pull-to-refresh, the list adapter, an
 * empty view and the filter radio group. Every refresh, filter change and load-more request goes
 * through loadComments. Its callbacks share the page, commentType and goodsComments fields to
 * update the list, the filter counts and the empty view.
 */
package com.dalteto.uushop.features.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.GoodsComment;
import com.dalteto.uushop.beans.GoodsCommentRsp;
import com.dalteto.uushop.beans.GoodsCommentRst;
import com.dalteto.uushop.features.common.adapter.GoodsCommentAdapter;

import app.rx.RxUtils;

import app.net.ShopApiClient;
import app.net.callback.BaseDataObserver;
import app.util.RequestUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.rb_total)
    public RadioButton rbTotal;
    @BindView(R.id.rb_good)
    public RadioButton rbGood;
    @BindView(R.id.rb_medium)
    public RadioButton rbMedium;
    @BindView(R.id.rb_bad)
    public RadioButton rbBad;
    @BindView(R.id.rb_img)
    public RadioButton rbImg;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * The adapter is built around goodsComments itself, so the callbacks change that list in place
     * and then call notifyDataSetChanged instead of giving the adapter a new list.
     */
    public GoodsCommentAdapter adapter;
    public List<GoodsComment> goodsComments;

    public String goodsId;
    // 1 all, 2 good, 3 medium, 4 bad, 5 with images
    public int commentType = 1;

    /**
     * These views sit inside the empty view and are kept so that each response can reset its image
     * and text.
     */
    public ImageView emptyImage;
    public TextView emptyText;

    /**
     * One-based number of the last requested page: loadComments sets it to 1 for a refresh and
     * adds one for load-more.
     */
    public int page = 1;

    /**
     * Stores the goods id under the same extra key that canInit reads back.
     */
    public static void start(Context from, String goodsId) {
        Intent intent = new Intent(from, GoodsCommentActivity.class);
        intent.putExtra("param_goods_id", goodsId);
        from.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_comment;
    }

    @Override
    public boolean canInit() {
        // Returns false when the extra is missing or empty, since every comment request needs the
        // goods id.
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("param_goods_id");
        return !TextUtils.isEmpty(goodsId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("商品评价");
        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_orange_light, android.R.color.holo_green_light,
                android.R.color.holo_red_light);
        // A pull always reloads from page 1.
        swipeRefreshLayout.setOnRefreshListener(() -> loadComments(false));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        goodsComments = new ArrayList<>();
        adapter = new GoodsCommentAdapter(goodsComments);
        // Load-more starts off and is only switched on after a response fills a whole page, so a
        // short first page never leads to a second request.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadComments(true));
        recyclerView.setAdapter(adapter);

        // The recycler's parent supplies only layout params; false keeps the view detached so the
        // adapter can host it as its empty view.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty,
                (ViewGroup) recyclerView.getParent(), false);
        emptyImage = emptyView.findViewById(R.id.iv_empty);
        emptyText = emptyView.findViewById(R.id.tv_empty);
        adapter.setEmptyView(emptyView);

        // Every check change restarts from page 1. An id not handled in the switch leaves
        // commentType as it was and still reloads.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_total: {
                    commentType = 1;
                    break;
                }
                case R.id.rb_good: {
                    commentType = 2;
                    break;
                }
                case R.id.rb_medium: {
                    commentType = 3;
                    break;
                }
                case R.id.rb_bad: {
                    commentType = 4;
                    break;
                }
                case R.id.rb_img: {
                    commentType = 5;
                    break;
                }
                default:
                    break;
            }
            loadComments(false);
        });
        loadComments(false);
    }

    /**
     * Requests one page of comments for goodsId and commentType. With loadMore false it fetches
     * page 1 and replaces the list; with true it fetches the next page and appends it.
     */
    public final void loadComments(final boolean loadMore) {
        // Clears earlier requests before starting a new one; each new subscription is registered
        // through addDisposable in setDisposable below.
        disposeRequests();
        if (loadMore) {
            page++;
            // Pull-to-refresh is disabled while the next page loads, and both callbacks turn it
            // back on.
            swipeRefreshLayout.setEnabled(false);
        } else {
            page = 1;
        }

        String userId = StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), "");
        ShopApiClient.getInstance().service
                .getGoodsComments(userId, new GoodsCommentRst(goodsId, commentType, page), 3,
                        RequestUtils.requestParam(this))
                .compose(RxUtils::transform)
                .subscribe(new BaseDataObserver() {
                    @Override
                    public void showError(Integer errorCode, String msg) {
                        // A failed load-more undoes the page increment: if page 3 fails, page goes
                        // back to 2 and the retry asks for 3 again.
                        if (loadMore) {
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            // A failed refresh empties the list so that the empty view shows the
                            // server's message.
                            goodsComments.clear();
                            adapter.notifyDataSetChanged();
                            emptyImage.setImageResource(R.drawable.no_content);
                            emptyText.setText(msg);
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        swipeRefreshLayout.setEnabled(true);
                    }

                    @Override
                    public void handleData(final Object data) {
                        GoodsCommentRsp goodsCommentRsp = (GoodsCommentRsp) data;
                        // The filter counts in the radio labels are rewritten on every successful
                        // response, whether for the first page or a later one.
                        rbTotal.setText(String.format("全部评价\n%s", goodsCommentRsp.getTotal_comment_number()));
                        rbGood.setText(String.format("好评\n%s", goodsCommentRsp.getGood_comment_number()));
                        rbMedium.setText(String.format("中评\n%s", goodsCommentRsp.getMedium_comment_number()));
                        rbBad.setText(String.format("差评\n%s", goodsCommentRsp.getBad_comment_number()));
                        rbImg.setText(String.format("有图\n%s", goodsCommentRsp.getImg_comment_number()));
                        List<GoodsComment> newData = goodsCommentRsp.getGoods_comment();
                        // A null list is treated as an empty page, which also ends load-more.
                        if (newData == null) {
                            newData = new ArrayList<>();
                        }
                        if (!loadMore) {
                            goodsComments.clear();
                        }
                        goodsComments.addAll(newData);
                        // fewer than a full page means there is nothing more to load
                        if (newData.size() < 20) {
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        adapter.notifyDataSetChanged();

                        // The default empty text replaces any error message left on the empty view
                        // by an earlier failure.
                        emptyImage.setImageResource(R.drawable.no_content);
                        emptyText.setText("亲，此处暂无评价数据");

                        swipeRefreshLayout.setRefreshing(false);
                        swipeRefreshLayout.setEnabled(true);
                    }

                    @Override
                    public void setDisposable(io.reactivex.disposables.Disposable d) {
                        addDisposable(d);
                    }
                });
    }
}
