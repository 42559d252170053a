/*
 * Shows a paged list of bonus codes of one of two types, switched by two tab-like text views, plus
 * a banner and links to other screens. initData configures a disabled swipe-refresh and the
 * adapter with load-more switched off, sends checkLineCode to MyServiceCallback, and loads the
 * first page of codeType 1. loadBonusCodes requests pageIndex and pageSize for the current
 * codeType, then replaces or extends bonusCodes, which the adapter shares. Switching type resets
 * pageIndex to 1 and reloads from scratch. onLoadMore advances pageIndex, and a failed load-more
 * rolls it back.
 */
package com.dalteto.uushop.features.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.LineCodeListBean;
import com.dalteto.uushop.features.common.activity.WebActivity;
import com.dalteto.uushop.features.user.adapter.TreamCodeListAdapter;
import com.dalteto.uushop.features.user.dialog.LineCodeDialog;

import app.rx.RxUtils;

import app.user.callback.MyServiceCallback;
import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Value-added service page: bonus code list with two switchable code types.
 */
public class MyServiceActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, LineCodeDialog.Callback, OnLoadMoreListener {

    @BindView(R.id.assets_rec) public RecyclerView assetsRec;
    @BindView(R.id.assets_img) public ImageView assetsImg;
    @BindView(R.id.text1) public TextView text1;
    @BindView(R.id.text2) public TextView text2;
    @BindView(R.id.text3) public TextView text3;
    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.srf) public SwipeRefreshLayout srf;
    @BindView(R.id.m_text4) public TextView mText4;
    @BindView(R.id.m_text5) public TextView mText5;
    @BindView(R.id.m_text6) public TextView mText6;

    public int pageIndex = 1;
    /**
     * Sent as the page size, but the last-page check in handleData compares against a literal 20,
     * so both must change together.
     */
    public int pageSize = 20;
    public List<LineCodeListBean.BonusCodeListBean> bonusCodes;
    public LineCodeDialog lineCodeDialog;
    public TreamCodeListAdapter bonusAdapter;
    /**
     * Either 1 or 2, set by m_text5 and m_text6; it is sent with every list request and passed to
     * the dialog when the dialog is built.
     */
    public int codeType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zzfw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("增值服务");
        srf.setColorSchemeResources(android.R.color.holo_orange_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        srf.setOnRefreshListener(this);
        // The refresh layout is registered but disabled, so the swipe gesture never reaches
        // onRefresh; the layout is still shown or hidden together with the empty state.
        srf.setEnabled(false);

        bonusCodes = new ArrayList<>();
        assetsRec.setLayoutManager(new LinearLayoutManager(this));
        bonusAdapter = new TreamCodeListAdapter(bonusCodes);
        bonusAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Load-more stays off until a full page of 20 codes arrives, at which point handleData
        // enables it.
        bonusAdapter.getLoadMoreModule().setEnableLoadMore(false);
        assetsRec.setAdapter(bonusAdapter);

        // The indicator is shown here; loadBonusCodes never shows or hides it itself.
        showLoading();
        ShopApiClient.getInstance().service.checkLineCode(3,
                RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers).subscribe(new MyServiceCallback(MyServiceActivity.this));

        loadBonusCodes(false);
    }

    /**
     * Requests the current page of the current code type; isLoadMore decides whether the result
     * replaces the list or is appended to it.
     */
    public final void loadBonusCodes(boolean isLoadMore) {
        ShopApiClient.getInstance().service.getLineCodeList(
                pageIndex, pageSize, codeType, 3,
                RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void showError(Integer code, String msg) {
                        // A failed load-more undoes the page advance from onLoadMore, so a retry
                        // asks for the same page.
                        if (isLoadMore) {
                            pageIndex--;
                            bonusAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            ToastUtils.show(msg);
                            bonusCodes.clear();
                            bonusAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void handleData(Object data) {
                        LineCodeListBean codeListBean = (LineCodeListBean) data;
                        if (!isLoadMore) {
                            bonusCodes.clear();
                        }
                        bonusCodes.addAll(codeListBean.getBonus_code_list());
                        // For example, 20 codes enable further loading, while 7 codes end it.
                        if (codeListBean.getBonus_code_list().size() < 20) {
                            bonusAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            bonusAdapter.getLoadMoreModule().loadMoreComplete();
                            bonusAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        bonusAdapter.notifyDataSetChanged();
                        // With no codes at all, the whole refresh layout is hidden and the
                        // placeholder image is shown instead.
                        if (bonusCodes.isEmpty()) {
                            assetsImg.setVisibility(View.VISIBLE);
                            srf.setVisibility(View.GONE);
                        } else {
                            assetsImg.setVisibility(View.GONE);
                            srf.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // refresh is disabled
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request and rolled back by showError if the load fails.
        pageIndex++;
        loadBonusCodes(true);
    }

    @OnClick({R.id.iv_left, R.id.banner, R.id.m_text3, R.id.m_text4, R.id.m_text5, R.id.m_text6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_text5:
                // The chosen type is highlighted with half_blue and the xian2 underline, and the
                // other type is reset to black with xian1s; m_text6 mirrors this branch.
                mText5.setTextColor(getResources().getColor(R.color.half_blue));
                mText6.setTextColor(getResources().getColor(R.color.black));
                mText5.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.xian2);
                mText6.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.xian1s);
                text1.setText("增值服务");
                text2.setText("分红金额(元)");
                text3.setText("时间");
                // The adapter's position is set to the same value as codeType. pageIndex returns
                // to 1 and the load runs as non-load-more, so the other type's rows replace the
                // current ones instead of being appended.
                codeType = 1;
                bonusAdapter.position = 1;
                pageIndex = 1;
                loadBonusCodes(false);
                break;
            case R.id.m_text6:
                mText6.setTextColor(getResources().getColor(R.color.half_blue));
                mText5.setTextColor(getResources().getColor(R.color.black));
                mText6.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.xian2);
                mText5.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.xian1s);
                text1.setText("增值服务");
                text2.setText("分红金额(元)");
                text3.setText("时间");
                codeType = 2;
                bonusAdapter.position = 2;
                pageIndex = 1;
                loadBonusCodes(false);
                break;
            case R.id.m_text3:
                RxUtils.startActivity(ServiceActivity.class);
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.m_text4:
                // The dialog is built once, on first open, with the codeType current at that
                // moment, and is reused afterwards.
                if (lineCodeDialog == null) {
                    lineCodeDialog = new LineCodeDialog(this, codeType, this);
                }
                lineCodeDialog.show();
                break;
            case R.id.banner:
                // Opens WebActivity with the fixed id "167", as the banner on FoundActivity does.
                WebActivity.startWithId(this, "167", "");
                break;
        }
    }

    /**
     * Both helpers only call hideLoading on the given activity.
     */
    public static void dismissLoadingAfterLoad(MyServiceActivity activity) {
        activity.hideLoading();
    }

    public static void dismissLoadingAfterFetch(MyServiceActivity activity) {
        activity.hideLoading();
    }

}
