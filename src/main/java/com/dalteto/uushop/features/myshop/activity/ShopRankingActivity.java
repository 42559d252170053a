/*
 * Shows a shop ranking screen: setup sets the title, shows the loading indicator and asks
 * ShopApiClient for one page of the rank list, handing the result to a ShopRankCallback built
 * around this activity. The two static hooks each only dismiss the loading indicator.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;

import app.ui.listeners.ShopRankCallback;
import app.net.ShopApiClient;
import app.util.RequestUtils;
import app.util.strings.StringHelper;
import app.rx.RxUtils;

public class ShopRankingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_rank)
    public RecyclerView rvRank;
    @BindView(R.id.ll_rank_img)
    public LinearLayout llRankImg;

    /**
     * page and pageSize are passed as they stand to getRankList; only initData reads them.
     */
    public int page=1;
    public int pageSize=20;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_ranking;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("店铺排行");

        // The loading indicator stays up until one of the static hooks below dismisses it.
        showLoading();
        ShopApiClient.getInstance().service
                .getRankList(StringHelper.appendStoredInt("drp_id", 0, new StringBuilder(), ""), page, pageSize, 3, RequestUtils.getToken(ShopRankingActivity.this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new ShopRankCallback(ShopRankingActivity.this));
    }

    public static void onRankLoadFailed(ShopRankingActivity activity) {
        activity.dismissLoading();
    }

    public static void onRankLoadSuccess(ShopRankingActivity activity) {
        activity.dismissLoading();
    }

}
