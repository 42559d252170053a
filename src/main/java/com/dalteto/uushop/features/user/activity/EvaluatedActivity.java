/*
 * Lists order items that still await a review, 20 per page, and opens CommitEvaluatedActivity for
 * the tapped item. initData wires the RecyclerView, the adapter, the child-click handler and the
 * load-more listener, then loads page 1. onResume resets to page 1 and loads again, so coming back
 * from a review refreshes the list. loadEvaluated replaces the rows when its flag is false and
 * appends the next page when it is true. pageNum is shared between the load-more listener and the
 * observer's error path.
 */
package com.dalteto.uushop.features.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.EvaluatedBean;
import com.dalteto.uushop.features.user.adapter.EvaluatedAdapter;

import app.rx.RxUtils;

import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 待评价列表
 */
public class EvaluatedActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_good_list)
    public RecyclerView rvGoodList;

    @BindView(R.id.ll_evaluate_img)
    public LinearLayout llImg;

    /**
     * Handed to the adapter at construction and only changed in place afterwards, each change
     * followed by notifyDataSetChanged.
     */
    public List<EvaluatedBean> evaluatedList;
    public EvaluatedAdapter evaluatedAdapter;
    /**
     * One-based page number sent to the server; raised before a load-more request and lowered
     * again if that request fails.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evalueted;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("待评价商品");
        rvGoodList.setLayoutManager(new LinearLayoutManager(this));
        evaluatedList = new ArrayList<>();
        evaluatedAdapter = new EvaluatedAdapter(this, evaluatedList);
        rvGoodList.setAdapter(evaluatedAdapter);
        // Child-view clicks open the review screen. The ids are turned into strings because
        // CommitEvaluatedActivity reads them with getStringExtra.
        evaluatedAdapter.setOnItemChildClickListener((bquickAdapter, view, i) -> {
            //进入评论界面
            Intent intent = new Intent(EvaluatedActivity.this, CommitEvaluatedActivity.class);
            intent.putExtra("id", "" + evaluatedList.get(i).getId());
            intent.putExtra("oid", "" + evaluatedList.get(i).getOid());
            startActivity(intent);
        });

        // The page number is raised before the request, since loadEvaluated reads pageNum when it
        // builds the call.
        evaluatedAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNum++;
            loadEvaluated(true);
        });
        loadEvaluated(false);
    }

    /**
     * The flag is true only for load-more, where new rows are appended. When it is false the rows
     * are replaced and the first-load error handling applies.
     */
    public final void loadEvaluated(final boolean refresh) {

        showLoading();
        ShopApiClient.getInstance().service
                .getCommitOrderList(StringHelper.buildValueString("drp_id", 0, new StringBuilder(), ""), pageNum, 20, 3,
                        RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseListObserver<EvaluatedBean>() {
                    @Override
                    public void showError(Integer errorCode, String msg) {
                        EvaluatedActivity.hideProgress(EvaluatedActivity.this);
                        // A failed load-more restores the page number. For example, if page 2
                        // fails, pageNum goes back to 1 and the next scroll asks for page 2 again.
                        // A failed full load instead shows the message and empties the list.
                        if (refresh) {
                            pageNum--;
                            evaluatedAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            ToastUtils.show(msg);
                            evaluatedList.clear();
                            evaluatedAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void handleData(List<EvaluatedBean> evaluatedBeans) {
                        EvaluatedActivity.hideProgressAfterLoad(EvaluatedActivity.this);
                        // Only a full load drops the old rows; load-more keeps them and appends.
                        if (!refresh) evaluatedList.clear();
                        evaluatedList.addAll(evaluatedBeans);
                        // A short page means there is no more data. A page of 20 rows keeps
                        // load-more enabled, and a page of 7 rows ends it.
                        if (evaluatedBeans.size() < 20)
                            evaluatedAdapter.getLoadMoreModule().loadMoreEnd(false);
                        else {
                            evaluatedAdapter.getLoadMoreModule().loadMoreComplete();
                            evaluatedAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        evaluatedAdapter.notifyDataSetChanged();
                        // Uses the accumulated list, so the placeholder appears only when no rows
                        // are left at all.
                        if (evaluatedList.size() == 0) {
                            llImg.setVisibility(View.VISIBLE);
                            rvGoodList.setVisibility(View.GONE);
                        } else {
                            llImg.setVisibility(View.GONE);
                            rvGoodList.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    // Hides the loading indicator of the given activity.
    public static void hideProgress(EvaluatedActivity activity) {
        activity.hideLoading();
    }

    /**
     * Same action as hideProgress; the success path of loadEvaluated calls this one.
     */
    public static void hideProgressAfterLoad(EvaluatedActivity activity) {
        activity.hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to the first page makes the reload replace every page that was appended
        // before.
        pageNum = 1;
        loadEvaluated(false);
    }
}
