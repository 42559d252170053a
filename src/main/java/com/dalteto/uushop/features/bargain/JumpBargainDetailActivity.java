/*
 * Shows a bargain activity opened from a shared link. It loads the activity's details by the bs_id
 * taken from the launching intent, fills the header, progress, price and share-list views, and
 * sets the share button's label from the server status. Each load stores the status, owner id,
 * share links and goods fields in instance fields. The click handler later reads those fields to
 * send a help-cut request, open the share or address dialog, or go to the bargain list. On resume
 * with an empty token the page passes its three intent extras to the login activity and closes.
 */
package com.dalteto.uushop.features.bargain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.dalteto.uushop.beans.GoBargainViewBean;
import com.dalteto.uushop.features.bargain.adapter.UserSunDanAdapter;
import com.dalteto.uushop.features.bargain.dialog.BargainAddressDialog;
import com.dalteto.uushop.features.bargain.dialog.BargainDetailDialog;
import com.dalteto.uushop.features.bargain.dialog.BargainDialog;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.features.main.MainActivity;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import app.common.GsonHolder;
import app.bargain.JumpBargainCallback;
import app.bargain.JumpBargainCountDownTimer;
import app.glide.GlideRequestBuilder;
import app.net.ShopApiClient;
import app.net.callback.BaseStringObserver;
import app.util.AppContext;
import app.util.AppPrefs;
import app.util.RequestUtils;
import app.util.SpanTextBuilder;
import app.util.ToastUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述	    ：跳转链接的砍价详情页面
 */
