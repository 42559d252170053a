/*
 * A coupon detail screen for one product, from one of two storefronts chosen by the page_id extra
 * ("2" or "5"). initData reads the intent and gives the title bar its see-through look. It then
 * measures the top inset and applies it to the bar and banner, links scrolling to the bar style,
 * and starts one detail request. bindCouponDetail puts the response into the views and stores the
 * short link that the buy and share buttons use. A successful collect runs the same detail request
 * again, and the image list shared by the banner and the image adapter is refilled in place on
 * each load.
 */
package com.dalteto.uushop.features.home.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.CouponDetailRest;
import com.dalteto.uushop.beans.CouponDetailsBean;
import com.dalteto.uushop.beans.GoodsDetailRst;
import com.dalteto.uushop.features.common.activity.WebUrlActivity;
import com.dalteto.uushop.features.common.adapter.CommonBannerAdapter;
import com.dalteto.uushop.features.common.dialog.ShareDialog;
import com.dalteto.uushop.features.home.adapter.CouponImageAdapter;
import com.dalteto.uushop.features.login.LoginActivity;
import com.dalteto.uushop.widgets.ObservableScrollView;
import com.dalteto.uushop.widgets.banner.Banner;

import app.rx.RxUtils;

import app.ui.callbacks.TabSelectionListener;
import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.AppPrefs;
import app.rx.RxUtils;
import app.util.RequestUtils;
import app.util.SpanTextBuilder;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class SuningShopDetailActivity extends BaseActivity {

    /**
     * Current title bar mode. It starts false so that the first updateTitleBarStyle(true) call in
     * initData is not skipped by its equality check.
     */
    public boolean barOpaque = false;
    public String pageId;
    @BindView(R.id.ll_bar)
    public LinearLayout llBar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.scrollview)
    public ObservableScrollView scrollview;
    @BindView(R.id.banner)
    public Banner<CouponDetailsBean.GoodsDetailBean.ImageListBean> banner;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_coupon_price)
    public TextView tvCouponPrice;
    @BindView(R.id.tv_coupon)
    public TextView tvCoupon;
    @BindView(R.id.tv_yx_time)
    public TextView tvYxTime;
    @BindView(R.id.tv_record)
    public TextView tvRecord;
    @BindView(R.id.rv_img)
    public RecyclerView rvImg;
    @BindView(R.id.iv_collect)
    public ImageView iv_collect;
    @BindView(R.id.ll_coupon)
    public LinearLayout llCoupon;
    @BindView(R.id.iv_gif)
    public ImageView ivGif;

    public String goodId;
    public List<CouponDetailsBean.GoodsDetailBean.ImageListBean> imageList;
    public String shortUrl;
    public ShareDialog shareDialog;
    public GoodsDetailRst goodsDetail;
    public String shopId;
    @BindView(R.id.tv_coupon_num)
    public TextView tvCouponNum;
    @BindView(R.id.tv_coupon_yg_price)
    public TextView tvCouponYgPrice;
    @BindView(R.id.tv_coupon_pt_price)
    public TextView tvCouponPtPrice;
    @BindView(R.id.tv_coupon_plus)
    public TextView tvCouponPlus;
    @BindView(R.id.rl_plus)
    public RelativeLayout rlPlus;

    /**
     * Scroll distance in pixels past which the bar switches to its solid look. It is 150 plus the
     * top inset that applyTopInset adds.
     */
    public int scrollThreshold;

    /**
     * Background of the back button, cast to GradientDrawable so its fill can be recolored. It is
     * set in initData before any style change.
     */
    public GradientDrawable titleBarBackground;
    public Drawable backIconDrawable;
    public int halfTransparentColor;

    @Override
    public void initData(Bundle savedInstanceState) {
        RxUtils.transparentStatusBar(getWindow());
        RxUtils.setStatusBarLightMode(getWindow(), true);
        new Handler();

        // pageId must be present, because it is compared with equals in several places. Only "2"
        // and "5" lead to a request.
        goodId = getIntent().getStringExtra("good_id");
        shopId = getIntent().getStringExtra("shop_id");
        pageId = getIntent().getStringExtra("page_id");

        // All three values must be read before updateTitleBarStyle runs, since it uses each of
        // them.
        halfTransparentColor = androidx.core.content.ContextCompat.getColor(this, R.color.half_transparent);
        titleBarBackground = (GradientDrawable) ivLeft.getBackground();
        backIconDrawable = ivLeft.getDrawable();

        updateTitleBarStyle(true);

        // This is set before the inset is applied. On the branches below that call applyTopInset
        // at once, the inset is added to this value, so assigning 150 afterwards would lose it.
        scrollThreshold = 150;

        TabSelectionListener tabListener = this::applyTopInset;

        int apiLevel = Build.VERSION.SDK_INT;
        // On API 28 and up the insets are read in a posted task, because getRootWindowInsets has
        // values only once the decor view is attached. A display cutout supplies its safe top
        // inset; otherwise the status bar height is used.
        if (apiLevel >= 28) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.post(() -> {
                WindowInsets windowInsets = decorView.getRootWindowInsets();
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    tabListener.onTabSelected(displayCutout.getSafeInsetTop());
                    return;
                }
                tabListener.onTabSelected(RxUtils.getStatusBarHeight());
            });
        } else if (apiLevel >= 23
                && RxUtils.hasNotch()
                && RxUtils.hasNotch(this)) {
            int[] navSize = RxUtils.getNotchSize(this);
            tabListener.onTabSelected(navSize[1]);
        } else if (apiLevel >= 23) {
            tabListener.onTabSelected(RxUtils.getStatusBarHeight());
        } else {
            tabListener.onTabSelected(0);
        }

        // Example: with an inset of 80 the threshold is 230. A scrollY of 115 gives 0.5 and keeps
        // the see-through style; a scrollY of 300 gives about 1.3 and switches to the solid one.
        // Repeated calls with the same result return early in updateTitleBarStyle.
        scrollview.setScrollListener((scrollX, scrollY, oldX, oldY) -> {
            float distanceFactor = Math.abs(scrollY) * 1F / scrollThreshold;
            boolean nearTop = distanceFactor < 1F;
            updateTitleBarStyle(nearTop);
        });


        //初始化图片
        imageList = new ArrayList<>();
        CommonBannerAdapter bannerAdapter = new CommonBannerAdapter(this, R.dimen.dp_10);
        banner.initBanner(bannerAdapter);

        //设置GIF
        RxUtils.with(this).asGif().load(R.drawable.ic_coupon_bg).into(ivGif);

        rvImg.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created over imageList itself. bindCouponDetail refills that list and
        // notifies the adapter rather than assigning a new list.
        imageAdapter = new CouponImageAdapter(this, imageList);
        rvImg.setAdapter(imageAdapter);

        // The PLUS upsell row is hidden when the stored user_rank is 12 and shown for any other
        // value.
        if (AppPrefs.getInt("user_rank") == 12) {
            rlPlus.setVisibility(View.GONE);
        } else {
            rlPlus.setVisibility(View.VISIBLE);
        }

        // Any pageId other than "2" or "5" starts no request, so the page keeps its empty views.
        if (pageId.equals("2")) {
            //拼多多
            loadPinduoduoCoupon(goodId);
        } else if (pageId.equals("5")) {
            loadSuningCoupon(goodId);
        }

    }

    @OnClick({R.id.iv_left, R.id.ll_collect, R.id.ll_go, R.id.iv_gif, R.id.ll_lq, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_collect:
                if (pageId.equals("2")) {
                    //拼多多
                    goodsDetail = new GoodsDetailRst(goodId, 2);
                } else if (pageId.equals("5")) {
                    //苏宁
                    goodsDetail = new GoodsDetailRst(goodId, shopId, 5);
                }
                // The request body is the GoodsDetailRst built above. On success the detail is
                // loaded again, so the collect icon is reset from is_collect_goods in the fresh
                // response.
                ShopApiClient.getInstance().service
                        .updateCollect(StringHelper.appendPrefInt("drp_id", 0, new StringBuilder(), ""), goodsDetail, 3, RequestUtils.getDeviceId(this))
                        .compose(RxUtils::applySchedulers)
                        .subscribe(new BaseRespObserver<Object>() {
                            @Override
                            public void handleData(Object data) {
                                onCollectSuccess(SuningShopDetailActivity.this);
                                if (pageId.equals("2")) {
                                    loadPinduoduoCoupon(goodId);
                                } else if (pageId.equals("5")) {
                                    loadSuningCoupon(goodId);
                                }
                            }

                            @Override
                            public void showError(Integer code, String message) {
                                onCollectFailed(SuningShopDetailActivity.this);
                                ToastUtils.showLong(message);
                            }
                        });

                break;
            case R.id.ll_go:
            case R.id.ll_lq:
                // Both buttons need a stored token. With none, the user is sent to login and
                // nothing opens.
                String token = AppPrefs.getString("token");
                if (TextUtils.isEmpty(token)) {
                    ToastUtils.showLong("您还未登录，请先登录");
                    RxUtils.startActivity(LoginActivity.class);
                    return;
                }
                if (pageId.equals("2")) {
                    boolean checkApp = false;
                    final PackageManager packageManager = getPackageManager();// 获取packagemanager
                    // The package lookup only tests whether the app is installed.
                    // NameNotFoundException, or any RuntimeException from the lookup, leaves
                    // checkApp false, and the web page is used instead.
                    try {
                        packageManager.getPackageInfo("com.xunmeng.pinduoduo", 256);
                        checkApp = true;
                    } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                        // 未安装
                    }
                    if (checkApp) {
                        // The installed app is opened through a custom-scheme ACTION_VIEW intent
                        // built from shortUrl. shortUrl stays null until the first detail load
                        // succeeds.
                        String pddUrl = "pinduoduo://com.xunmeng.pinduoduo/" + shortUrl;
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pddUrl));
                        startActivity(intent);
                    } else {
                        WebUrlActivity.startWithUrl(this, shortUrl, pageId);
                    }
                } else {
                    // Every pageId other than "2" opens the link in WebUrlActivity and passes
                    // pageId along.
                    WebUrlActivity.startWithUrl(this, shortUrl, pageId);

                }
                break;
            case R.id.iv_gif:
                RxUtils.startActivity(PlusActivity.class);
                break;
            case R.id.ll_share:
                // The dialog is built once, on the first click, and keeps the title and shortUrl
                // from that moment. One built before the first link arrives is dropped when the
                // link is set; later reloads do not change it.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(this, pageId.equals("2") ? "拼多多领券" : "苏宁易购领券", "超值福利,赶紧戳入", "", shortUrl);
                }
                shareDialog.show();
                break;
        }
    }

    /**
     * This and the other static on...Loaded and on...Failed helpers only dismiss the loading
     * dialog.
     */
    public static void onCollectFailed(SuningShopDetailActivity suningShopDetailActivity) {
        suningShopDetailActivity.dismissLoading();
    }

    public static void onCollectSuccess(SuningShopDetailActivity suningShopDetailActivity) {
        suningShopDetailActivity.dismissLoading();
    }

    /**
     * pdd详情
     */
    public final void loadPinduoduoCoupon(String goodId) {
        showLoadingDialog();
        new CouponDetailRest(goodId);
        ShopApiClient.getInstance().service
                .getPddTkGoodsDetail(StringHelper.appendPrefInt("drp_id", 0, new StringBuilder(), ""), goodId, "3", "1.0.0", "")
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void handleData(Object data) {
                        onPinduoduoDetailLoaded(SuningShopDetailActivity.this);
                        bindCouponDetail(SuningShopDetailActivity.this, (CouponDetailsBean) data);
                    }

                    @Override
                    public void showError(Integer code, String msg) {
                        onPinduoduoDetailFailed(SuningShopDetailActivity.this);
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public static void onPinduoduoDetailFailed(SuningShopDetailActivity suningShopDetailActivity) {
        suningShopDetailActivity.dismissLoading();
    }

    public static void onPinduoduoDetailLoaded(SuningShopDetailActivity suningShopDetailActivity) {
        suningShopDetailActivity.dismissLoading();
    }

    /**
     * 苏宁详情
     */
    public final void loadSuningCoupon(String goodId) {
        showLoadingDialog();
        new CouponDetailRest(goodId);
        ShopApiClient.getInstance().service
                .getSnOne(StringHelper.appendPrefInt("drp_id", 0, new StringBuilder(), ""), goodId, "3", "1.0.0", shopId)
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void handleData(Object data) {
                        onSuningDetailLoaded(SuningShopDetailActivity.this);
                        bindCouponDetail(SuningShopDetailActivity.this, (CouponDetailsBean) data);
                    }

                    @Override
                    public void showError(Integer code, String msg) {
                        onSuningDetailFailed(SuningShopDetailActivity.this);
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Fills every detail view from one response. It runs again on each reload, overwriting the
     * text, replacing the image list contents and refreshing the collect icon. tvName gets the
     * platform icon for pageId plus the goods name, with a trailing space only on the "2" branch.
     */
    public static void bindCouponDetail(SuningShopDetailActivity suningShopDetailActivity, CouponDetailsBean bean) {
        if (suningShopDetailActivity.pageId.equals("2")) {

            SpanTextBuilder spText = StringHelper.newParams(R.drawable.pinduoduo, 3);
            spText.append(bean.getGoods_detail().getGoods_name() + " ");
            suningShopDetailActivity.tvName.setText(spText.create());
        } else if (suningShopDetailActivity.pageId.equals("5")) {
            SpanTextBuilder spText = StringHelper.newParams(R.drawable.suning, 3);
            spText.append(bean.getGoods_detail().getGoods_name() + "");
            suningShopDetailActivity.tvName.setText(spText.create());
        }

        // The price line is built on one SpanTextBuilder by setting its fields and appending text.
        // The finished text goes to tvCouponPrice.
        SpanTextBuilder spCouponPrice = StringHelper.newParamsDefault();
        spCouponPrice.type = 0;
        spCouponPrice.text = "￥";
        spCouponPrice.setFontSize(33);
        spCouponPrice.append(bean.getGoods_detail().getNow_price() + "  ");

        spCouponPrice.foregroundColor = 48;
        spCouponPrice.foregroundColor = Color.RED;
        spCouponPrice.apply();


        spCouponPrice.type = 0;
        spCouponPrice.text = " 券后      ";
        spCouponPrice.setFontSize(33);
        spCouponPrice.foregroundColor = Color.RED;
        spCouponPrice.append("￥" + bean.getGoods_detail().getMin_group_price());

        spCouponPrice.foregroundColor = Color.GRAY;

        spCouponPrice.setFontSize(33);
        spCouponPrice.strikethrough = true;
        suningShopDetailActivity.tvCouponPrice.setText(spCouponPrice.create());


        // Sold count followed by the suffix, e.g. 120 gives "120人买".
        suningShopDetailActivity.tvCouponNum.setText(bean.getGoods_detail().getSold_quantity() + "人买");

        // Both profit lines are the prefix " ￥ " followed by the value as returned, e.g. " ￥ 3.5".
        suningShopDetailActivity.tvCouponYgPrice.setText(StringHelper.newBuilder(" ￥ ").append(bean.getGoods_detail().getUser_profits()).toString());
        suningShopDetailActivity.tvCouponPtPrice.setText(StringHelper.newBuilder(" ￥ ").append(bean.getGoods_detail().getPlus_profits()).toString());
        // Unlike tvName and tvCouponPrice, this builder and the coupon one below are made from the
        // view with of(...), and create() is called without using its return value.
        SpanTextBuilder plust = SpanTextBuilder.of(suningShopDetailActivity.tvCouponPlus);
        plust.apply();
        plust.type = 0;
        plust.text = "现在升级为PLUS会员立赚";
        plust.foregroundColor = suningShopDetailActivity.getResources().getColor(R.color.coupon_plus);
        plust.apply();
        plust.type = 0;
        plust.text = "" + bean.getGoods_detail().getDiff_profits();
        plust.foregroundColor = Color.RED;
        plust.apply();
        plust.type = 0;
        plust.text = "元";
        plust.foregroundColor = suningShopDetailActivity.getResources().getColor(R.color.coupon_plus);
        plust.create();
        // The coupon block is shown only when the coupon discount is non-zero: 0 hides it and 5
        // shows it.
        if (bean.getGoods_detail().getCoupon_discount() == 0) {
            suningShopDetailActivity.llCoupon.setVisibility(View.GONE);
        } else {
            suningShopDetailActivity.llCoupon.setVisibility(View.VISIBLE);
        }


        SpanTextBuilder spText = SpanTextBuilder.of(suningShopDetailActivity.tvCoupon);
        spText.apply();
        spText.type = 0;
        spText.text = " ¥ ";
        spText.setFontSize(40);
        spText.append("" + bean.getGoods_detail().getCoupon_discount());
        spText.setFontSize(80);
        spText.bold = true;
        spText.apply();
        spText.type = 0;
        spText.text = " 优惠券 ";
        spText.setFontSize(40);
        spText.create();

        // The label "有效期：" followed by coupon_end_time as returned.
        suningShopDetailActivity.tvYxTime.setText(StringHelper.newBuilder("有效期：").append(bean.getGoods_detail().getCoupon_end_time()).toString());

        if (suningShopDetailActivity.pageId.equals("2")) {
            SpanTextBuilder couponSpanTextBuilderText = StringHelper.newParams(R.drawable.pinduoduo, 3);
            couponSpanTextBuilderText.append(bean.getGoods_detail().getGoods_name());
            suningShopDetailActivity.tvRecord.setText(couponSpanTextBuilderText.create());
        } else if (suningShopDetailActivity.pageId.equals("5")) {
            SpanTextBuilder couponSpanTextBuilderText = StringHelper.newParams(R.drawable.suning, 3);
            couponSpanTextBuilderText.append(bean.getGoods_detail().getGoods_name());
            suningShopDetailActivity.tvRecord.setText(couponSpanTextBuilderText.create());
        }


        // Refilled in place, so the adapter and the banner keep working on the same list object.
        // The adapter is notified and the banner is given the list only after the contents change.
        suningShopDetailActivity.imageList.clear();
        suningShopDetailActivity.imageList.addAll(bean.getGoods_detail().getImageList());
        suningShopDetailActivity.imageAdapter.notifyDataSetChanged();
        suningShopDetailActivity.banner.updateData(suningShopDetailActivity.imageList);
        if (suningShopDetailActivity.shortUrl == null) {
            suningShopDetailActivity.shareDialog = null;
        }
        suningShopDetailActivity.shortUrl = bean.getShort_url();
        // is_collect_goods of 1 shows the selected icon; any other value shows the plain one.
        suningShopDetailActivity.iv_collect.setImageResource(bean.getGoods_detail().getIs_collect_goods() == 1 ? R.drawable.collect_select : R.drawable.collect);
    }

    public static void onSuningDetailFailed(SuningShopDetailActivity suningShopDetailActivity) {
        suningShopDetailActivity.dismissLoading();
    }

    public static void onSuningDetailLoaded(SuningShopDetailActivity suningShopDetailActivity) {
        suningShopDetailActivity.dismissLoading();
    }

    /**
     * Created in initData over imageList.
     */
    public CouponImageAdapter imageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    /**
     * Switches the title bar between two looks and returns early when the mode is unchanged. With
     * isOpaque true (near the top), the bar itself is transparent, the back button sits on a
     * half-transparent circle with a white arrow, and the title is fully transparent. With false,
     * the bar is white, the circle is clear, and the arrow and title are black.
     */
    public final void updateTitleBarStyle(boolean isOpaque) {
        if (barOpaque == isOpaque) {
            return;
        }
        barOpaque = isOpaque;

        int backgroundColor = isOpaque ? halfTransparentColor : 0;
        int backIconColor = isOpaque ? 0xFFFFFFFF : 0xFF000000;
        int titleColor = !isOpaque ? 0xFF000000 : 0;

        titleBarBackground.setColor(backgroundColor);
        llBar.setBackgroundColor(isOpaque ? 0 : 0xFFFFFFFF);
        RxUtils.tint(backIconDrawable, ColorStateList.valueOf(backIconColor));
        tvTitle.setTextColor(titleColor);
    }

    /**
     * Pushes the bar contents below the inset and raises the scroll threshold by the same amount.
     * The banner becomes title bar height plus inset tall and is padded by the inset. Each call
     * adds to scrollThreshold again, and the banner's layout params must be LinearLayout ones.
     */
    public void applyTopInset(int insetPixels) {
        llBar.setPadding(0, insetPixels, 0, 0);
        scrollThreshold += insetPixels;

        int bannerHeight = RequestUtils.getTitleBarHeight() + insetPixels;
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) banner.getLayoutParams();

        layoutParams.height = bannerHeight;
        banner.setLayoutParams(layoutParams);
        banner.setPadding(0, insetPixels, 0, 0);
    }

    @Override
    public void onDestroy() {
        // The banner is released before super.onDestroy runs.
        banner.release();
        super.onDestroy();
    }

    //  banner 生命周期
    @Override
    public void onPause() {
        // Looping runs only while the screen is resumed.
        super.onPause();
        banner.stopLoop();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.startLoop();
    }


}
