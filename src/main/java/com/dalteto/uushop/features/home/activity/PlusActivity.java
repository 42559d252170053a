/*
 * Shows a Plus screen with a looping banner and six image views, and lets a signed-in user add a
 * selected goods item to the cart. initData posts a fixed JSON body to the team-categories
 * endpoint and hands the response to PlusBannerCallback together with this activity. The static
 * helpers let such callbacks register disposables and hide the loading view. The banner loop
 * follows the lifecycle: it starts in onResume, stops in onPause and is released in onDestroy.
 * Cart adds read goodsList and pendingId, which this class only initialises to null.
 */
package com.dalteto.uushop.features.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.CartAddRst;
import com.dalteto.uushop.beans.PlusGoodsRsp;
import com.dalteto.uushop.features.common.activity.WebActivity;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.widgets.banner.Banner;

import app.home.handlers.activity.PlusBannerCallback;
import app.home.handlers.activity.PlusCartAddCallback;
import app.net.ShopApiClient;
import app.util.AppPrefs;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import app.rx.RxUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Plus
 */
public class PlusActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.banner)
    public Banner<List<PlusGoodsRsp.GoodsBean>> banner;
    @BindViews({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6})
    public List<ImageView> mViews;
    public String title;
    /**
     * Stays null until assigned from outside this class; while it is null, onViewClicked ignores
     * both taps.
     */
    public String pendingId = null;
    public List<PlusGoodsRsp.GoodsBean> goodsList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_plus;
    }

    @Override
    public void onDestroy() {
        banner.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner stops looping while the screen is paused and restarts in onResume.
        banner.stopLoop();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.startLoop();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        // The body is fixed JSON sent as application/json. RequestBody.create(String, MediaType)
        // encodes it as UTF-8 because the media type names no charset.
        String json = "{\"tc_id\":33}";
        RequestBody body = RequestBody.create(json, MediaType.get("application/json"));
        String url = StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), "");
        ShopApiClient.getInstance().service
                .getTeamCategoriesIndex(url, body, 3, RequestUtils.getAppVersion(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new PlusBannerCallback(this));
    }

    // Let the request callbacks register disposables and hide the loading view
    public static void addBannerDisposable(PlusActivity activity, io.reactivex.disposables.Disposable disposable) {
        // Both disposable helpers hand the subscription to the base class's addDisposable.
        activity.addDisposable(disposable);
    }

    public static void addCartDisposable(PlusActivity activity, io.reactivex.disposables.Disposable disposable) {
        activity.addDisposable(disposable);
    }

    public static void dismissLoadingOnCartError(PlusActivity activity) {
        activity.dismissLoading();
    }

    public static void dismissLoadingOnCartSuccess(PlusActivity activity) {
        activity.dismissLoading();
    }

    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, PlusActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_5, R.id.iv_6})
    public void onViewClicked(View view) {
        // Both taps are ignored on a fast repeat tap, or while pendingId or goodsList is still
        // null.
        if (isFastClick() || pendingId == null || goodsList == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_5:
                // An empty or missing token sends the user to the login screen instead of adding
                // to the cart.
                String token = AppPrefs.getString("token");
                if (TextUtils.isEmpty(token)) {
                    RxUtils.startActivity(WeiChatLoginActivity.class);
                } else {
                    PlusGoodsRsp.GoodsBean bean = null;
                    // The first goods item whose isSelect() is true is the one added; any later
                    // selected items are ignored.
                    for(PlusGoodsRsp.GoodsBean b : goodsList) {
                        if(b.isSelect()) {
                            bean = b;
                            break;
                        }
                    }
                    if (bean == null) {
                        ToastUtils.show("请选购商品");
                        // This break leaves the whole switch, so no loading view is shown and no
                        // request is sent.
                        break;
                    }

                    // The loading view is shown before the request; the cart callback receives
                    // this activity, so it can reach the dismissLoadingOnCart helpers.
                    showLoading();
                    String url = StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), "");
                    ShopApiClient.getInstance().service
                            .addCart(url,
                                    new CartAddRst(Integer.parseInt(bean.getGoods_id()),
                                            1, "[]",
                                            10, 0, 0), 3, RequestUtils.getAppVersion(this))
                            .compose(RxUtils::applySchedulers)
                            .subscribe(new PlusCartAddCallback(this, bean, 10));
                }
                break;
            case R.id.iv_6:
                // Opens the web screen for the fixed id "69". Only the guard at the top applies
                // here; no token or selection is checked.
                WebActivity.startWithId(this, "69", "");
                break;
        }
    }
}