public class JumpBargainDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    @BindView(R.id.tv_rule)
    public TextView tvRule;
    @BindView(R.id.srf_bargain)
    public SwipeRefreshLayout srf;
    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;
    @BindView(R.id.tv_contents)
    public TextView tvContents;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.iv_bargain_goods)
    public ImageView ivBargainGoods;
    @BindView(R.id.tv_bargain_name)
    public TextView tvBargainName;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_bargain_number)
    public TextView tvBargainNumber;
    @BindView(R.id.tv_bargain_person)
    public TextView tvBargainPerson;
    @BindView(R.id.tv_bargain_price)
    public TextView tvBargainPrice;
    @BindView(R.id.rv_bargain_goods)
    public RecyclerView rvBargainGoods;
    @BindView(R.id.ll_img)
    public LinearLayout llImg;
    @BindView(R.id.ll_visible)
    public LinearLayout llVisible;
    @BindView(R.id.iv_bargains)
    public ImageView ivBargains;
    @BindView(R.id.tv_hour)
    public TextView tvHour;
    @BindView(R.id.tv_minute)
    public TextView tvMinute;
    @BindView(R.id.tv_second)
    public TextView tvSecond;
    @BindView(R.id.pb_bargains)
    public ProgressBar pbBargains;
    @BindView(R.id.tv_bargains_price)
    public TextView tvBargainsPrice;
    @BindView(R.id.ll_bargains_status)
    public LinearLayout llBargainsStatus;
    /**
     * Dialogs are built fresh on each click and kept in these fields so that onResume can dismiss
     * any still showing before it reloads.
     */
    public BargainDetailDialog detailDialog;
    public BargainDialog bargainDialog;
    public BargainAddressDialog addressDialog;
    //帮砍者自己发起的砍价商品
    public List<GoBargainViewBean.DataBean.ResultBean.UserBargainInfoBean> userBargainInfoList;
    //晒单人员
    public List<GoBargainViewBean.DataBean.ResultBean.UserSuntanListBean> suntanList;
    /**
     * The adapter is built over the suntanList instance, so refreshes clear and refill that same
     * list in place and then notify the adapter; assigning a new list would leave the adapter
     * showing the old one.
     */
    public UserSunDanAdapter adapter;

    public String bargainId;//商品ID，跳到地址弹框
    public String nowSubtractPrice;//已经帮你砍价的金额
    public String bargainOwnerId;//砍价活动的发起方Id
    public String shareUrl;//跳到详情Url
    public String resultBsId;//bs_id==活动唯一编号
    public String url;//活动地址
    public String goodsThumb;//商品网络地址
    public String goodsName;//商品名称
    public String shareDrpId;//分享活动的渠道
    //跳转链接传参
    public String intentBsId;
    /**
     * Compared with bargainOwnerId from each response to choose between the owner's labels and a
     * helper's labels, and in the click handler between sharing and sending a help-cut.
     */
    public String intentUserId;//判断是否发起活动的人或者参与活动的人
    public int status;//0、可以帮忙砍； 1、砍价结束； 2、已经砍完自己买；3、开始帮砍
    /**
     * At most one timer is kept: each load that reaches the countdown cancels the previous one
     * before it assigns a new one, and onDestroy cancels the last.
     */
    public CountDownTimer countDownTimer;


    @Override
    public void onBackPressed() {
        // The app-wide activity list has one entry when this page was opened straight from a link,
        // so the main screen is started first and back does not leave the app empty.
        if (AppContext.instance.activities.size() == 1)
            RxUtils.startActivity(MainActivity.class);
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jump_bargain_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxUtils.setTranslucentStatus(getWindow());
        RxUtils.setStatusBarDarkFont(getWindow(), false);//设置字体颜色

        tvTitle.setText("0元商品 包邮到家");
        tvRule.setVisibility(View.VISIBLE);

        // Both lists are created once here and afterwards only cleared and refilled.
        userBargainInfoList = new ArrayList<>();
        suntanList = new ArrayList<>();
        adapter = new UserSunDanAdapter(this, suntanList);
        rvBargainGoods.setLayoutManager(new LinearLayoutManager(this));
        rvBargainGoods.setAdapter(adapter);

        Uri uri = getIntent().getData();
        // These three keys are the ones start3 writes, onNewIntent re-reads and onResume forwards
        // to the login page.
        intentBsId = getIntent().getStringExtra("bs_id");//砍价活动的唯一编号
        intentUserId = getIntent().getStringExtra("user_id");//判断是否发起活动的人或者参与活动的人
        shareDrpId = getIntent().getStringExtra("share_drp_id");//分享需要的渠道等级

        //下拉刷新
        srf.setOnRefreshListener(() -> {
            loadBargainDetail();
        });
        loadBargainDetail();
    }

    /**
     * description ：砍价活动界面数据
     */
    @SuppressLint("SetTextI18n")
    public void loadBargainDetail() {
        // The loading view is hidden through the static helpers in both the success and the error
        // callbacks.
        showLoading();
        // The arguments are the stored drp_id converted to a string (default 0), the fixed value
        // 3, the token and the intent's bs_id; the help-cut request in onViewClicked sends the
        // same four.
        ShopApiClient.getInstance().service
                .getGoBargainView(StringHelper.prefIntToString("drp_id", 0, new StringBuilder(), ""),
                        3,
                        RequestUtils.getToken(this),
                        intentBsId)
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseStringObserver() {
                    @Override
                    public void handleData(String s) {
                        // Loading and refresh indicators stop before parsing, so they also stop
                        // when the response code is non-zero.
                        hideLoadingAfterSuccess(JumpBargainDetailActivity.this);
                        srf.setRefreshing(false);
                        GoBargainViewBean bean = GsonHolder.fromJson(s, GoBargainViewBean.class);
                        // For a non-zero code nothing is shown and every view and field keeps its
                        // earlier value.
                        if (bean.getCode() == 0) {
                            // On status 1 only the server message is shown and the status field
                            // is stored. The other fields and the views keep the values from the
                            // previous load.
                            if (bean.getData().getStatus() == 1) {
                                status = bean.getData().getStatus();
                                ToastUtils.show(bean.getData().getMsg());
                            } else {
                                //发起活动人的头像
                                GlideRequestBuilder photoRequest = RxUtils.glideWith(JumpBargainDetailActivity.this).asBitmap();
                                photoRequest.load(bean.getData().getResult().getBargain_data().getBargain_user_picture());
                                // CircleCrop crops the owner's avatar to a circle; the goods image
                                // below uses RoundedCorners with a radius of 10 pixels.
                                photoRequest.transform(new CircleCrop()).into(ivPhoto);

                                //展示商品的图片
                                GlideRequestBuilder goodsRequest = RxUtils.glideWith(JumpBargainDetailActivity.this).asBitmap();
                                goodsRequest.load(bean.getData().getResult().getGoods_data().getGoods_thumb());
                                goodsRequest.transform(new RoundedCorners(10)).into(ivBargainGoods);

                                tvBargainName.setText(bean.getData().getResult().getGoods_data().getGoods_name());//参与活动商品的名称
                                // surplus_per is a percent string; once "%" is stripped, the
                                // filled share is 100 minus it, floored: "35.5%" gives 64.5 and
                                // then 64. A value that is not a number makes parseDouble throw.
                                double strProgress = Double.parseDouble(bean.getData().getResult().getBargain_data().getSurplus_per().replace("%", ""));//计算百分比
                                int progress = (int) Math.floor(100.0 - strProgress);
                                progressBar.setProgress(progress);//百分比显示进度条
                                // Uses the numeric surplus field instead of the string: a surplus
                                // of 12.3 shows 87.70 followed by "%".
                                tvBargainNumber.setText(StringHelper.newBuilder("你帮砍后，好友砍成概率达")
                                        .append(String.format("%.2f", (100.0 - bean.getData().getResult().getBargain_data().getSurplus_per_num())))//保留两位小数
                                        .append("%").toString());//好友砍成的概率
                                tvBargainPrice.setText(StringHelper.newBuilder("已砍")
                                        .append(bean.getData().getResult().getBargain_data().getNow_subtract_price())
                                        .toString());//父级已经砍的价格

                                // All three amounts come as strings and are parsed as doubles; the
                                // remaining gap is goods price minus target price minus the amount
                                // already cut. With 99, 0 and 30 the view shows 69.00 followed by
                                // 元.
                                double goodsPrice = Double.parseDouble(bean.getData().getResult().getBargain_data().getGoods_price());
                                double targetPrice = Double.parseDouble(bean.getData().getResult().getBargain_data().getTarget_price());
                                double nowPrice = Double.parseDouble(bean.getData().getResult().getBargain_data().getNow_subtract_price());
                                double shangcheng = goodsPrice - targetPrice - nowPrice;
                                tvPrice.setText(String.format("%.2f", shangcheng) + "元");//剩余差价

                                // The share button click reads this stored status later, so it
                                // reflects the last load.
                                status = bean.getData().getStatus();
                                goodsThumb = bean.getData().getResult().getGoods_data().getGoods_thumb();
                                goodsName = bean.getData().getResult().getGoods_data().getGoods_name();
                                bargainOwnerId = bean.getData().getResult().getUser_data().getUser_id();//砍价活动的发起人Id
                                // When the visitor's id equals the owner's id, the owner's labels
                                // are used whatever the status; otherwise the status decides the
                                // text.
                                if (intentUserId.equals(bargainOwnerId)) { // 本人
                                    tvShare.setText("继续砍价");
                                    tvContents.setText("谢谢你帮我砍价，你也继续免费拿吧！");
                                } else {
                                    switch (bean.getData().getStatus()) { // 砍价状态
                                        case 0://可以帮忙砍
                                            tvShare.setText("帮好友砍一刀");
                                            tvContents.setText("我马上就砍成了，快来给我助力吧！");
                                            break;
                                        case 1://砍价结束
                                            tvContents.setText("谢谢你帮我砍价，砍价已经结束啦！");
                                            tvShare.setText("已结束");
                                            tvShare.setEnabled(false);
                                            tvShare.setBackgroundResource(R.drawable.shape_rect_gray_22);
                                            break;
                                        case 2://已经砍完自己买
                                            tvContents.setText("谢谢你帮我砍价，我已经拿到商品了！");
                                            ToastUtils.show("已经砍到底了，去选择发起砍价吧");
                                            tvShare.setText("看看其他免费商品");
                                            break;
                                        case 3://开始帮砍价
                                            tvContents.setText("谢谢你帮我砍价，你也赶紧免费拿吧！");
                                            tvShare.setText("我也要免费拿");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // The values stored from here on are the arguments later passed to
                                // the address and detail dialogs.
                                bargainId = bean.getData().getResult().getGoods_data().getBargain_id();//商品的ID--用于跳到地址弹框
                                nowSubtractPrice = bean.getData().getResult().getBargain_data().getNow_subtract_price() + "";//分享出去的已砍价格
                                resultBsId = bean.getData().getResult().getBs_id();//砍价活动的唯一编号，自己帮砍
                                url = bean.getData().getResult().getBargain_data().getUrl();//活动页面链接
                                // The short link is preferred; TextUtils.isEmpty also treats null
                                // as empty, so a missing short_url falls back to the full url.
                                shareUrl = TextUtils.isEmpty(bean.getData().getResult().getBargain_data().getShort_url()) ? bean.getData().getResult().getBargain_data().getUrl() : bean.getData().getResult().getBargain_data().getShort_url();//页面展示链接

                                // For status 3 the visitor may have bargains of their own: with
                                // none, the start panel is shown; with some, a progress panel for
                                // the visitor's bargain replaces it.
                                if (bean.getData().getStatus() == 3) {
                                    if (bean.getData().getResult().getUser_bargain_info() == null || bean.getData().getResult().getUser_bargain_info().size() == 0) {
                                        llVisible.setVisibility(View.VISIBLE);//帮砍者发起者的商品砍价
                                        llBargainsStatus.setVisibility(View.GONE);//帮砍者浏览商品的砍价
                                    } else {
                                        llVisible.setVisibility(View.GONE);//帮砍者发起者的商品砍价
                                        llBargainsStatus.setVisibility(View.VISIBLE);//帮砍者浏览商品的砍价

                                        // The filtered list keeps only entries whose status is not
                                        // 1, and its first entry drives the panel below.
                                        userBargainInfoList.clear();
                                        String shortUrl = bean.getData().getResult().getUser_bargain_info().get(0).getShort_url();
                                        for (int i = 0; i < bean.getData().getResult().getUser_bargain_info().size(); i++) {//筛选出状态不为1的商品
                                            if (bean.getData().getResult().getUser_bargain_info().get(i).getStatus() != 1)
                                                userBargainInfoList.add(bean.getData().getResult().getUser_bargain_info().get(i));
                                        }
                                        // If the filter keeps nothing, handling ends here: the
                                        // share fields keep the values set above and the
                                        // share-list section further down keeps its earlier
                                        // content.
                                        if (userBargainInfoList == null || userBargainInfoList.size() == 0)
                                            return;
                                        if (userBargainInfoList.size() > 0) {
                                            for (int i = 0; i < userBargainInfoList.size(); i++) {
                                                // The first kept entry replaces shareUrl,
                                                // nowSubtractPrice, goodsThumb and url, so dialogs
                                                // built after this load receive the visitor's own
                                                // bargain values; goodsName keeps the viewed goods'
                                                // name.
                                                shareUrl = userBargainInfoList.get(0).getShort_url();//活动的展示链接
                                                nowSubtractPrice = userBargainInfoList.get(0).getNow_subtract_price() + "";//分享出去的已砍价格
                                                goodsThumb = userBargainInfoList.get(0).getGoods_thumb();//商品网络地址
                                                url = userBargainInfoList.get(0).getUrl();//活动页面链接

                                                GlideRequestBuilder bargainsRequest = RxUtils.glideWith(JumpBargainDetailActivity.this).asBitmap();
                                                bargainsRequest.load(userBargainInfoList.get(0).getGoods_thumb());
                                                bargainsRequest.transform(new RoundedCorners(10)).into(ivBargains);


                                                // The pieces are added in reading order: 已砍, the cut
                                                // amount, 元，仅差, then the surplus percent, with black
                                                // and red colour assignments alternating between
                                                // them.
                                                SpanTextBuilder spanText = SpanTextBuilder.with(tvBargainsPrice);//帮砍商品剩余价格
                                                spanText.applyLast();
                                                spanText.type = 0;
                                                spanText.text = "已砍";
                                                spanText.foregroundColor = getResources().getColor(R.color.black);
                                                spanText.append(userBargainInfoList.get(0).getNow_subtract_price() + "");
                                                spanText.foregroundColor = getResources().getColor(R.color.bargain_red);
                                                spanText.applyLast();
                                                spanText.type = 0;
                                                spanText.text = "元，仅差";
                                                spanText.foregroundColor = getResources().getColor(R.color.black);
                                                spanText.append(userBargainInfoList.get(0).getSurplus_per());
                                                spanText.foregroundColor = getResources().getColor(R.color.bargain_red);
                                                spanText.create();
                                                //活动进度条
                                                double strPr = Double.parseDouble(userBargainInfoList.get(0).getSurplus_per().replace("%", ""));//计算百分比
                                                int pro = (int) Math.floor(100.0 - strPr);
                                                pbBargains.setProgress(pro);

                                                //剩余时间的倒计时
                                                int n = (int) (System.currentTimeMillis() / 1000);//当前的时间戳（秒）
                                                int stopTime = userBargainInfoList.get(0).getStop_time();
                                                int j = stopTime - n;
                                                // Cancelling first stops the timer from an earlier
                                                // load before its replacement starts.
                                                if (countDownTimer != null) {
                                                    countDownTimer.cancel();
                                                }
                                                countDownTimer = null;
                                                countDownTimer = new JumpBargainCountDownTimer(JumpBargainDetailActivity.this, j * 1000, 1000);
                                                countDownTimer.start();
                                            }
                                        }
                                    }
                                }

                                //晒单人员
                                if (bean.getData().getResult().getUser_suntan_list() == null || bean.getData().getResult().getUser_suntan_list().size() == 0) {
                                    rvBargainGoods.setVisibility(View.GONE);
                                    llImg.setVisibility(View.VISIBLE);
                                    tvBargainPerson.setText("已有0人砍价成功了");
                                } else {
                                    tvBargainPerson.setText(StringHelper.newBuilder("已有")
                                            .append(bean.getData().getResult().getUser_suntan_list().size())
                                            .append("人砍价成功了").toString());
                                    rvBargainGoods.setVisibility(View.VISIBLE);
                                    llImg.setVisibility(View.GONE);
                                    suntanList.clear();
                                    suntanList.addAll(bean.getData().getResult().getUser_suntan_list());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void showError(Integer code, String error) {
                        // On error only the indicators stop and the message is shown; the stored
                        // fields keep the values of the last successful load.
                        hideLoadingAfterError(JumpBargainDetailActivity.this);
                        srf.setRefreshing(false);
                        ToastUtils.show(error);
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_share, R.id.tv_click_bargains})
    public void onViewClicked(View view) {
        // The ids handled here are the three listed in @OnClick.
        switch (view.getId()) {
            case R.id.iv_back://返回
                onBackPressed();
                break;
            case R.id.tv_click_bargains:
                // detailDialog is rebuilt on every click, from this button or from tv_share, so
                // it carries the latest values. This path passes the stored user_id. The
                // tv_share path passes intentUserId.
                detailDialog = new BargainDetailDialog(JumpBargainDetailActivity.this, nowSubtractPrice, shareUrl, resultBsId, goodsThumb, goodsName, AppPrefs.getString("user_id"), url);
                detailDialog.show();
                break;
            case R.id.tv_share:
                // Uses the status from the last load that got past the code check; before any such
                // load the field holds the int default 0.
                switch (status) {
                    case 0:
                        // A visitor who is not the owner sends the help-cut request with the same
                        // arguments as the load, and the result goes to a JumpBargainCallback
                        // built with this page.
                        if (!intentUserId.equals(bargainOwnerId)) {
                            ShopApiClient.getInstance().service
                                    .goBargain(StringHelper.prefIntToString("drp_id", 0, new StringBuilder(), ""),
                                            3,
                                            RequestUtils.getToken(this),
                                            intentBsId)
                                    .compose(RxUtils::applySchedulers)
                                    .subscribe(new JumpBargainCallback(JumpBargainDetailActivity.this));//帮好友砍
                            // Each branch ends with its own break, so case 0 never runs on into
                            // case 1.
                            break;
                        } else {
                            //分享按钮
                            detailDialog = new BargainDetailDialog(JumpBargainDetailActivity.this, nowSubtractPrice, shareUrl, resultBsId, goodsThumb, goodsName, intentUserId, url);
                            detailDialog.show();
                            break;
                        }
                    case 1://砍价结束
                        break;
                    case 2://已经砍完自己买
                        // Status 2 means the bargain is already complete, so the button opens the
                        // bargain list instead of a dialog.
                        RxUtils.startActivity(BargainListActivity.class);//查看其它砍价商品
                        break;
                    case 3://发起砍价
                        // Like detailDialog, the address dialog is rebuilt on every click. It
                        // always carries the latest bargainId, thumbnail and name.
                        addressDialog = new BargainAddressDialog(JumpBargainDetailActivity.this, bargainId, goodsThumb, goodsName);
                        addressDialog.show();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * These static forwarders take the page as an argument and call its hideLoading or
     * addDisposable; loadBargainDetail's callbacks use the first two.
     */
    public static void hideLoadingAfterError(JumpBargainDetailActivity activity) {
        activity.hideLoading();
    }

    public static void hideLoadingAfterSuccess(JumpBargainDetailActivity activity) {
        activity.hideLoading();
    }

    public static void addActivityDisposable(JumpBargainDetailActivity activity, io.reactivex.disposables.Disposable disposable) {
        activity.addDisposable(disposable);
    }

    public static void hideLoadingAfterHelp(JumpBargainDetailActivity activity) {
        activity.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the timer's ticks once the page is gone, and the null field lets any
        // later check see that no timer is running.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only the stored extras are replaced here. Android calls onResume after onNewIntent when
        // it reuses the activity, and that reload then uses the new bs_id.
        super.onNewIntent(intent);
        if (intent != null) {
            intentBsId = intent.getStringExtra("bs_id");//砍价活动的唯一编号
            intentUserId = intent.getStringExtra("user_id");//判断是否发起活动的人或者参与活动的人
            shareDrpId = intent.getStringExtra("share_drp_id");//分享需要的渠道等级
        }
    }

    /**
     * description ：重新登陆时页面重新加载，获取数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // With no token the page goes back (this may open the main screen), starts the login page
        // with the three extras it holds, and returns after finish so no load runs without a
        // token.
        if (TextUtils.isEmpty(AppPrefs.getString("token"))) {//未登录时跳转微信登录
            onBackPressed();
            Intent intent = new Intent(this, WeiChatLoginActivity.class);
            intent.putExtra("bs_id", intentBsId);
            intent.putExtra("user_id", intentUserId);
            intent.putExtra("share_drp_id", shareDrpId);
            startActivity(intent);
            finish();
            return;
        }
        // Open dialogs are dismissed so that none stays on screen with values from before the
        // reload.
        if (addressDialog != null && addressDialog.isShowing())
            addressDialog.dismiss();
        if (detailDialog != null && detailDialog.isShowing())
            detailDialog.dismiss();
        if (bargainDialog != null && bargainDialog.isShowing())
            bargainDialog.dismiss();
        // Every resume reloads the details, including a return from the dialogs' own screens.
        loadBargainDetail();
    }

    /**
     * description ：对外开放的初始化方法
     */
    public static void start3(Context context, String id, String userId, String shareDrpId) {
        // The three extras written here are the keys initData reads.
        Intent intent = new Intent(context, JumpBargainDetailActivity.class);
        intent.putExtra("bs_id", id);
        intent.putExtra("user_id", userId);
        intent.putExtra("share_drp_id", shareDrpId);
        context.startActivity(intent);
    }
}
