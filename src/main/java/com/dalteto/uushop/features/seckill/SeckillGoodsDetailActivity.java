/*
 * Shows one seckill goods and lets the user buy it while the sale runs. Loading is a chain:
 * initData locates the user when no region is saved, loadGoodsDetail fetches and parses the
 * detail, and showDetail fills the page. showDetail then starts the countdown, picks the spec and
 * calls loadGoodsProperty for price and stock, and it also asks for the comments. The property and
 * address dialogs change the selection, quantity and region, and those paths run loadGoodsProperty
 * again. A reload asked for by reloadOnResume waits on the resumed and reloadPending flags until
 * the page is showing.
 */
package com.dalteto.uushop.features.seckill;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.GoodsComment;
import com.dalteto.uushop.beans.GoodsCommentRst;
import com.dalteto.uushop.beans.GoodsDetailRst;
import com.dalteto.uushop.beans.GoodsProperty;
import com.dalteto.uushop.beans.GoodsPropertyRsp;
import com.dalteto.uushop.beans.GoodsPropertyRst;
import com.dalteto.uushop.beans.RegionEntity;
import com.dalteto.uushop.beans.SeckillGoodsDetailResp;
import com.dalteto.uushop.features.common.activity.GoodsCommentActivity;
import com.dalteto.uushop.features.common.activity.WebUrlActivity;
import com.dalteto.uushop.features.common.adapter.GoodsCommentAdapter;
import com.dalteto.uushop.features.common.adapter.GoodsDetailBannerAdapter;
import com.dalteto.uushop.features.common.dialog.AddressDialog;
import com.dalteto.uushop.features.common.dialog.PropertyDialog;
import com.dalteto.uushop.features.common.dialog.ShareDialog;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.widgets.ObservableScrollView;
import com.dalteto.uushop.widgets.banner.Banner;

import app.common.GsonHolder;
import app.net.MapApiClient;
import app.net.ShopApiClient;
import app.net.callback.BaseDataObserver;
import app.net.callback.BaseRespObserver;
import app.net.callback.BaseStringObserver;
import app.rx.RxUtils;
import app.seckill.listener.SeckillAddressCallback;
import app.seckill.listener.SeckillCommentCallback;
import app.seckill.listener.SeckillTabSelectListener;
import app.seckill.listener.SeckillTickerTimer;
import app.ui.banner.TextBannerIndicator;
import app.util.AppPrefs;
import app.util.RequestUtils;
import app.util.SpanTextBuilder;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Detail page of one seckill goods, keyed by the "id" and "tomorrow" extras of the seckill list. It
 * counts down to the end of the sale and buys through the property dialog while the sale runs.
 */
public class SeckillGoodsDetailActivity extends BaseActivity implements PropertyDialog.PropertyCallback {

