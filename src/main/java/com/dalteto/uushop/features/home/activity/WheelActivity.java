/*
 * Runs the new-user lucky wheel screen. initData prepares four empty prize lists and registers
 * this activity as the wheel's animation-end listener. It shares the prizeNames list object with
 * the wheel's rotate pan and resets the "wheel" preference to -1. rotation requires a stored
 * token; with one it shows loading, requests the wheel data through LotteryWheelCallback and
 * records drp_id under "wheel". When the wheel stops, endAnimation posts a draw request for the
 * prize at the stop position, handled by PrizeDrawCallback. The static closeLoading helpers let
 * those callbacks hide the loading view.
 */
package com.dalteto.uushop.features.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.widgets.view.LuckPanLayout;

import app.rx.RxUtils;

import app.home.handlers.activity.LotteryWheelCallback;
import app.home.handlers.activity.PrizeDrawCallback;
import app.net.ShopApiClient;
import app.util.AppPrefs;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 新人专享
 */
public class WheelActivity extends BaseActivity implements LuckPanLayout.AnimationEndListener {

    /**
     * Filled by ButterKnife.bind in onCreate; null until then.
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.luckpan_layout)
    public LuckPanLayout luckpanLayout;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    //奖品id集合
    public List<Integer> prizeIds;
    // 奖品名称集合
    public List<String> prizeNames;
    //奖品图片集合
    public List<String> prizeImages;
    //奖品标签集合
    public List<String> prizeTags;


    @Override
    public int getLayoutId() {
        return R.layout.activity_wheel;
    }

    /**
     * Only the back image is routed here, and it just closes the screen.
     */
    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and hooks the @OnClick handler against this activity's
        // views.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("新人专享");
        // The lists start empty; endAnimation reads prizeImages.get(position), so the list must
        // hold at least position + 1 entries by the time the wheel stops, or that call throws
        // IndexOutOfBoundsException.
        prizeIds = new ArrayList<>();
        prizeNames = new ArrayList<>();
        prizeImages = new ArrayList<>();
        prizeTags = new ArrayList<>();
        luckpanLayout.setAnimationEndListener(this);
        // The same list object is handed over, not a copy, so names added to prizeNames later are
        // visible through rotatePan.names.
        luckpanLayout.rotatePan.names = prizeNames;
        // -1 marks that no draw has been started in this session; rotation overwrites it with the
        // drp_id preference.
        AppPrefs.putInt2("wheel", -1);
    }

    /**
     * 点击开始抽奖
     */
    public void rotation(View view) {
        // A null or empty token counts as logged out: the user gets a toast and the login screen,
        // and no request is sent.
        if (TextUtils.isEmpty(AppPrefs.getString("token"))) {
            ToastUtils.show("您还未登录，请先登录");
            RxUtils.startActivity(WeiChatLoginActivity.class);
        } else {
            showLoading();
            // Sends drp_id (read as an int preference, default 0, turned into a string), "1", 3
            // and the common request parameters; results are delivered to LotteryWheelCallback,
            // which holds this activity.
            ShopApiClient.getInstance()
                    .service
                    .getWheels(StringHelper.intPrefToString("drp_id", 0, new StringBuilder(), ""),
                            "1",
                            3,
                            RequestUtils.buildParams(this))
                    .compose(RxUtils::applySchedulers)
                    .subscribe(new LotteryWheelCallback(this));
            // Runs right after subscribing, not in the callback, so drp_id is stored whether or
            // not the request succeeds.
            AppPrefs.putInt2("wheel", AppPrefs.getIntWithDefault("drp_id", 0));
        }
    }

    /**
     * 转盘停下,领取指针所指的奖品
     */
    @Override
    public void endAnimation(int position) {
        // Loading stays visible until a callback calls one of the static closeLoading helpers.
        showLoading();
        // Posts the draw for the stopped position, sending the image string at that index in
        // prizeImages; PrizeDrawCallback receives the same position so it can refer back to that
        // prize.
        ShopApiClient.getInstance()
                .service
                .actWheels(StringHelper.intPrefToString("drp_id", 0, new StringBuilder(), ""),
                        "3",
                        RequestUtils.buildParams(this),
                        "1",
                        prizeImages.get(position))
                .compose(RxUtils::applySchedulers)
                .subscribe(new PrizeDrawCallback(this, position));
    }

    // Let the request callbacks hide the loading view
    public static void closeLoadingFromRotate(WheelActivity activity) {
        activity.dismissLoading();
    }

    /**
     * Same body as closeLoadingFromRotate; each of the four helpers only dismisses the activity's
     * loading view.
     */
    public static void closeLoadingFromAd(WheelActivity activity) {
        activity.dismissLoading();
    }

    public static void closeLoadingFromWheel(WheelActivity activity) {
        activity.dismissLoading();
    }

    public static void closeLoadingFromPrize(WheelActivity activity) {
        activity.dismissLoading();
    }
}
