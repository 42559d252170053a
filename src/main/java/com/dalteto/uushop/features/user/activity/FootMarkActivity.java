/*
 * Shows the user's browsing history as a paged list and opens the goods detail screen for a tapped
 * row. initData builds the list, the adapter and the load-more listener, then fetches page 1 once,
 * with no reload on resume. loadFootMarks sends pageNum inside a FootMarkRst and either replaces
 * or appends the rows from the response's inner list. It treats fewer than 20 rows as the last
 * page and shows a placeholder when no rows remain.
 */
package com.dalteto.uushop.features.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.FootMarkBean;
import com.dalteto.uushop.beans.FootMarkRst;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.user.adapter.FootMarkAdapter;

import app.rx.RxUtils;

import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看足迹
 */
public class FootMarkActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_mark)
    public RecyclerView rvMark;
    @BindView(R.id.ll_mark)
    public LinearLayout llMark;

    /**
     * One-based page number; raised by the load-more listener and lowered again when that load
     * fails.
     */
    public int pageNum = 1;
    /**
     * Rows from every page loaded so far; passed to the adapter and only changed in place.
     */
    public List<FootMarkBean.ListBean> footMarkList;
    public FootMarkAdapter footMarkAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_foot_mark;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("足迹");

        footMarkList = new ArrayList<>();

        rvMark.setLayoutManager(new LinearLayoutManager(this));
        footMarkAdapter = new FootMarkAdapter(this, footMarkList);
        rvMark.setAdapter(footMarkAdapter);

        // The page number must rise before the call, because loadFootMarks builds its request from
        // pageNum at call time.
        footMarkAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNum++;
            loadFootMarks(true);
        });

        // The numeric goods id is passed as a string to the detail screen.
        footMarkAdapter.setOnItemClickListener((adapter, view, position) -> GoodsDetailActivity.start(this, String.valueOf(footMarkList.get(position).getGoods_id())));

        loadFootMarks(false);
    }

    /**
     * The flag is true for load-more, which appends rows; false means replacing the list.
     */
    public final void loadFootMarks(boolean refresh) {

        FootMarkRst footMarkRst = new FootMarkRst(pageNum);
        showLoading();
        ShopApiClient.getInstance().service
                .getHistoryList(StringHelper.buildValueString("drp_id", 0, new StringBuilder(), ""), footMarkRst, 3,
                        RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver<FootMarkBean>() {
                    @Override
                    public void showError(Integer errorCode, String msg) {
                        FootMarkActivity.hideProgress(FootMarkActivity.this);
                        // Undoing the increment makes the next load-more ask for the same page
                        // again, for example back to 1 after page 2 fails.
                        if (refresh) {
                            pageNum--;
                            footMarkAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            // A failed full load shows the server message and empties the list.
                            ToastUtils.show(msg);
                            footMarkList.clear();
                            footMarkAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void handleData(FootMarkBean footMarkBean) {
                        FootMarkActivity.hideProgressAfterLoad(FootMarkActivity.this);
                        // Only a full load discards the old rows.
                        if (!refresh) footMarkList.clear();
                        footMarkList.addAll(footMarkBean.getList());
                        // The size check uses the page just received, not the whole list. For
                        // example, 20 rows keep load-more on and 12 rows end it.
                        if (footMarkBean.getList().size() < 20)
                            footMarkAdapter.getLoadMoreModule().loadMoreEnd(false);
                        else {
                            footMarkAdapter.getLoadMoreModule().loadMoreComplete();
                            footMarkAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        footMarkAdapter.notifyDataSetChanged();
                        // The placeholder replaces the list only when no rows are left after
                        // merging.
                        if (footMarkList.size() == 0) {
                            rvMark.setVisibility(View.GONE);
                            llMark.setVisibility(View.VISIBLE);
                        } else {
                            rvMark.setVisibility(View.VISIBLE);
                            llMark.setVisibility(View.GONE);
                        }
                    }
                });
    }

    // Hides the loading indicator of the given activity.
    public static void hideProgress(FootMarkActivity activity) {
        activity.hideLoading();
    }

    /**
     * Same action as hideProgress; the success path of loadFootMarks calls this one.
     */
    public static void hideProgressAfterLoad(FootMarkActivity activity) {
        activity.hideLoading();
    }
}
