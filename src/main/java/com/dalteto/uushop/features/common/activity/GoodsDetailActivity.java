/*
 * Shows one goods. canInit takes its id, and initData sets up the views and then either locates
 * the buyer or loads the detail straight away. The detail reply fills the banner, comments,
 * recommendations and profits, picks a selection with selectSpec, and then fires the property
 * request, whose reply sets the price, the points deduction and the buttons that depend on stock.
 * goodsDetail, propertyRsp, selectedIds, quantity and region are the shared state; the property
 * request, the description tabs and all clicks need goodsDetail first, and the property dialog and
 * sharing also need propertyRsp. A region change only re-prices the page, while choosing another
 * sku in the property dialog reloads the whole detail.
 */
package com.dalteto.uushop.features.common.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dalteto.uushop.beans.GoodsDetailResp;
import com.dalteto.uushop.beans.GoodsDetailRst;
import com.dalteto.uushop.beans.GoodsProperty;
import com.dalteto.uushop.beans.GoodsPropertyRsp;
import com.dalteto.uushop.beans.GoodsPropertyRst;
import com.dalteto.uushop.beans.RegionEntity;
import com.dalteto.uushop.features.cart.CartActivity;
import com.dalteto.uushop.features.common.adapter.GoodsCommentAdapter;
import com.dalteto.uushop.features.common.adapter.GoodsDetailBannerAdapter;
import com.dalteto.uushop.features.common.adapter.GoodsDetailRecommendAdapter;
import com.dalteto.uushop.features.common.dialog.AddressDialog;
import com.dalteto.uushop.features.common.dialog.PropertyDialog;
import com.dalteto.uushop.features.common.dialog.ShareDialog;
import com.dalteto.uushop.features.home.activity.PlusActivity;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.widgets.ObservableScrollView;
import com.dalteto.uushop.widgets.banner.Banner;

import app.net.MapApiClient;
import app.net.ShopApiClient;
import app.net.callback.BaseDataObserver;
import app.net.callback.BaseRespObserver;
import app.rx.RxUtils;
import app.ui.banner.TextBannerIndicator;
import app.ui.callbacks.GoodsDetailLocationCallback;
import app.ui.callbacks.GoodsDetailTabListener;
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
 * Detail page of one goods, keyed by the "goods_id" extra. The detail request fills the page and
 * the current selection; the property request then prices it and checks the stock for the region.
 */
public class GoodsDetailActivity extends BaseActivity implements PropertyDialog.PropertyCallback {

