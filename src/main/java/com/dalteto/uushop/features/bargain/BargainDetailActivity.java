/*
 * Shows one bargain order and its progress. start2 puts price, id, image and name into the Intent;
 * initData reads them back, binds three RecyclerViews to lists the activity owns and calls
 * requestDetail, which also runs on every swipe-refresh. Each successful response fills the header
 * views, restarts the countdown, refills the lists in place and stores status, isBuy, prices and
 * links in fields. Clicks then read those fields: the tab rows switch which list is shown, and the
 * share and gif views open dialogs that are built once and reused, so they keep the values they
 * were first built with. onDestroy cancels the countdown.
 */
package com.dalteto.uushop.features.bargain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.BargainDetailsBean;
import com.dalteto.uushop.features.bargain.adapter.BargainImageAdapter;
import com.dalteto.uushop.features.bargain.adapter.BargainingListAdapter;
import com.dalteto.uushop.features.bargain.adapter.UserDryingAdapter;
import com.dalteto.uushop.features.bargain.dialog.BargainDetailDialog;
import com.dalteto.uushop.features.bargain.dialog.BargainDiscountDialog;
import com.dalteto.uushop.features.bargain.dialog.BargainSuccessDialog;
import com.dalteto.uushop.features.common.activity.WebActivity;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.bargain.BargainCountDownTimer;
import app.glide.GlideRequestBuilder;
import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.AppPrefs;
import app.util.RequestUtils;
import app.util.SpanTextBuilder;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BargainDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_rule)
    public TextView tvRule;
    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;
    @BindView(R.id.iv_bargain_goods)
    public ImageView ivBargainGoods;
    @BindView(R.id.tv_bargain_name)
    public TextView tvBargainName;
    @BindView(R.id.tv_bargain_number)
    public TextView tvBargainNumber;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_bargain_price)
    public TextView tvBargainPrice;
    @BindView(R.id.tv_hour1)
    public TextView tvHour;
    @BindView(R.id.tv_minute1)
    public TextView tvMinute;
    @BindView(R.id.tv_second1)
    public TextView tvSecond;
    @BindView(R.id.tv_kj)
    public TextView tvKj;
    @BindView(R.id.iv_kjb)
    public ImageView ivKjb;
    @BindView(R.id.tv_gl)
    public TextView tvGl;
    @BindView(R.id.iv_gl)
    public ImageView ivGl;
    @BindView(R.id.tv_yhsd)
    public TextView tvYhsd;
    @BindView(R.id.iv_yhsd)
    public ImageView ivYhsd;
    @BindView(R.id.rv_bargain_kj)
    public RecyclerView rvBargainKj;
    @BindView(R.id.rv_bargain_gl)
    public RecyclerView rvBargainGl;
    @BindView(R.id.iv_gif)
    public ImageView ivGif;
    @BindView(R.id.rv_bargain_user)
    public RecyclerView rvBargainUser;
    @BindView(R.id.srf)
    public SwipeRefreshLayout smart;
    @BindView(R.id.tv_seckill_foot)
    public TextView tvSeckillFoot;
    @BindView(R.id.ll_time)
    public LinearLayout llTime;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    @BindView(R.id.ll_image)
    public LinearLayout llImage;
    @BindView(R.id.tv_price)
    public TextView tvPrice;

    /**
     * These lists are created once in initData and handed to their adapters. requestDetail refills
     * the same instances with clear and addAll, then calls notifyDataSetChanged. Assigning a new
     * list object would leave the adapter showing the old one.
     */
    public List<String> methodList;
    public List<BargainDetailsBean.UserBargainListBean> bargainList;
    public List<BargainDetailsBean.UserSunTanListBean> sunTanList;
    public BargainingListAdapter bargainListAdapter;
    public UserDryingAdapter userDryingAdapter;
    public BargainImageAdapter imageAdapter;

    /**
     * Replaced on each successful response, with the previous timer cancelled first. It is
     * cancelled again in onDestroy.
     */
    public CountDownTimer countDownTimer;

    /**
     * The three dialogs are created on first need and then reused. Later responses do not rebuild
     * them, so they keep their first constructor arguments.
     */
    public BargainDiscountDialog discountDialog;

    public BargainSuccessDialog successDialog;
    public BargainDetailDialog detailDialog;

    /**
     * Comes from the bargain_id extra. requestDetail passes it to Integer.parseInt, so a missing
     * or non-numeric extra throws there.
     */
    public String bargainId;
    /**
     * shopPrice, buyPrice and orderId are set from the last response and feed the discount dialog
     * opened by the gif click. orderId is the response value turned into text.
     */
    public String shopPrice;
    public String buyPrice;
    public String orderId;

    /**
     * price, imgUrl and goodsName come from the Intent extras. An empty or missing price stops
     * requestDetail from opening the detail dialog by itself.
     */
    public String price;
    public String imgUrl;
    public String goodsName;

    public String url;
    public String bargainGoodsName;
    public String goodsThumb;
    /**
     * isBuy is read from each response. When it equals 1, requestDetail may open the success or
     * discount dialog.
     */
    public int isBuy;
    /**
     * Holds the response's short_url, or its url when short_url is empty.
     */
    public String shortUrl;
    /**
     * Holds the last response's status. The share click uses it: 0 opens the detail dialog, 1 the
     * success dialog, 2 closes the screen, and any other value does nothing.
     */
    public int status;


    /**
     * 跳转
     *
     */
    public static void start2(Context context, String price, String id, String img, String name) {
        // These extra keys must match the ones initData reads back: price, bargain_id, img and
        // name.
        Intent intent = new Intent(context, BargainDetailActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("bargain_id", id);
        intent.putExtra("img", img);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_bargain_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        RxUtils.transparentStatusBar(getWindow());
        RxUtils.setLightStatusBar(getWindow(), false);
        tvTitle.setText("0元商品 包邮到家");
        tvRule.setVisibility(View.VISIBLE);
        // Extras that were not supplied come back as null.
        price = getIntent().getStringExtra("price");
        bargainId = getIntent().getStringExtra("bargain_id");
        imgUrl = getIntent().getStringExtra("img");
        goodsName = getIntent().getStringExtra("name");

        // Each list is bound to its adapter before the first request, so a response only has to
        // refill the list and notify the adapter.
        bargainList = new ArrayList<>();
        bargainListAdapter = new BargainingListAdapter(this, bargainList);
        rvBargainKj.setLayoutManager(new LinearLayoutManager(this));
        rvBargainKj.setAdapter(bargainListAdapter);

        sunTanList = new ArrayList<>();
        userDryingAdapter = new UserDryingAdapter(this, sunTanList);
        rvBargainUser.setLayoutManager(new LinearLayoutManager(this));
        rvBargainUser.setAdapter(userDryingAdapter);

        methodList = new ArrayList<>();
        imageAdapter = new BargainImageAdapter(this, methodList);
        rvBargainGl.setLayoutManager(new LinearLayoutManager(this));
        rvBargainGl.setAdapter(imageAdapter);

        // Pull-to-refresh reruns the full request. Both callbacks clear the refreshing indicator.
        smart.setOnRefreshListener(this::requestDetail);

        requestDetail();
    }

    @OnClick({R.id.iv_back, R.id.ll_kj, R.id.ll_gl, R.id.ll_yhsd, R.id.tv_rule, R.id.tv_share, R.id.iv_gif})
    public void onViewClicked(View view) {
        // When isFastClick reports true, the click is ignored, which drops rapid repeats.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_gif:
                // Uses shopPrice, buyPrice and orderId from the response before the dialog was
                // first built. Before any response they are null.
                if (discountDialog == null) {
                    discountDialog = new BargainDiscountDialog(this, shopPrice, buyPrice, orderId);
                }
                discountDialog.show();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rule:
                WebActivity.startWithId(this, "318", "");
                break;
            // Each tab case colours its own label with the accent colour, shows its own marker and
            // list, and hides the other two. requestDetail later copies the marker visibility onto
            // the lists, so the markers hold which tab is selected across refreshes.
            case R.id.ll_kj:
                tvKj.setTextColor(getResources().getColor(R.color.colorAccent));
                tvGl.setTextColor(getResources().getColor(R.color.bargain_text));
                tvYhsd.setTextColor(getResources().getColor(R.color.bargain_text));
                ivKjb.setVisibility(View.VISIBLE);
                ivGl.setVisibility(View.GONE);
                ivYhsd.setVisibility(View.GONE);
                rvBargainKj.setVisibility(View.VISIBLE);
                rvBargainGl.setVisibility(View.GONE);
                rvBargainUser.setVisibility(View.GONE);
                break;
            case R.id.ll_gl:
                tvKj.setTextColor(getResources().getColor(R.color.bargain_text));
                tvGl.setTextColor(getResources().getColor(R.color.colorAccent));
                tvYhsd.setTextColor(getResources().getColor(R.color.bargain_text));
                ivKjb.setVisibility(View.GONE);
                ivGl.setVisibility(View.VISIBLE);
                ivYhsd.setVisibility(View.GONE);
                rvBargainKj.setVisibility(View.GONE);
                rvBargainGl.setVisibility(View.VISIBLE);
                rvBargainUser.setVisibility(View.GONE);
                break;
            case R.id.ll_yhsd:
                tvKj.setTextColor(getResources().getColor(R.color.bargain_text));
                tvGl.setTextColor(getResources().getColor(R.color.bargain_text));
                tvYhsd.setTextColor(getResources().getColor(R.color.colorAccent));
                ivKjb.setVisibility(View.GONE);
                ivGl.setVisibility(View.GONE);
                ivYhsd.setVisibility(View.VISIBLE);
                rvBargainKj.setVisibility(View.GONE);
                rvBargainGl.setVisibility(View.GONE);
                rvBargainUser.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_share:
                // With no response yet, status is 0, so the detail dialog is built from the Intent
                // extras while shortUrl and url are still null.
                if (status == 0) {
                    if (detailDialog == null) {
                        detailDialog = new BargainDetailDialog(this, price, shortUrl, bargainId, imgUrl, goodsName, AppPrefs.getString("user_id"), url);
                    }
                    detailDialog.show();
                } else if (status == 1) {
                    if (successDialog == null) {
                        successDialog = new BargainSuccessDialog(this, goodsThumb, bargainGoodsName, orderId);
                    }
                    successDialog.show();
                } else if (status == 2) {
                    finish();
                }
                break;

        }
    }

    /**
     * 获取
     *
     */
    public void requestDetail() {
        // Every call shows the loading indicator, and both handleData and showError dismiss it.
        showLoading();
        // The drp_id preference, defaulting to 0, is sent as text along with the constant 3, the
        // token and the bargain id parsed as an int.
        ShopApiClient.getInstance()
                .service
                .getMyBargainInfo(AppPrefs.getInt("drp_id", 0) + "", 3, RequestUtils.getToken(this), Integer.parseInt(bargainId))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void handleData(Object data) {
                        // The payload is cast straight to BargainDetailsBean; the views below
                        // assume a successful cast.
                        BargainDetailsBean detailsBean = ((BargainDetailsBean) data);
                        dismissLoading();
                        smart.setRefreshing(false);

                        // Stored for the gif click, which may open the discount dialog later.
                        shopPrice = detailsBean.getBargain_info_list().getShop_price();
                        buyPrice = detailsBean.getBargain_info_list().getBuy_price();
                        orderId = detailsBean.getBargain_info_list().getOrder_id() + "";

                        // The user photo is cropped to a circle, and the goods image gets corners
                        // rounded by 10.
                        GlideRequestBuilder photoRequest = RxUtils.glideWith(BargainDetailActivity.this).asBitmap();
                        photoRequest.load(detailsBean.getUser_data().getUser_picture());
                        photoRequest.transform(new CircleCrop()).into(ivPhoto);
                        GlideRequestBuilder goodsRequest = RxUtils.glideWith(BargainDetailActivity.this).asBitmap();
                        goodsRequest.load(detailsBean.getBargain_info_list().getGoods_thumb());
                        goodsRequest.transform(new RoundedCorners(10)).into(ivBargainGoods);
                        bargainGoodsName = detailsBean.getBargain_info_list().getGoods_name();
                        goodsThumb = detailsBean.getBargain_info_list().getGoods_thumb();

                        tvBargainName.setText(detailsBean.getBargain_info_list().getGoods_name());

                        // Builds the count line in three segments. The fixed prefix text is at
                        // size 44, the success count is appended at size 65, and the fixed suffix
                        // text is at size 44. flush comes before each new segment, and create
                        // finishes the text on tvBargainNumber.
                        SpanTextBuilder numberBuilder = SpanTextBuilder.with(tvBargainNumber);
                        numberBuilder.flush();
                        numberBuilder.type = 0;
                        numberBuilder.text = "已有";
                        numberBuilder.setFontSize(44);
                        numberBuilder.append(detailsBean.getBargain_info_list().getSuccess_num() + "");
                        numberBuilder.setFontSize(65);
                        numberBuilder.flush();
                        numberBuilder.type = 0;
                        numberBuilder.text = "人免费拿了";
                        numberBuilder.setFontSize(44);
                        numberBuilder.create();

                        // surplus_per is a percentage string. For example, "35%" has the sign
                        // stripped to 35, giving 100 - 35 = 65 and a progress of 65. "12.5%" gives
                        // 87.5, which floors to 87. A value that is not numeric once the sign is
                        // removed makes parseDouble throw.
                        double n = 100 - Double.parseDouble(detailsBean.getBargain_info_list().getSurplus_per().replace("%", ""));
                        int progress = (int) Math.floor(n);
                        progressBar.setProgress(progress);

                        tvBargainPrice.setText(new StringBuilder("已砍")
                                .append(detailsBean.getBargain_info_list().getNow_subtract_price()).append("元")
                                .toString());
                        detailsBean.getBargain_info_list().getTarget_price();
                        // The current price is goods_price minus target_price minus
                        // now_subtract_price. For example, 100 - 10 - 30 = 60, which is shown as
                        // "60.00" followed by the unit text. String.format uses the default locale
                        // for the decimal mark.
                        double goodsCurrentPrice = Double.parseDouble(detailsBean.getBargain_info_list().getGoods_price())
                                - Double.parseDouble(detailsBean.getBargain_info_list().getTarget_price())
                                - Double.parseDouble(detailsBean.getBargain_info_list().getNow_subtract_price() + "");
                        tvPrice.setText(String.format("%.2f", goodsCurrentPrice) + "元");


                        // Both times are in whole seconds. The remaining time in seconds is
                        // multiplied by 1000 to get milliseconds, and the timer ticks every 1000
                        // ms. For example, a stop time 90 seconds ahead gives 90000 ms.
                        int timeNow = (int) (System.currentTimeMillis() / 1000);
                        int timeBack = detailsBean.getBargain_info_list().getStop_time();
                        // Cancelling the old timer first means repeated refreshes never leave an
                        // earlier countdown running beside the new one.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        countDownTimer = null;
                        countDownTimer = new BargainCountDownTimer(BargainDetailActivity.this, (timeBack - timeNow) * 1000, 1000);
                        countDownTimer.start();


                        // With no bargain list, the placeholder replaces all three lists.
                        // Otherwise each list follows its tab marker, so only the selected tab's
                        // list is visible.
                        if (detailsBean.getUser_bargain_list() == null) {
                            llImage.setVisibility(View.VISIBLE);
                            rvBargainKj.setVisibility(View.GONE);
                            rvBargainGl.setVisibility(View.GONE);
                            rvBargainUser.setVisibility(View.GONE);
                        } else {
                            llImage.setVisibility(View.GONE);
                            rvBargainKj.setVisibility(ivKjb.getVisibility());
                            rvBargainGl.setVisibility(ivGl.getVisibility());
                            rvBargainUser.setVisibility(ivYhsd.getVisibility());
                        }
                        // Only the bargain list is checked for null here. addAll needs the suntan
                        // and method lists to be non-null.
                        bargainList.clear();
                        if (detailsBean.getUser_bargain_list() != null) {
                            bargainList.addAll(detailsBean.getUser_bargain_list());
                        }
                        bargainListAdapter.notifyDataSetChanged();
                        sunTanList.clear();
                        sunTanList.addAll(detailsBean.getUser_suntan_list());
                        userDryingAdapter.notifyDataSetChanged();
                        methodList.clear();
                        methodList.addAll(detailsBean.getMethod_list());
                        imageAdapter.notifyDataSetChanged();

                        isBuy = detailsBean.getBargain_info_list().getIs_buy();
                        url = detailsBean.getBargain_info_list().getUrl();
                        // The share dialog gets the short link when the response has one and the
                        // full url otherwise.
                        shortUrl = TextUtils.isEmpty(detailsBean.getBargain_info_list().getShort_url())
                                ? detailsBean.getBargain_info_list().getUrl() : detailsBean.getBargain_info_list().getShort_url();
                        status = detailsBean.getBargain_info_list().getStatus();
                        // Status values other than 0, 1 and 2 leave the countdown row and share
                        // text as they were.
                        switch (detailsBean.getBargain_info_list().getStatus()) {
                            case 1:
                                llTime.setVisibility(View.GONE);
                                tvShare.setText("砍价成功，查看详情");
                                break;
                            case 2:
                                llTime.setVisibility(View.GONE);
                                tvShare.setText("砍价失败");
                                break;
                            case 0:
                                llTime.setVisibility(View.VISIBLE);
                                tvSeckillFoot.setText("距结束还剩:");
                                tvShare.setText("分享给好友，0元免费拿");

                                // When the order is ongoing, isBuy is not 1 and a price extra was
                                // given, the detail dialog opens by itself. Because the instance
                                // is reused, each such refresh shows that same dialog again.
                                if (isBuy != 1 && !TextUtils.isEmpty(price)) {
                                    if (detailDialog == null) {
                                        detailDialog = new BargainDetailDialog(BargainDetailActivity.this, price, shortUrl, bargainId, imgUrl, goodsName, AppPrefs.getString("user_id"), url);
                                    }
                                    detailDialog.show();
                                }
                                break;
                        }

                        // This applies to statuses other than 2. When isBuy is 1, status 1 opens
                        // the success dialog and any other status opens the discount dialog and
                        // shows the gif. When isBuy is not 1, the gif is hidden. Under status 2
                        // the gif keeps its earlier visibility.
                        if (detailsBean.getBargain_info_list().getStatus() != 2) {
                            if (isBuy == 1 && !TextUtils.isEmpty(detailsBean.getBargain_info_list().getIs_buy() + "")) {
                                if (detailsBean.getBargain_info_list().getStatus() == 1) {
                                    if (successDialog == null) {
                                        successDialog = new BargainSuccessDialog(BargainDetailActivity.this, goodsThumb, bargainGoodsName, orderId);
                                    }
                                    successDialog.show();
                                } else {
                                    if (discountDialog == null) {
                                        discountDialog = new BargainDiscountDialog(BargainDetailActivity.this
                                                , detailsBean.getBargain_info_list().getShop_price()
                                                , detailsBean.getBargain_info_list().getBuy_price()
                                                , detailsBean.getBargain_info_list().getOrder_id() + "");
                                    }
                                    discountDialog.show();
                                    ivGif.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ivGif.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void showError(Integer code, String message) {
                        dismissLoading();
                        ToastUtils.show(message);
                        smart.setRefreshing(false);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown from ticking after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }
}
