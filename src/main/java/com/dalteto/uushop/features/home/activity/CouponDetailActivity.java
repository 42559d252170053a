/*
 * Shows one coupon product's detail screen. initData makes the status bar transparent, applies a
 * top inset, and sets up the scroll listener, the banner and the detail image list. It then calls
 * loadCouponDetail, which fetches the goods record and fills the text spans, counts, coupon block,
 * images and collect icon. The fetched short URL is kept in shortUrl for the open buttons in
 * onViewClicked, which either launch an installed app through a deep link or open the link in
 * WebUrlActivity. updateTitleBar switches the title bar between an overlay look and a solid look
 * as scrolling crosses scrollThreshold. Banner looping follows onResume and onPause.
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
import android.view.DisplayCutout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.CouponDetailRest;
import com.dalteto.uushop.beans.CouponDetailsBean;
import com.dalteto.uushop.beans.GoodsDetailRst;
import com.dalteto.uushop.beans.JumpJdBean;
import com.dalteto.uushop.features.common.activity.WebUrlActivity;
import com.dalteto.uushop.features.common.adapter.CommonBannerAdapter;
import com.dalteto.uushop.features.home.adapter.CouponImageAdapter;
import com.dalteto.uushop.widgets.ObservableScrollView;
import com.dalteto.uushop.widgets.banner.Banner;

import app.common.GsonHolder;
import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.home.handlers.activity.CouponDetailTabListener;
import app.util.AppPrefs;
import app.rx.RxUtils;
import app.util.RequestUtils;
import app.util.SpanTextBuilder;
import app.util.ToastUtils;

import app.rx.RxUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class CouponDetailActivity extends BaseActivity {

    @BindView(R.id.scrollview)
    public ObservableScrollView scrollview;
    @BindView(R.id.ll_bar)
    public LinearLayout llBar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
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

    /**
     * Shares the same list object as imageList, so clearing and refilling that list and then
     * calling notifyDataSetChanged updates the detail images without building a new adapter.
     */
    public CouponImageAdapter imageAdapter;
    @BindView(R.id.ll_coupon)
    public LinearLayout llCoupon;
    @BindView(R.id.iv_gif)
    public ImageView ivGif;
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
     * Colour for the back icon's round background while the bar is in overlay mode; read from
     * resources in initData.
     */
    public int halfTransparentColor;
    /**
     * Scroll distance in pixels after which the bar turns solid: 150 plus whatever setTopInset
     * adds to it.
     */
    public int scrollThreshold;
    public Drawable backIconDrawable;
    /**
     * The back icon's own background, cast in initData, so the layout must give iv_left a
     * GradientDrawable background or that cast throws.
     */
    public GradientDrawable titleBarBackground;
    /**
     * Last state applied by updateTitleBar. It starts false so that the first call with true in
     * initData is not skipped by the early return.
     */
    public boolean titleOpaque = false;

    /**
     * Read from the "good_id" intent extra; used both for the first load and for the reload after
     * a collect toggle.
     */
    public String goodsId;
    public List<CouponDetailsBean.GoodsDetailBean.ImageListBean> imageList;
    /**
     * Short link from the last successful load; it stays null until a load succeeds.
     */
    public String shortUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxUtils.transparentStatusBar(getWindow());
        RxUtils.setStatusBarLightMode(getWindow(),true);


        final Handler handler = new Handler();

        goodsId = getIntent().getStringExtra("good_id");
        halfTransparentColor = ContextCompat.getColor(this, R.color.half_transparent);
        // These drawables are cached before updateTitleBar(true) runs, because that method
        // recolours and tints them.
        titleBarBackground = (GradientDrawable) ivLeft.getBackground();
        backIconDrawable = ivLeft.getDrawable();
        updateTitleBar(true);
        // Set before the inset branch below, because on API 23 to 27 setTopInset runs right away
        // and adds the inset to this value; assigning 150 afterwards would drop that addition.
        scrollThreshold = 150;

        CouponDetailTabListener listener = new CouponDetailTabListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //使用新的全面屏模式
            View decorView = getWindow().getDecorView();
            // On API 28 and above, root window insets are only reliable once the decor view is
            // attached, so the read is posted to run after the first layout pass.
            decorView.post(() -> {
                DisplayCutout displayCutout = decorView.getRootWindowInsets().getDisplayCutout();
                // The cutout's safe top inset is used when a cutout exists; otherwise the status
                // bar height is used.
                int statusBarHeight = (displayCutout != null ? displayCutout.getSafeInsetTop() : RxUtils.getStatusBarHeight());
                listener.onTabSelected(statusBarHeight);
            });
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //有刘海时取刘海高度，否则取状态栏高度
            int statusBarHeight = 0;
            // On API 23 to 27, a notch reported by the ROM helpers wins, and index 1 of the
            // returned size is taken as the height.
            if (RxUtils.isNotchRom() && RxUtils.hasNotch(this)) {
                statusBarHeight = RxUtils.getNotchSize(this)[1];
            } else {
                statusBarHeight = RxUtils.getStatusBarHeight();
            }
            listener.activity.setTopInset(statusBarHeight);
        } else {
            // Below API 23 no inset is added, so the bar and banner keep their layout positions
            // and the threshold stays at 150.
            listener.activity.setTopInset(0);
        }

        scrollview.setScrollListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The bar stays in overlay mode while progress is below 1. With a threshold of 150 +
            // 60 = 210, scrollY 100 gives 0.48 (overlay) and scrollY 300 gives 1.43 (solid); abs
            // keeps overscroll values from counting as past the threshold.
            float progress = Math.abs(scrollY) * 1.0f / scrollThreshold;
            updateTitleBar(progress < 1.0f);
        });

        imageList = new ArrayList();
        final CommonBannerAdapter adapter = new CommonBannerAdapter(this, R.dimen.dp_10);
        banner.initBanner(adapter);

        //加载优惠券背景
        RxUtils.with(this).asGif().load(R.drawable.ic_coupon_bg).into(ivGif);

        //设置详情图片
        rvImg.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter = new CouponImageAdapter(this, imageList);
        rvImg.setAdapter(imageAdapter);

        //根据用户会员显示plus信息
        if (AppPrefs.getInt("user_rank") == 12) {
            rlPlus.setVisibility(View.GONE);
        } else {
            rlPlus.setVisibility(View.VISIBLE);
        }

        loadCouponDetail(goodsId);
    }

    /**
     * Shows loading, then requests the goods detail with the stored drp_id (0 when absent) and the
     * given id through RxUtils.applySchedulers. Success fills the screen; failure dismisses
     * loading and toasts the server message. It runs from initData and again after each collect
     * toggle, so the success path resets the lists before refilling them.
     */
    public final void loadCouponDetail(String id) {
        showLoading();
        CouponDetailRest couponDetailRest = new CouponDetailRest(id);
        ShopApiClient.getInstance().service.getJdTkGoodsDetail(AppPrefs.getInt("drp_id", 0) + "",
                id, "3", "1.0.0").compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver<CouponDetailsBean>() {
                    @Override
                    public void handleData(final CouponDetailsBean data) {
                        dismissLoading();
                        //标题
                        SpanTextBuilder nameBuilder = new SpanTextBuilder();
                        // Puts an inline icon in front of the goods name in the title.
                        nameBuilder.appendImage(R.drawable.ic_coupon_jd, 3);
                        nameBuilder.append(data.getGoods_detail().getGoods_name());
                        tvName.setText(nameBuilder.create());

                        //显示价格
                        SpanTextBuilder priceBuilder = new SpanTextBuilder();
                        // The price line is built from three pieces: the current price after a
                        // currency sign, a red label, and the minimum group price after a currency
                        // sign. The grey colour and strikethrough are set last.
                        priceBuilder.applyLast();
                        priceBuilder.type = 0;
                        priceBuilder.text = "￥";
                        priceBuilder.setFontSize(33);
                        priceBuilder.append(data.getGoods_detail().getNow_price() + "  ");
                        priceBuilder.foregroundColor = 48;
                        priceBuilder.foregroundColor = Color.RED;
                        priceBuilder.applyLast();
                        priceBuilder.type = 0;
                        priceBuilder.text = " 券后      ";
                        priceBuilder.setFontSize(33);
                        priceBuilder.foregroundColor = Color.RED;
                        priceBuilder.append(new StringBuilder("￥")
                                .append(data.getGoods_detail().getMin_group_price())
                                .toString());
                        priceBuilder.foregroundColor = Color.GRAY;
                        priceBuilder.setFontSize(33);
                        priceBuilder.strikethrough = true;
                        tvCouponPrice.setText(priceBuilder.create());

                        // Sold quantity followed by a fixed suffix.
                        tvCouponNum.setText(data.getGoods_detail().getSold_quantity() + "人买");

                        tvCouponYgPrice.setText(new StringBuilder(" ￥ ")
                                .append(data.getGoods_detail().getUser_profits())
                                .toString());
                        tvCouponPtPrice.setText(new StringBuilder(" ￥ ")
                                .append(data.getGoods_detail().getPlus_profits())
                                .toString());
                        // This builder is created with tvCouponPlus through with(), so its
                        // create() result is not passed to setText the way the price and title
                        // builders' results are.
                        SpanTextBuilder plusBuilder = SpanTextBuilder.with(tvCouponPlus);
                        plusBuilder.applyLast();
                        plusBuilder.type = 0;
                        plusBuilder.text = "现在升级为PLUS会员立赚";
                        plusBuilder.foregroundColor = getResources().getColor(R.color.coupon_plus);
                        plusBuilder.append("" + data.getGoods_detail().getDiff_profits());
                        plusBuilder.foregroundColor = Color.RED;
                        plusBuilder.applyLast();
                        plusBuilder.type = 0;
                        plusBuilder.text = "元";
                        plusBuilder.foregroundColor = getResources().getColor(R.color.coupon_plus);
                        plusBuilder.create();

                        //优惠券显示
                        if (data.getGoods_detail().getCoupon_discount() == 0) {
                            llCoupon.setVisibility(View.GONE);
                        } else {
                            llCoupon.setVisibility(View.VISIBLE);
                        }
                        // Like plusBuilder, this builder is bound to its view through with(). It
                        // sets the discount amount at a larger, bold size between a currency sign
                        // and a label.
                        SpanTextBuilder couponBuilder = SpanTextBuilder.with(tvCoupon);
                        couponBuilder.applyLast();
                        couponBuilder.type = 0;
                        couponBuilder.text = " ¥ ";
                        couponBuilder.setFontSize(40);
                        couponBuilder.append("" + data.getGoods_detail().getCoupon_discount());
                        couponBuilder.setFontSize(80);
                        couponBuilder.bold = true;
                        couponBuilder.applyLast();
                        couponBuilder.type = 0;
                        couponBuilder.text = " 优惠券 ";
                        couponBuilder.setFontSize(40);
                        couponBuilder.create();

                        tvYxTime.setText(new StringBuilder("有效期：").append(data.getGoods_detail().getCoupon_end_time()).toString());

                        SpanTextBuilder builder1 = new SpanTextBuilder();
                        builder1.appendImage(R.drawable.icon_jd, 3);
                        builder1.append(data.getGoods_detail().getGoods_name());
                        tvRecord.setText(builder1.create());

                        //显示详情图片
                        imageList.clear();
                        imageList.addAll(data.getGoods_detail().getImageList());
                        imageAdapter.notifyDataSetChanged();

                        // The banner receives the same list instance that the detail adapter uses.
                        banner.updateData(imageList);

                        //缓存数据
                        shortUrl = data.getShort_url();

                        //收藏按钮显示
                        iv_collect.setImageResource(data.getGoods_detail().getIs_collect_goods() == 1 ?
                                R.drawable.collect_select :
                                R.drawable.collect);
                    }

                    @Override
                    public void showError(Integer code, String msg) {
                        dismissLoading();
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * true gives the overlay look: a half-transparent circle behind the back icon, a transparent
     * bar, a white icon and fully transparent title text. false gives a white bar, a black icon
     * and a black title. The early return means the repeated calls from scroll events only
     * recolour when the state flips.
     */
    public final void updateTitleBar(boolean opaque) {
        if (titleOpaque == opaque) {
            return;
        }
        titleOpaque = opaque;
        int backgroundColor = opaque ? halfTransparentColor : 0;
        int foregroundColor = opaque ? Color.WHITE : Color.BLACK;

        //background
        titleBarBackground.setColor(backgroundColor);
        llBar.setBackgroundColor(opaque ? 0 : Color.WHITE);

        //icon color
        RxUtils.tint(backIconDrawable, ColorStateList.valueOf(foregroundColor));
        //title color
        tvTitle.setTextColor(opaque ? 0 : Color.BLACK);
    }

    /**
     * The ll_go and ll_lq buttons share one path; ll_collect calls the server; ll_share only
     * toasts; iv_gif opens PlusActivity.
     */
    @OnClick({R.id.iv_left, R.id.ll_go, R.id.ll_collect, R.id.ll_lq, R.id.iv_gif, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_go:
            case R.id.ll_lq:
                PackageManager packageManager = getPackageManager();
                boolean installed = false;
                try {
                    // Whether the named package is installed decides between the deep link and the
                    // web page. Any exception from the lookup counts as not installed.
                    packageManager.getPackageInfo("com.jingdong.app.mall", 256);
                    installed = true;
                } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                    installed = false;
                }
                if (installed == true) {
                    //跳转到京东app
                    String url = null;
                    // The jump parameters are serialized to JSON and then URL-encoded into the
                    // params query of the app's custom-scheme URI, which is opened with
                    // ACTION_VIEW.
                    JumpJdBean preBean = new JumpJdBean("jump", "m", shortUrl, "1", "kepler-sdk", "YOUR_KEPLER_APP_KEY", "KeplerSdk");
                    try {
                        String result = GsonHolder.toJson(preBean);
                        url = "openapp.jdmobile" + "://virtual?params=" + URLEncoder.encode(result, "utf-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent3);
                } else {
                    //使用web展示
                    WebUrlActivity.startWithUrl(this, shortUrl, "1");
                }
                break;
            case R.id.ll_collect:
                // Sends a collect update for goodsId with the user's token. On success it reloads
                // the whole detail, so the collect icon reflects the server's state rather than a
                // local guess.
                ShopApiClient.getInstance().service.updateCollect(AppPrefs.getInt("drp_id", 0) + "", new GoodsDetailRst(goodsId, 1),
                        3, RequestUtils.getToken(this))
                        .compose(RxUtils::applySchedulers)
                        .subscribe(new BaseRespObserver<Object>() {
                            @Override
                            public void handleData(Object data) {
                                dismissLoading();
                                loadCouponDetail(goodsId);
                            }

                            @Override
                            public void showError(Integer code, String msg) {
                                dismissLoading();
                                ToastUtils.showShort(msg);
                            }
                        });
                break;
            case R.id.ll_share:
                ToastUtils.showShort("开发中...");
                break;
            case R.id.iv_gif:
                RxUtils.startActivity(PlusActivity.class);
                break;
        }
    }

    /**
     * Pushes the title bar content below the status bar and grows both the scroll threshold and
     * the banner by the same inset. With a screen width of 1080 and an inset of 80, the banner
     * becomes 1160 tall with 80 top padding, keeping a square image area under the status bar.
     */
    public void setTopInset(int inset) {
        llBar.setPadding(0, inset, 0, 0);
        scrollThreshold += inset;

        int bannerHeight = inset + RequestUtils.getScreenWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.height = bannerHeight;
        banner.setLayoutParams(layoutParams);
        banner.setPadding(0, inset, 0, 0);
    }

    @Override
    public void onDestroy() {
        // The banner is released before the base teardown.
        banner.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Looping stops while the screen is not visible and resumes in onResume.
        banner.stopLoop();
    }
    @Override
    public void onResume() {
        super.onResume();
        banner.startLoop();
    }
}