    @BindView(R.id.ll_bar)
    public LinearLayout llBar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.scrollView)
    public ObservableScrollView scrollView;
    @BindView(R.id.banner)
    public Banner<GoodsDetailBannerAdapter.BannerItem> banner;
    @BindView(R.id.ll_time)
    public LinearLayout llTime;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.iv_plus)
    public ImageView ivPlus;
    @BindView(R.id.tv_money_if)
    public TextView tvMoneyIf;
    @BindView(R.id.tv_stock)
    public TextView tvStock;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_spec)
    public TextView tvSpec;
    @BindView(R.id.view_deduct)
    public View viewDeduct;
    @BindView(R.id.tv_deduct)
    public TextView tvDeduct;
    @BindView(R.id.tv_presentation)
    public TextView tvPresentation;
    @BindView(R.id.group_comment)
    public Group groupComment;
    @BindView(R.id.tv_comment_number_1)
    public TextView tvCommentNumber1;
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    @BindView(R.id.tv_comment_number_2)
    public TextView tvCommentNumber2;
    @BindView(R.id.group_shop)
    public Group groupShop;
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
    @BindView(R.id.rv_like)
    public RecyclerView rvLike;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.cl_cart)
    public ConstraintLayout clCart;
    @BindView(R.id.view_cart)
    public View viewCart;
    @BindView(R.id.tv_cart_number)
    public TextView tvCartNumber;
    @BindView(R.id.tv_stock_empty)
    public TextView tvStockEmpty;
    @BindView(R.id.tv_bottom)
    public TextView tvBottom;
    @BindView(R.id.ll_cart)
    public LinearLayout llCart;
    @BindView(R.id.ll_buy)
    public LinearLayout llBuy;
    @BindView(R.id.tv_yg_money)
    public TextView tvYgMoney;
    @BindView(R.id.tv_plus_money)
    public TextView tvPlusMoney;
    @BindView(R.id.iv_gif)
    public ImageView ivGif;
    @BindView(R.id.tv_coupon_plus)
    public TextView tvCouponPlus;
    @BindView(R.id.rl_plus)
    public RelativeLayout rlPlus;
    @BindView(R.id.ll_plus_money)
    public LinearLayout llPlusMoney;

    /**
     * Read from the extra in canInit and replaced when the buyer confirms a different sku, which
     * then reloads the whole detail.
     */
    public String goodsId;
    /**
     * Read from the saved region; the location lookup fills in province, city and district when
     * none was saved. Every property request sends its ids.
     */
    public RegionEntity region;
    /**
     * Null until the first detail reply. onViewClicked ignores every click while it is null, and
     * selectSpec, showDesc and loadGoodsProperty read it without a check, so they must run only
     * after it is set.
     */
    public GoodsDetailResp goodsDetail;
    /**
     * The latest price and stock reply; the property dialog and the share dialog both stay closed
     * until it arrives.
     */
    public GoodsPropertyRsp propertyRsp;
    /**
     * One chosen value id per property, in the order of the goods properties.
     */
    public List<Integer> selectedIds = new ArrayList<>();
    /**
     * Sent with every property request and printed at the end of the selection text;
     * onSelectionConfirmed replaces it.
     */
    public int quantity = 1;
    /**
     * Cleared and rebuilt on every detail reply, so repeated loads never pile up banner items.
     */
    public List<GoodsDetailBannerAdapter.BannerItem> bannerItems = new ArrayList<>();
    /**
     * The same list object is handed to commentAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    public List<GoodsComment> comments = new ArrayList<>();
    public GoodsCommentAdapter commentAdapter;
    public GoodsDetailRecommendAdapter recommendAdapter;
    /**
     * Built lazily on first use and then reused with updateData.
     */
    public PropertyDialog propertyDialog;
    public AddressDialog addressDialog;
    /**
     * Set back to null after each property reply, so the next share builds a dialog with the fresh
     * prices.
     */
    public ShareDialog shareDialog;

    /**
     * The id travels in the "goods_id" extra, which canInit reads back.
     */
    public static void start(Context context, String goodsId) {
        context.startActivity(new Intent(context, GoodsDetailActivity.class)
                .putExtra("goods_id", goodsId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public boolean canInit() {
        goodsId = getIntent().getStringExtra("goods_id");
        // A missing or empty extra makes this false, and no goods id is kept.
        return !TextUtils.isEmpty(goodsId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxUtils.transparentStatusBar(getWindow());
        RxUtils.setStatusBarLightMode(getWindow(), true);
        getStatusBarHeight(new GoodsDetailTabListener(this)::onTabSelected);
        tvTitle.setText("商品详情");
        // This class never shows the time row or the shop group again.
        llTime.setVisibility(View.GONE);
        groupShop.setVisibility(View.GONE);
        banner.initBanner(new GoodsDetailBannerAdapter(this), new TextBannerIndicator(), false, false);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new GoodsCommentAdapter(comments);
        rvComment.setAdapter(commentAdapter);
        LinearLayoutManager likeManager = new LinearLayoutManager(this);
        likeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLike.setLayoutManager(likeManager);
        recommendAdapter = new GoodsDetailRecommendAdapter(this);
        // A tapped recommendation opens a new detail page for that goods id instead of reloading
        // this one.
        recommendAdapter.setOnItemClickListener((adapter, view, position) ->
                start(this, recommendAdapter.getData().get(position).getGoods_id()));
        rvLike.setAdapter(recommendAdapter);
        // 会员不显示plus升级信息
        rlPlus.setVisibility(AppPrefs.getInt("user_rank") == 12 ? View.GONE : View.VISIBLE);
        ivEmpty.setImageResource(R.drawable.no_content);
        tvEmpty.setText(R.string.empty);
        // Read once here; after this, region changes only through the address dialog or the
        // activity result.
        region = AppPrefs.getRegion();
        // 没有保存的地区时先定位
        if (TextUtils.isEmpty(region.province)) {
            // When no position is known, locate() loads the detail itself.
            locate();
        } else {
            loadGoodsDetail();
        }
    }

    /**
     * Asks the geocoder for the last known position; GoodsDetailLocationCallback reloads the detail.
     * Without a position the detail loads at once.
     */
    public final void locate() {
        Location location = null;
        // Without the coarse-location permission no position is asked for, so location stays null
        // and the detail loads with the region that has no province.
        if (RxUtils.hasPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // The network provider can have no cached fix, in which case this returns null and the
            // check below loads the detail directly.
            location = ((LocationManager) getSystemService(LOCATION_SERVICE))
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            loadGoodsDetail();
            return;
        }
        // The place query is "latitude,longitude", built by joining the two doubles with a comma.
        MapApiClient.getInstance().service
                .getPlace(location.getLatitude() + "," + location.getLongitude(), "json", "YOUR_BAIDU_MAP_KEY")
                .compose(RxUtils::applySchedulers)
                .subscribe(new GoodsDetailLocationCallback(this));
    }

    public final void loadGoodsDetail() {
        // The spinner shows only on the first load; a reload for another sku keeps the current
        // page visible until the new data arrives.
        if (goodsDetail == null) showLoading();
        disposeRequests();
        ShopApiClient.getInstance().service
                .getGoodsDetail(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                        new GoodsDetailRst(goodsId), 3, RequestUtils.lifecycleOf(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseDataObserver<GoodsDetailResp>() {
                    @Override
                    public void setDisposable(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void showError(Integer errorCode, String errorMsg) {
                        // On failure the spinner from the start of the load is closed here; on
                        // success it stays up until the property reply closes it.
                        dismissLoading();
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void handleData(GoodsDetailResp data) {
                        // Stored first, because selectSpec, showDesc and the property request
                        // called below all read it.
                        goodsDetail = data;
                        GoodsDetailResp.Info info = data.getGoods_info();
                        // 视频在前,图片在后
                        bannerItems.clear();
                        if (!TextUtils.isEmpty(info.getGoods_video())) {
                            // The video entry is type 2 and each image entry is type 1.
                            bannerItems.add(new GoodsDetailBannerAdapter.BannerItem(info.getGoods_video(), 2));
                        }
                        // goods_img may be null, and then the banner holds only the video, if
                        // there is one.
                        if (data.getGoods_img() != null) {
                            for (String url : data.getGoods_img()) {
                                bannerItems.add(new GoodsDetailBannerAdapter.BannerItem(url, 1));
                            }
                        }
                        banner.updateData(bannerItems);
                        // A value of 1 shows the collected icon; any other value shows the plain
                        // one.
                        ivCollect.setImageResource(data.getIs_collect_goods() == 1 ? R.drawable.collect_select : R.drawable.collect);
                        updateCartCount(data.getCart_number());
                        // 评论预览
                        comments.clear();
                        // A null preview list just leaves the list empty.
                        if (data.getGoods_comment() != null) comments.addAll(data.getGoods_comment());
                        commentAdapter.notifyDataSetChanged();
                        tvCommentNumber1.setText("共" + data.getTotal_comment_number() + "条评论");
                        // The second counter copies the text already set on the first.
                        tvCommentNumber2.setText(tvCommentNumber1.getText());
                        // The comment block hides when there is no preview, even if the total
                        // count is above zero.
                        groupComment.setVisibility(comments.isEmpty() ? View.GONE : View.VISIBLE);
                        recommendAdapter.setList(data.getRecommend());
                        // plus收益
                        tvYgMoney.setText(new StringBuilder(" ￥ ").append(info.getUser_profits()).toString());
                        tvPlusMoney.setText(new StringBuilder(" ￥ ").append(info.getPlus_profits()).toString());
                        tvCouponPlus.setText(new StringBuilder("现在升级为PLUS会员立赚").append(info.getDiff_profits()).append("元").toString());
                        // Every detail load resets the web frame to the description tab.
                        showDesc(true);
                        // 当前商品id对应的属性组合, 找不到时取每个属性的第一个值
                        tvSpec.setText(selectSpec(null));
                        // Runs only after selectedIds is filled, so the price asked for matches
                        // the selection just shown.
                        loadGoodsProperty();
                    }
                });
    }

    /**
     * Picks one value per property: the given ids, or else the values named by the first gid_list
     * key of this goods id ("label" or "label1_label2"), or else the first value. Returns the "已选" text.
     */
    public final String selectSpec(List<Integer> ids) {
        // Every entry is scanned, but only the first key whose value equals goodsId is kept, so
        // the map's iteration order decides between several matching keys.
        String key = null;
        if (goodsDetail.getGid_list() != null) {
            for (Map.Entry<String, String> entry : goodsDetail.getGid_list().entrySet()) {
                if (key == null && TextUtils.equals(entry.getValue(), goodsId)) key = entry.getKey();
            }
        }
        // Cleared and refilled in place rather than replaced, so every holder of this list object
        // sees the new ids.
        selectedIds.clear();
        StringBuilder spec = new StringBuilder("已选：");
        List<GoodsProperty.Pro> pros = goodsDetail.getGoods_properties() == null ? null : goodsDetail.getGoods_properties().getPro();
        for (int i = 0; pros != null && i < pros.size(); i++) {
            // Starts from the first value, so every property needs at least one value; get(0)
            // throws on an empty list.
            GoodsProperty.Pro.Value chosen = pros.get(i).getValues().get(0);
            for (GoodsProperty.Pro.Value value : pros.get(i).getValues()) {
                // With ids, value i must equal ids.get(i), and any property past the end of ids
                // keeps its first value. Without ids, the i-th "_" part of the key must equal the
                // label, so "红_XL" picks "红" for property 0 and "XL" for property 1, and the key
                // needs one part per property. No break, so a later match wins over an earlier
                // one.
                if (ids != null ? i < ids.size() && ids.get(i) == value.getId()
                        : key != null && TextUtils.equals(key.split("_")[i], value.getLabel())) chosen = value;
            }
            StringHelper.collectValueLabel(chosen, selectedIds, spec, " ");
        }
        // The quantity and "件" close the text, so a quantity of 2 ends it with "2件".
        return spec.append(quantity).append("件").toString();
    }

    public final void loadGoodsProperty() {
        // The address line updates before the request, so it shows the new region even when the
        // request then fails.
        tvAddress.setText(String.format("配送至: %s %s %s", region.province, region.city, region.district));
        // Built from the current state, so a caller must change quantity, selectedIds or region
        // before calling this.
        GoodsPropertyRst rst = new GoodsPropertyRst(goodsId, quantity,
                goodsDetail.getGoods_info().getGoods_type(), selectedIds, "0", "0", region);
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
                        // Also closes the first load's spinner, which the detail reply left
                        // showing.
                        dismissLoading();
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void handleData(GoodsPropertyRsp data) {
                        dismissLoading();
                        propertyRsp = data;
                        // Dropping the dialog makes the next share build a new one with these
                        // prices.
                        shareDialog = null;
                        tvName.setText(data.getGoods_info().getGoods_name());
                        SpanTextBuilder priceBuilder = new SpanTextBuilder();
                        priceBuilder.append("¥" + data.getGoods_price() + "  ");
                        priceBuilder.append("¥" + data.getMarket_price());
                        priceBuilder.typeface = 0.8F;
                        priceBuilder.delete = true;
                        priceBuilder.color = Color.parseColor("#777777");
                        tvPrice.setText(priceBuilder.create());
                        tvMoneyIf.setText("¥" + data.getX_money() + "+" + data.getY_jf() + "积分");
                        tvDeduct.setText(data.getY_jf() + "积分抵扣" + data.getSave_money() + "元");
                        // The deduction row shows only when y_jf is positive; zero or below hides
                        // both its divider and its text.
                        viewDeduct.setVisibility(data.getY_jf() > 0 ? View.VISIBLE : View.GONE);
                        tvDeduct.setVisibility(data.getY_jf() > 0 ? View.VISIBLE : View.GONE);
                        tvStock.setText(String.format("库存：%s", data.getStock()));
                        // 无货时隐藏购买按钮
                        boolean inStock = TextUtils.equals("有货", data.getStock());
                        // Only the exact stock text "有货" counts as in stock; any other value, null
                        // included, hides cart and buy and shows the no-stock notice.
                        llCart.setVisibility(inStock ? View.VISIBLE : View.GONE);
                        llBuy.setVisibility(inStock ? View.VISIBLE : View.GONE);
                        tvStockEmpty.setText("该地区暂时无货");
                        tvStockEmpty.setVisibility(inStock ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /**
     * Shows the description (true) or the parameters (false) in the web frame.
     */
    public final void showDesc(boolean desc) {
        viewDesc.setVisibility(desc ? View.VISIBLE : View.INVISIBLE);
        viewParam.setVisibility(desc ? View.INVISIBLE : View.VISIBLE);
        // Reads goodsDetail without a check, so this runs only after a detail reply.
        String html = desc ? goodsDetail.getGoods_info().getGoods_desc() : goodsDetail.getGoods_info().getParam();
        // Empty or missing html is passed on as null instead of being wrapped.
        RequestUtils.showWebContent(this, flWeb, webEmptyView, TextUtils.isEmpty(html) ? null : RequestUtils.wrapHtml(html));
    }

    /**
     * orderType 0 shows cart and buy buttons, 1 buys directly and 2 adds to the cart.
     */
    public final void showPropertyDialog(int orderType) {
        // Does nothing until the first property reply, since the dialog needs its prices and
        // stock.
        if (propertyRsp == null) return;
        int goodsType = goodsDetail.getGoods_info().getGoods_type();
        List<GoodsProperty.Pro> pros = goodsDetail.getGoods_properties() == null ? null : goodsDetail.getGoods_properties().getPro();
        // Both branches pass the current selection, gid_list, properties, reply and region, so a
        // reused dialog never shows an earlier goods' data.
        if (propertyDialog == null) {
            propertyDialog = new PropertyDialog(this, orderType, goodsType, 1, "0", "0", selectedIds,
                    goodsDetail.getGid_list(), pros, propertyRsp, region, this);
        } else {
            propertyDialog.updateData(orderType, goodsType, 1, selectedIds, goodsDetail.getGid_list(), pros, propertyRsp, region);
        }
        propertyDialog.show();
    }

    @Override
    public void updateCartCount(int count) {
        tvCartNumber.setText(String.valueOf(count));
        // The badge hides at zero or below.
        tvCartNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Another sku is another goods id, whose detail is loaded; otherwise only the price is asked
     * again for the new quantity.
     */
    @Override
    public void onSelectionConfirmed(String goodsId, int quantity, List<Integer> selectedIds) {
        // Quantity is stored first, so both paths below use the new value.
        this.quantity = quantity;
        // A null id or the same id counts as the same sku.
        if (goodsId != null && !TextUtils.equals(goodsId, this.goodsId)) {
            this.goodsId = goodsId;
            // The full reload rebuilds the selection from gid_list with selectSpec(null), so the
            // ids passed in are not used on this path.
            loadGoodsDetail();
            return;
        }
        // Here the passed ids choose the values by position.
        tvSpec.setText(selectSpec(selectedIds));
        loadGoodsProperty();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RegionActivity, opened from the address dialog
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            region = data.getParcelableExtra("param_region");
            if (addressDialog != null) addressDialog.dismiss();
            // The price reloads only once a detail exists, because the request reads goodsDetail.
            if (goodsDetail != null) loadGoodsProperty();
        }
    }

    @OnClick({R.id.tv_address, R.id.tv_spec, R.id.tv_deduct, R.id.tv_presentation, R.id.iv_shop, R.id.tv_shop,
            R.id.tv_desc, R.id.tv_param, R.id.iv_collect, R.id.cl_cart, R.id.tv_cart, R.id.tv_buy, R.id.tv_bottom,
            R.id.rl_plus, R.id.iv_cs, R.id.ll_share, R.id.tv_comment_more, R.id.iv_shop_arrow})
    public void onViewClicked(View view) {
        // Until the first detail reply, every view listed here does nothing.
        if (goodsDetail == null) return;
        switch (view.getId()) {
            case R.id.tv_address:
                if (addressDialog == null) {
                    // The callback swaps in the picked region, closes the dialog and re-prices the
                    // goods for that region.
                    addressDialog = new AddressDialog(this, 1, entity -> {
                        region = entity;
                        addressDialog.dismiss();
                        loadGoodsProperty();
                    });
                }
                addressDialog.show();
                break;
            case R.id.tv_spec:
            case R.id.tv_deduct:
            case R.id.tv_presentation:
                showPropertyDialog(0);
                break;
            case R.id.tv_desc:
            case R.id.tv_param:
                showDesc(view.getId() == R.id.tv_desc);
                break;
            case R.id.iv_collect:
                // Toggles the collection on the server; the icon and the stored flag flip only
                // after a successful reply, and a failure leaves both as they were.
                ShopApiClient.getInstance().service
                        .updateCollect(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                                new GoodsDetailRst(goodsId, 0), 3, RequestUtils.lifecycleOf(this))
                        .compose(RxUtils::applySchedulers)
                        .subscribe(new BaseRespObserver<Object>() {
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
            case R.id.cl_cart:
                CartActivity.start(this);
                break;
            case R.id.tv_cart:
            case R.id.tv_buy:
            case R.id.tv_bottom:
                // 未登录时到登录界面
                if (TextUtils.isEmpty(AppPrefs.getString("token"))) {
                    // An empty stored token means not logged in, so the login page opens and the
                    // dialog does not.
                    RxUtils.startActivity(WeiChatLoginActivity.class);
                    return;
                }
                // tv_cart opens the dialog in add-to-cart mode (2); tv_buy and tv_bottom both open
                // it in direct-buy mode (1).
                showPropertyDialog(view.getId() == R.id.tv_cart ? 2 : 1);
                break;
            case R.id.rl_plus:
                RxUtils.startActivity(PlusActivity.class);
                break;
            case R.id.iv_cs:
                // Opens the address stored under "service" in the preferences.
                WebUrlActivity.startWithUrl(this, AppPrefs.getString("service"), "");
                break;
            case R.id.ll_share:
                // Sharing waits for a price reply, since the dialog is built with its prices.
                if (propertyRsp == null) return;
                // Reused until the next property reply sets it back to null.
                if (shareDialog == null) {
                    GoodsDetailResp.Info info = goodsDetail.getGoods_info();
                    // The goods name fills two arguments, and the page path passed carries this
                    // goods id.
                    shareDialog = new ShareDialog(this, info.getGoods_name(), info.getGoods_name(), info.getGoods_thumb(), 2, goodsId,
                            "pages/goodsDetail/goodsDetail?id=" + goodsId, "",
                            propertyRsp.getGoods_price(), propertyRsp.getX_money() + "", propertyRsp.getY_jf() + "",
                            info.getUser_profits(), info.getPlus_profits(), "", info.getIs_plus_goods());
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

    public void setStatusBarHeight(int height) {
        // Pads the top bar by the status-bar height, so its content sits below the transparent
        // status bar set up in initData.
        llBar.setPadding(0, height, 0, 0);
    }

    /**
     * A static entry that lets code outside the class rerun loadGoodsDetail on a given page.
     */
    public static void reloadDetail(GoodsDetailActivity activity) {
        activity.loadGoodsDetail();
    }

    /**
     * A static entry that passes a subscription into this page's addDisposable from outside the
     * class.
     */
    public static void addDisposableFromDetail(GoodsDetailActivity activity, Disposable disposable) {
        activity.addDisposable(disposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner loops only while the page is resumed; onPause stops it.
        banner.startLoop();
    }

    @Override
    public void onPause() {
        super.onPause();
        banner.stopLoop();
    }

    @Override
    public void onDestroy() {
        // The banner is released before the base class's onDestroy runs.
        banner.release();
        super.onDestroy();
    }
}