    @BindView(R.id.ll_bar)
    public LinearLayout llBar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.tv_bottom)
    public TextView tvBottom;
    @BindView(R.id.scrollView)
    public ObservableScrollView scrollView;
    @BindView(R.id.banner)
    public Banner<GoodsDetailBannerAdapter.BannerItem> banner;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_time_title)
    public TextView tvTimeTitle;
    @BindView(R.id.tv_hour)
    public TextView tvHour;
    @BindView(R.id.tv_minute)
    public TextView tvMinute;
    @BindView(R.id.tv_second)
    public TextView tvSecond;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_stock)
    public TextView tvStock;
    @BindView(R.id.tv_spec)
    public TextView tvSpec;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.group_comment)
    public Group groupComment;
    @BindView(R.id.tv_comment_number_1)
    public TextView tvCommentNumber1;
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    @BindView(R.id.tv_comment_number_2)
    public TextView tvCommentNumber2;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.tv_param)
    public TextView tvParam;
    @BindView(R.id.view_desc)
    public View viewDesc;
    @BindView(R.id.view_param)
    public View viewParam;
    @BindView(R.id.empty_view)
    public ConstraintLayout webEmptyView;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.fl_web)
    public FrameLayout flWeb;

    /**
     * id and tomorrow name the seckill entry; goodsId is the goods (or sku) id from the detail.
     */
    public String id;
    public String tomorrow;
    public String goodsId;
    public RegionEntity region;
    public SeckillGoodsDetailResp goodsDetail;
    public GoodsPropertyRsp propertyRsp;
    /**
     * selectSpec clears and refills this list on every call. showDetail runs selectSpec before the
     * first property request, so that request already carries a selection.
     */
    public List<Integer> selectedIds = new ArrayList<>();
    /**
     * Starts at 1 and only onSelectionConfirmed changes it. Each property request sends it, and it
     * ends the 已选 text.
     */
    public int quantity = 1;
    /**
     * 0 not started, 1 running, 2 ended, as PropertyDialog reads it.
     */
    public int saleState;
    public List<GoodsDetailBannerAdapter.BannerItem> bannerItems = new ArrayList<>();
    public List<GoodsComment> comments = new ArrayList<>();
    public GoodsCommentAdapter commentAdapter;
    /**
     * Each showDetail cancels and replaces the timer, so a reload never leaves two timers writing
     * to the time views.
     */
    public CountDownTimer countDownTimer;
    /**
     * resumed is true between onResume and onPause. reloadPending holds a reload that was asked
     * for while the page was not showing.
     */
    public boolean resumed = false;
    public boolean reloadPending = false;
    /**
     * Each dialog is created on first use and then reused. shareDialog is set back to null after
     * every property reply, so it is rebuilt with the new prices.
     */
    public PropertyDialog propertyDialog;
    public AddressDialog addressDialog;
    public ShareDialog shareDialog;

    public static void start(Context context, String id, String tomorrow) {
        context.startActivity(new Intent(context, SeckillGoodsDetailActivity.class)
                .putExtra("id", id)
                .putExtra("tomorrow", tomorrow));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seckill_goods_detail;
    }

    @Override
    public boolean canInit() {
        id = getIntent().getStringExtra("id");
        tomorrow = getIntent().getStringExtra("tomorrow");
        // id and tomorrow are read from the extras here, and a missing or empty id makes this
        // return false.
        return !TextUtils.isEmpty(id);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxUtils.transparentStatusBar(getWindow());
        RxUtils.setStatusBarLightMode(getWindow(), true);
        getStatusBarHeight(new SeckillTabSelectListener(this)::onTabSelected);
        tvTitle.setText("限时秒杀");
        banner.initBanner(new GoodsDetailBannerAdapter(this), new TextBannerIndicator(), false, false);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new GoodsCommentAdapter(comments);
        rvComment.setAdapter(commentAdapter);
        ivEmpty.setImageResource(R.drawable.no_content);
        tvEmpty.setText(R.string.empty);
        region = AppPrefs.getRegion();
        // 没有保存的地区时先定位
        if (TextUtils.isEmpty(region.province)) {
            // With no saved province the page tries to locate the user first. locate falls back to
            // loadGoodsDetail when no position is available.
            locate();
        } else {
            loadGoodsDetail();
        }
    }

    /**
     * Asks the geocoder for the last known position; SeckillAddressCallback reloads the detail.
     * Without a position the detail loads at once.
     */
    public final void locate() {
        Location location = null;
        // Without coarse location permission the location stays null, and the detail loads at once
        // with the saved region unchanged.
        if (RxUtils.hasPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            location = ((LocationManager) getSystemService(LOCATION_SERVICE))
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            loadGoodsDetail();
            return;
        }
        // The query is "latitude,longitude", for example "31.2,121.5", and asks for a JSON reply.
        MapApiClient.getInstance().service
                .getPlace(location.getLatitude() + "," + location.getLongitude(), "json", "YOUR_BAIDU_MAP_KEY")
                .compose(RxUtils::applySchedulers)
                .subscribe(new SeckillAddressCallback(this));
    }

    /**
     * The reply is the detail itself at top level, with error and msg beside its fields.
     */
    public final void loadGoodsDetail() {
        // The loader appears only on the first load, so a reload after the countdown keeps the
        // current detail on screen. On success the loader is dismissed by the property reply, not
        // by this request.
        if (goodsDetail == null) showLoading();
        disposeRequests();
        ShopApiClient.getInstance().service
                .getSeckillDetail(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                        new GoodsDetailRst(id, tomorrow), 3, RequestUtils.lifecycleOf(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseStringObserver() {
                    @Override
                    public void setDisposable(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void showError(Integer errorCode, String errorMsg) {
                        dismissLoading();
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void handleData(String result) {
                        SeckillGoodsDetailResp data;
                        // The reply arrives as a raw string and is parsed here. Malformed JSON
                        // therefore becomes the error_data toast rather than an error in the
                        // stream.
                        try {
                            data = GsonHolder.GSON.fromJson(result, SeckillGoodsDetailResp.class);
                        } catch (Exception e) {
                            showError(null, getString(R.string.error_data));
                            return;
                        }
                        // A null parse result, a non-zero error or a missing goods_info stops
                        // here. The server's msg is shown when there is one, otherwise error_data.
                        if (data == null || data.getError() != 0 || data.getGoods_info() == null) {
                            showError(null, data == null || data.getMsg() == null ? getString(R.string.error_data) : data.getMsg());
                            return;
                        }
                        showDetail(data);
                    }
                });
    }

    public final void showDetail(SeckillGoodsDetailResp data) {
        goodsDetail = data;
        SeckillGoodsDetailResp.Info info = data.getGoods_info();
        // goodsId comes from the detail, not from the extras. selectSpec and the property,
        // comment, collect and share calls all use it.
        goodsId = String.valueOf(info.getGoods_id());
        bannerItems.clear();
        // If there is a video, it becomes the first banner item (type 2), ahead of the images
        // (type 1).
        if (!TextUtils.isEmpty(info.getGoods_video())) {
            bannerItems.add(new GoodsDetailBannerAdapter.BannerItem(info.getGoods_video(), 2));
        }
        if (data.getGoods_img() != null) {
            for (String url : data.getGoods_img()) {
                bannerItems.add(new GoodsDetailBannerAdapter.BannerItem(url, 1));
            }
        }
        banner.updateData(bannerItems);
        tvName.setText(info.getGoods_name());
        SpanTextBuilder priceBuilder = new SpanTextBuilder();
        priceBuilder.append("¥" + data.getSec_price() + "  ");
        priceBuilder.append("¥" + info.getMarket_price());
        // The size, strike-through and colour are set after both prices are appended and before
        // create() builds the text.
        priceBuilder.typeface = 0.8F;
        priceBuilder.delete = true;
        priceBuilder.color = Color.parseColor("#777777");
        tvPrice.setText(priceBuilder.create());
        ivCollect.setImageResource(data.getIs_collect_goods() == 1 ? R.drawable.collect_select : R.drawable.collect);
        // 倒计时: 进行中到结束, 未开始到开始
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = null;
        // left is the server's end time minus its now time. For example, end 1000 and now 400 give
        // 600, which runs as 600000 ms with 1 s ticks, so the gap is treated as seconds.
        long left = data.getFormated_end_date() - data.getNow_time();
        // Ended takes priority: is_end 1 or no time left gives 2 even when status is true, and
        // otherwise status picks 1 or 0. For example, is_end 0, left 600 and status false give 0.
        saleState = data.getIs_end() == 1 || left <= 0 ? 2 : data.isStatus() ? 1 : 0;
        tvTimeTitle.setText(saleState == 0 ? "距开始" : "距结束");
        // An ended sale shows 00 00 00 and starts no timer, so countDownTimer stays null.
        if (saleState == 2) {
            tvHour.setText("00");
            tvMinute.setText("00");
            tvSecond.setText("00");
        } else {
            countDownTimer = new SeckillTickerTimer(this, left * 1000, 1000);
            countDownTimer.start();
        }
        // Every load opens on the description tab.
        showDesc(true);
        // With null ids, selectSpec falls back to the gid_list key of goodsId, so the shown spec
        // matches the goods id of the detail.
        tvSpec.setText(selectSpec(null));
        // The property request has to come after selectSpec, because it sends selectedIds.
        loadGoodsProperty();
        ShopApiClient.getInstance().service
                .getGoodsComments(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                        new GoodsCommentRst(goodsId), 3, RequestUtils.lifecycleOf(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new SeckillCommentCallback(this));
    }

    /**
     * Picks one value per property: the given ids, or else the values named by the gid_list key of
     * goodsId ("label" or "label1_label2"), or else the first value. Returns the "已选" text.
     */
    public final String selectSpec(List<Integer> ids) {
        String key = null;
        // If several gid_list entries carry goodsId, the last one iterated wins. If none does, key
        // stays null and every property keeps its first value.
        if (goodsDetail.getGid_list() != null) {
            for (Map.Entry<String, String> entry : goodsDetail.getGid_list().entrySet()) {
                if (TextUtils.equals(entry.getValue(), goodsId)) key = entry.getKey();
            }
        }
        selectedIds.clear();
        StringBuilder spec = new StringBuilder("已选：");
        List<GoodsProperty.Pro> pros = goodsDetail.getGoods_properties() == null ? null : goodsDetail.getGoods_properties().getPro();
        for (int i = 0; pros != null && i < pros.size(); i++) {
            // The first value is the default whenever neither ids nor the key match.
            GoodsProperty.Pro.Value chosen = pros.get(i).getValues().get(0);
            for (GoodsProperty.Pro.Value value : pros.get(i).getValues()) {
                // With ids, property i is matched by the id at index i, and properties past the
                // end of the list keep their first value. Without ids, the key is split on "_", so
                // "红_L" picks 红 for property 0 and L for property 1.
                if (ids != null ? i < ids.size() && ids.get(i) == value.getId()
                        : key != null && TextUtils.equals(key.split("_")[i], value.getLabel())) chosen = value;
            }
            StringHelper.collectValueLabel(chosen, selectedIds, spec, " ");
        }
        // The quantity ends the text; for example, quantity 2 appends "2件".
        return spec.append(quantity).append("件").toString();
    }

    /**
     * gtype 3 with the seckill id and day asks for the seckill price and the stock of the region.
     */
    public final void loadGoodsProperty() {
        // The address line is updated before the request is sent, so a newly chosen region already
        // shows while the reply is pending.
        tvAddress.setText(String.format("配送至: %s %s %s", region.province, region.city, region.district));
        // The request sends the current goodsId, quantity, selectedIds, seckill id, day and
        // region, so callers must update those fields before calling this.
        GoodsPropertyRst rst = new GoodsPropertyRst(goodsId, quantity, 3, selectedIds,
                goodsDetail.getSeckill_id(), tomorrow, region);
        ShopApiClient.getInstance().service
                .getGoodsProperty(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), rst, 3,
                        RequestUtils.lifecycleOf(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseDataObserver<GoodsPropertyRsp>() {
                    @Override
                    public void setDisposable(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void showError(Integer errorCode, String errorMsg) {
                        dismissLoading();
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void handleData(GoodsPropertyRsp data) {
                        // This reply ends the loader that loadGoodsDetail showed on the first
                        // load.
                        dismissLoading();
                        propertyRsp = data;
                        // Dropping the share dialog makes the next share tap build it again with
                        // this reply's x_money and y_jf.
                        shareDialog = null;
                        tvStock.setText(String.format("库存：%s", data.getStock()));
                        // Any stock text other than "有货" shows the no-stock message; otherwise the
                        // button text follows saleState.
                        if (!TextUtils.equals("有货", data.getStock())) {
                            tvBottom.setText("该地区暂时无货");
                        } else {
                            tvBottom.setText(saleState == 0 ? "即将开始" : saleState == 1 ? "立即抢购" : "已结束");
                        }
                    }
                });
    }

    public final void showDesc(boolean desc) {
        viewDesc.setVisibility(desc ? View.VISIBLE : View.INVISIBLE);
        viewParam.setVisibility(desc ? View.INVISIBLE : View.VISIBLE);
        // Empty html passes null to showWebContent, which receives the empty view; any other html
        // is wrapped first.
        String html = desc ? goodsDetail.getGoods_info().getGoods_desc() : goodsDetail.getGoods_info().getParam();
        RequestUtils.showWebContent(this, flWeb, webEmptyView, TextUtils.isEmpty(html) ? null : RequestUtils.wrapHtml(html));
    }

    /**
     * orderType 0 only confirms the selection, 1 buys while the sale runs.
     */
    public final void showPropertyDialog(int orderType) {
        // Nothing opens until the first property reply has arrived, because the dialog needs it.
        if (propertyRsp == null) return;
        List<GoodsProperty.Pro> pros = goodsDetail.getGoods_properties() == null ? null : goodsDetail.getGoods_properties().getPro();
        // The dialog is built once and afterwards refreshed through updateData with the current
        // order type, sale state, selection and region.
        if (propertyDialog == null) {
            propertyDialog = new PropertyDialog(this, orderType, 3, saleState, goodsDetail.getSeckill_id(), tomorrow,
                    selectedIds, goodsDetail.getGid_list(), pros, propertyRsp, region, this);
        } else {
            propertyDialog.updateData(orderType, 3, saleState, selectedIds, goodsDetail.getGid_list(), pros, propertyRsp, region);
        }
        propertyDialog.show();
    }

    /**
     * Does nothing on this page.
     */
    @Override
    public void updateCartCount(int count) {
    }

    @Override
    public void onSelectionConfirmed(String goodsId, int quantity, List<Integer> selectedIds) {
        this.quantity = quantity;
        // A null goodsId keeps the current one. The new selection is applied before the property
        // reload that sends it.
        if (goodsId != null) this.goodsId = goodsId;
        tvSpec.setText(selectSpec(selectedIds));
        loadGoodsProperty();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RegionActivity, opened from the address dialog
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // The returned region replaces the current one. The property reload reads goodsDetail,
            // so it is skipped if the detail has not loaded yet.
            region = data.getParcelableExtra("param_region");
            if (addressDialog != null) addressDialog.dismiss();
            if (goodsDetail != null) loadGoodsProperty();
        }
    }

    @OnClick({R.id.iv_collect, R.id.tv_bottom, R.id.tv_spec, R.id.tv_address, R.id.tv_desc, R.id.tv_param,
            R.id.iv_cs, R.id.ll_share, R.id.tv_comment_more})
    public void onViewClicked(View view) {
        // Every tap is ignored until the detail has loaded, because most branches read goodsDetail
        // or goodsId.
        if (goodsDetail == null) return;
        switch (view.getId()) {
            case R.id.tv_address:
                if (addressDialog == null) {
                    // The callback replaces the region, closes the dialog and reloads the price
                    // and stock for the new region.
                    addressDialog = new AddressDialog(this, 1, entity -> {
                        region = entity;
                        addressDialog.dismiss();
                        loadGoodsProperty();
                    });
                }
                addressDialog.show();
                break;
            case R.id.tv_spec:
                showPropertyDialog(0);
                break;
            case R.id.tv_bottom:
                // 未登录时到登录界面
                if (TextUtils.isEmpty(AppPrefs.getString("token"))) {
                    RxUtils.startActivity(WeiChatLoginActivity.class);
                    return;
                }
                // Only a running sale opens the buying dialog; in the other two states the tap
                // does nothing.
                if (saleState == 1) showPropertyDialog(1);
                break;
            case R.id.tv_desc:
            case R.id.tv_param:
                showDesc(view.getId() == R.id.tv_desc);
                break;
            case R.id.iv_collect:
                ShopApiClient.getInstance().service
                        .updateCollect(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                                new GoodsDetailRst(goodsId, 0), 3, RequestUtils.lifecycleOf(this))
                        .compose(RxUtils::applySchedulers)
                        .subscribe(new BaseRespObserver<Object>() {
                            // On success the collect flag is flipped locally and the icon redrawn,
                            // without reloading the detail.
                            @Override
                            public void handleData(Object data) {
                                // 收藏状态取反
                                goodsDetail.is_collect_goods = goodsDetail.getIs_collect_goods() == 1 ? 0 : 1;
                                ivCollect.setImageResource(goodsDetail.is_collect_goods == 1 ? R.drawable.collect_select : R.drawable.collect);
                            }

                            @Override
                            public void showError(Integer errorCode, String errorMsg) {
                                ToastUtils.showErrorToast(errorMsg);
                            }
                        });
                break;
            case R.id.iv_cs:
                WebUrlActivity.startWithUrl(this, AppPrefs.getString("service"), "");
                break;
            case R.id.ll_share:
                // Sharing waits for the property reply, whose x_money and y_jf go into the dialog.
                if (propertyRsp == null) return;
                if (shareDialog == null) {
                    SeckillGoodsDetailResp.Info info = goodsDetail.getGoods_info();
                    shareDialog = new ShareDialog(this, info.getGoods_name(), info.getGoods_name(), info.getGoods_thumb(), 2, goodsId,
                            "pages/goodsDetail/goodsDetail?id=" + goodsId, "",
                            goodsDetail.getSec_price(), propertyRsp.getX_money() + "", propertyRsp.getY_jf() + "",
                            "", "", "", 0);
                }
                shareDialog.show();
                break;
            case R.id.tv_comment_more:
                GoodsCommentActivity.start(this, goodsId);
                break;
            default:
                break;
        }
    }

    public void applyStatusBarInset(int height) {
        // The bar is pushed down by the status bar height, because initData makes the status bar
        // transparent.
        llBar.setPadding(0, height, 0, 0);
    }

    /**
     * The countdown has run out: reload now while the page shows, else on the next resume.
     */
    public void reloadOnResume() {
        // While the page is paused the load is deferred, and onResume runs it and clears the flag.
        if (resumed) {
            loadGoodsDetail();
        } else {
            reloadPending = true;
        }
    }

    /**
     * Gives callers that hold only the activity a way to call loadGoodsDetail.
     */
    public static void reloadGoodsDetail(SeckillGoodsDetailActivity activity) {
        activity.loadGoodsDetail();
    }

    /**
     * Adds the disposable to the activity's requests, in the same way the inner observers do
     * through setDisposable.
     */
    public static void retainCollectRequest(SeckillGoodsDetailActivity activity, Disposable disposable) {
        activity.addDisposable(disposable);
    }

    public static void retainLoadingRequest(SeckillGoodsDetailActivity activity, Disposable disposable) {
        activity.addDisposable(disposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        banner.startLoop();
        // A reload asked for while paused runs once here, and the flag is cleared before the load
        // starts.
        if (reloadPending) {
            reloadPending = false;
            loadGoodsDetail();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // The banner loops only while the page is showing.
        banner.stopLoop();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled so it does not tick into the views of a destroyed page.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = null;
        banner.release();
        super.onDestroy();
    }
}
