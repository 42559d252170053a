/*
 * Shows notices grouped by category: a horizontal list of categories above a paged vertical list
 * of notice titles for the selected one. initData wires both adapters and requests the category
 * list, whose callback receives this activity. Choosing a category goes through onCateClick, which
 * resets paging and calls loadList. Reaching the end of the title list calls loadList again for
 * the next page. page, cateIndex and cateGeneration are shared by these paths, and loadList needs
 * cateList to hold an entry at cateIndex.
 */
package com.dalteto.uushop.features.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.CateRst;
import com.dalteto.uushop.beans.NoticeCateBean;
import com.dalteto.uushop.beans.NoticeListBean;
import com.dalteto.uushop.beans.NoticeListRst;
import com.dalteto.uushop.features.common.activity.WebActivity;
import com.dalteto.uushop.features.common.activity.WebUrlActivity;
import com.dalteto.uushop.features.user.adapter.NoticeCateAdapter;
import com.dalteto.uushop.features.user.adapter.NoticeListAdapter;

import app.rx.RxUtils;

import app.user.callback.NoticeCallback;
import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.util.AppPrefs;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_cate)
    public RecyclerView rvCate;
    @BindView(R.id.rv_title)
    public RecyclerView rvTitle;


    /**
     * Page number of the title list sent with each request, starting at 1; advanced before a
     * load-more and stepped back when that load fails.
     */
    public int page = 1;
    public NoticeCateAdapter cateAdapter;
    public List<NoticeCateBean> cateList;
    public NoticeListAdapter titleAdapter;
    public List<NoticeListBean> titleList;
    /**
     * Index into cateList of the selected category; also the position highlighted in cateAdapter.
     */
    public int cateIndex = 0;
    /**
     * Bumped on every category switch so responses to requests made for an earlier category are
     * ignored.
     */
    private int cateGeneration = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("商城公告");

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvCate.setLayoutManager(llm);
        cateList = new ArrayList<>();
        cateAdapter = new NoticeCateAdapter(this, cateList);
        rvCate.setAdapter(cateAdapter);


        LinearLayoutManager llm1 = new LinearLayoutManager(this);
        rvTitle.setLayoutManager(llm1);
        titleList = new ArrayList<>();
        titleAdapter = new NoticeListAdapter(titleList);
        rvTitle.setAdapter(titleAdapter);

        cateAdapter.setOnItemClickListener(this::onCateClick);

        // Opens the tapped notice by its id, turned into a string by concatenation with an empty
        // string.
        titleAdapter.setOnItemClickListener((adapter, view, position) -> {
            WebActivity.startWithId(this, titleList.get(position).getId() + "", "");
        });
        // page is incremented before the request so loadList sends the next page; the error path
        // in loadList undoes the increment on failure.
        titleAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadList(true);
        });

        // Category list request; its result goes to NoticeCallback, which is given this activity.
        CateRst cateRst = new CateRst(1);
        ShopApiClient.getInstance().service.getNoticeList(StringHelper.appendInt("drp_id", 0, new StringBuilder(), ""), cateRst, 3, RequestUtils.getToken(this)).compose(RxUtils::transform)
                .subscribe(new NoticeCallback(this));

    }


    /**
     * Switching category restarts at page 1 and bumps cateGeneration before loading. Any response
     * still pending for the old category, including a load-more, is then dropped by the checks in
     * loadList.
     */
    public void onCateClick(BaseQuickAdapter adapter, View view, int position) {
        cateIndex = position;
        page = 1;
        cateGeneration++;
        cateAdapter.selectedPosition = position;
        cateAdapter.notifyDataSetChanged();
        rvCate.smoothScrollToPosition(cateIndex);

        loadList(false);
    }

    /**
     * loadMore true appends the response to titleList, false replaces it. The category id comes
     * from cateList at cateIndex, so an empty cateList throws IndexOutOfBoundsException here.
     * generation snapshots cateGeneration at request time for the staleness check in both
     * callbacks.
     */
    public final void loadList(boolean loadMore) {
        showLoading();
        NoticeListRst listRst = new NoticeListRst(cateList.get(cateIndex).getCat_id(), page);
        final int generation = cateGeneration;
        ShopApiClient.getInstance().service.getNoticeIndex(StringHelper.appendInt("drp_id", 0, new StringBuilder(), ""), listRst, 3, RequestUtils.getToken(this)).compose(RxUtils::transform)
                .subscribe(new BaseListObserver() {
                    @Override
                    public void handleData(Object o) {
                        // Returns before touching the list or page, so a late answer cannot mix
                        // another category's titles into the current one.
                        if (generation != cateGeneration) {
                            return;
                        }
                        List titles = (List) o;
                        hideLoadingOnSuccess(NoticeActivity.this);
                        // A page of fewer than 100 titles is taken as the last one. For example,
                        // page 1 returning 100 keeps load-more on; page 2 returning 37 then ends
                        // it with 137 titles shown.
                        if (titles.size() < 100) {
                            titleAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            titleAdapter.getLoadMoreModule().loadMoreComplete();
                            titleAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        if (!loadMore) {
                            titleList.clear();
                        }
                        titleList.addAll(titles);
                        titleAdapter.notifyDataSetChanged();
                    }



                    @Override
                    public void showError(Integer code, String message) {
                        if (generation != cateGeneration) {
                            return;
                        }
                        hideLoadingOnError(NoticeActivity.this);
                        // A failed load-more steps page back. If page++ to 3 fails, page is 2
                        // again, so the next retry asks for 3 once more.
                        if (loadMore) {
                            page--;
                            titleAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            ToastUtils.show(message);
                            titleList.clear();
                            titleAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Both helpers only dismiss the loading indicator; they differ only in the outcome they are
     * called for.
     */
    public static void hideLoadingOnError(NoticeActivity activity) {
        activity.dismissLoading();
    }

    public static void hideLoadingOnSuccess(NoticeActivity activity) {
        activity.dismissLoading();
    }

    @OnClick({R.id.iv_left, R.id.ll_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_kefu:
                // Opens the URL stored in AppPrefs under the key service.
                WebUrlActivity.startWithUrl(this,AppPrefs.getString("service"), "");
                break;
        }
    }
}
