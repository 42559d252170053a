/*
 * Shows a paged list of the user's collected goods with an empty-state layout, load-more paging,
 * tap-to-open detail and a confirm-then-delete action on row children. pageIndex and the collects
 * list are shared by the first-page load, the load-more listener and the delete path, which
 * reloads from the first page after a successful delete. The adapter is built on collects, and
 * each change this class makes to the list is followed by notifyDataSetChanged.
 */
package com.dalteto.uushop.features.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CollectBean;
import com.dalteto.uushop.beans.CollectRest;
import com.dalteto.uushop.beans.DeleteCollectRest;
import com.dalteto.uushop.beans.EditAddrBean;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.user.adapter.CollectAdapter;

import app.base.BaseFragment;
import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.net.callback.BaseStringObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;
import app.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class CollectFragment extends BaseFragment {

    @BindView(R.id.ll_collect)
    public LinearLayout llCollect;
    @BindView(R.id.rv_collect)
    public RecyclerView rvCollect;

    /**
     * Zero-based page number sent to the server; it starts at 0 and is changed only by
     * loadCollects and the load-more listener.
     */
    public int pageIndex;
    /**
     * A reply shorter than this is taken as the last page.
     */
    public int pageSize = 10;

    public List<CollectBean> collects;
    public CollectAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Sends the goods id with the given state through collectAdd; showDeleteConfirm passes state
     * 0. The reply is parsed as JSON and only code 0 triggers a reload, so any other code leaves
     * the list as it is and shows no message.
     */
    public void deleteCollect(int good_id, int state) {

        showLoading();

        DeleteCollectRest collectRest = new DeleteCollectRest(good_id, state);
        ShopApiClient.getInstance().service.collectAdd(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                collectRest, 3, RequestUtils.getToken(activity)).compose(RxUtils::transform).subscribe(new BaseStringObserver() {

            @Override
            public void showError(Integer code, String msg) {

                dismissLoading();
                ToastUtils.showText(msg);

            }

            @Override
            public void handleData(String s) {

                dismissLoading();
                // Gson throws on malformed JSON, so a reply that is not valid JSON fails inside
                // this handler after the loading indicator is closed.
                EditAddrBean bean = new Gson().fromJson(s, EditAddrBean.class);

                if (bean.getCode() == 0) {

                    // Reloading from page 0 replaces the whole list, so the deleted item
                    // disappears and paging starts over.
                    loadCollects(false);

                }

            }

        });

    }

    /**
     * With isLoadMore true, the page at pageIndex is appended. With false, the list is cleared and
     * replaced, and pageIndex returns to the first page. For load more, the load-more listener
     * increments it before calling.
     */
    public void loadCollects(boolean isLoadMore) {

        showLoading();

        if (!isLoadMore) pageIndex = 0;

        CollectRest collectRest = new CollectRest(pageIndex, pageSize);
        ShopApiClient.getInstance().service.getCollectGoods(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                collectRest, 3, RequestUtils.getToken(activity)).compose(RxUtils::transform).subscribe(new BaseListObserver<CollectBean>() {

            @Override
            public void showError(Integer code, String msg) {

                dismissLoading();

                if (isLoadMore) {

                    // Stepping back undoes the listener's increment so the next load-more asks for
                    // the same page again; for example, failing on page 2 leaves pageIndex at 1,
                    // and the retry increments it back to 2.
                    pageIndex -= 1;
                    adapter.getLoadMoreModule().loadMoreFail();

                } else {

                    ToastUtils.showText(msg);
                    // On a failed first-page load the list is emptied and the error shown, while
                    // the visibility of the empty-state layout is left as it was.
                    collects.clear();
                    adapter.notifyDataSetChanged();

                }

            }

            @Override
            public void handleData(List<CollectBean> o) {

                dismissLoading();

                if (!isLoadMore) collects.clear();
                collects.addAll(o);

                // With pageSize 10, a reply of 7 rows ends paging, while a reply of exactly 10
                // keeps it open, so a final full page costs one more request before paging ends.
                if (o.size() < pageSize) {

                    adapter.getLoadMoreModule().loadMoreEnd(false);

                } else {

                    adapter.getLoadMoreModule().loadMoreComplete();
                    adapter.getLoadMoreModule().setEnableLoadMore(true);

                }

                adapter.notifyDataSetChanged();

                // The empty-state layout and the list are shown one at a time, chosen by the total
                // size after merging, not by the size of this page.
                if (collects.size() == 0) {

                    llCollect.setVisibility(View.VISIBLE);
                    rvCollect.setVisibility(View.GONE);

                } else {

                    llCollect.setVisibility(View.GONE);
                    rvCollect.setVisibility(View.VISIBLE);

                }

            }

        });

    }

    /**
     * Its signature matches the item-child click listener it is registered as; the goods id is
     * looked up in collects by position.
     */
    public void showDeleteConfirm(BaseQuickAdapter adapter, View view, int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定删除收藏的商品？");
        // Cancel is the positive button and has no listener, so it only closes the alert; the
        // delete runs from the negative button.
        builder.setPositiveButton("取消", null);

        // The list lookup runs when 确定 is tapped, so the goods id comes from whichever item sits
        // at that position at that moment.
        builder.setNegativeButton("确定", (dialog, which) -> deleteCollect(collects.get(position).getGoods_id(), 0));
        builder.show();

    }

    @Override
    public void initView() {

        collects = new ArrayList<>();
        adapter = new CollectAdapter(getContext(), collects);

        rvCollect.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCollect.setAdapter(adapter);

        // Incrementing before the call is what lets loadCollects(true) request the next page and
        // step back again if the request fails.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {

            pageIndex += 1;
            loadCollects(true);

        });

        // Loads page 0 when the view is set up; lazyLoad sends the same first-page request again
        // whenever it is called.
        loadCollects(false);

        adapter.setOnItemChildClickListener(this::showDeleteConfirm);

        adapter.setOnItemClickListener((adapter1, view, position) ->

                GoodsDetailActivity.start(activity, String.valueOf(collects.get(position).getGoods_id())));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public void lazyLoad() {

        loadCollects(false);

    }

    @Override
    public boolean isLazyReady() {
        return false;
    }
}
