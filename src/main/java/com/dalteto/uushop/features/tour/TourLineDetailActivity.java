/*
 * Shows a tour-line goods page for the goods_id passed through launch(), which canInit reads.
 * initData builds the toolbar, banner and option lists, then loadGoodsDetail fills the banner,
 * spec tabs, description web view and up to two property option rows. It derives the initial
 * option choice into selectedIds and chains loadGoodsProperty, which sends that choice with
 * quantity and region and draws the title and price. Tapping an option rewrites one slot of
 * selectedIds and requests property data again, so loadGoodsProperty runs only after a detail
 * response has set goodsDetail. The toolbar switches between transparent and opaque as the app bar
 * collapses, and the bottom buttons add to cart, toggle collection and share.
 */
package com.dalteto.uushop.features.tour;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.CartAddRst;
import com.dalteto.uushop.beans.GoodsDetailResp;
import com.dalteto.uushop.beans.GoodsDetailRst;
import com.dalteto.uushop.beans.GoodsProperty;
import com.dalteto.uushop.beans.GoodsPropertyRsp;
import com.dalteto.uushop.beans.GoodsPropertyRst;
import com.dalteto.uushop.beans.RegionEntity;
import com.dalteto.uushop.features.common.adapter.GoodsDetailBannerAdapter;
import com.dalteto.uushop.features.common.dialog.ShareDialog;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.features.tour.adapter.TourPropertyAdapter;
import com.dalteto.uushop.features.tour.adapter.TourSpecAdapter;
import com.dalteto.uushop.widgets.banner.Banner;

import app.common.GsonHolder;
import app.ui.banner.TextBannerIndicator;
import app.tour.order.TourOrderCallback;
import app.net.ShopApiClient;
import app.net.callback.BaseDataObserver;
import app.net.callback.BaseRespObserver;
import app.util.AppPrefs;
import app.util.RequestUtils;
import app.util.SpanTextBuilder;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import app.rx.RxUtils;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the app bar offset listener in initData and unregisters in onDestroy before
 * the base class is torn down.
 */
public class TourLineDetailActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.banner)
    public Banner<GoodsDetailBannerAdapter.BannerItem> banner;
    @BindView(R.id.fl_web)
    public FrameLayout flWeb;
    @BindView(R.id.tv_sale)
    public TextView tvSale;
    @BindView(R.id.tv_tour_name)
    public TextView tvTourName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.tv_spec)
    public TextView tvSpec;
    @BindView(R.id.ll_spec)
    public LinearLayout llSpec;
    @BindView(R.id.rv_spec)
    public RecyclerView rvSpec;
    @BindView(R.id.tv_pro_1)
    public TextView tvPro1;
    @BindView(R.id.rv_pro_1)
    public RecyclerView rvPro1;
    @BindView(R.id.tv_pro_2)
    public TextView tvPro2;
    @BindView(R.id.rv_pro_2)
    public RecyclerView rvPro2;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.empty_view)
    public ConstraintLayout webEmptyView;

    /**
     * Compared as a string against gid_list values, and parsed with Integer.parseInt for cart and
     * collect requests, so a non-numeric id throws NumberFormatException when adding to the cart.
     */
    public String goodsId;
    public int toolbarHeight;
    /**
     * Pixel size of dp_200; collapsing the app bar further than this makes the toolbar opaque.
     */
    public int collapseThreshold;
    public GradientDrawable backBackground;
    public Drawable backDrawable;
    /**
     * Starts false so the setTransparentToolbar(true) call in initData passes the equality guard
     * and actually paints the transparent style.
     */
    public boolean toolbarTransparent = false;
    public int halfTransparentColor;
    /**
     * Offsets equal to this are ignored, so repeated callbacks at the same scroll position do not
     * restyle the toolbar.
     */
    public int lastOffset = 0;
    /**
     * Description HTML strings looked up by spec tab position in onSpecClick; the first one is
     * shown when the detail loads.
     */
    public List<String> descList;
    public List<GoodsDetailBannerAdapter.BannerItem> bannerItems;
    public RegionEntity region;
    public List<String> specNames;
    public TourPropertyAdapter specAdapter;
    public List<GoodsProperty.Pro> properties;
    /**
     * Backing lists handed directly to pro1Adapter and pro2Adapter, so they are changed in place
     * and followed by notifyDataSetChanged rather than replaced.
     */
    public List<GoodsProperty.Pro.Value> pro1Values;
    public List<GoodsProperty.Pro.Value> pro2Values;
    public TourSpecAdapter pro1Adapter;
    public TourSpecAdapter pro2Adapter;
    /**
     * Slot 0 holds the chosen value id of the first property and slot 1 that of the second; it is
     * cleared and refilled in property order on each detail load, and the click handlers call
     * set(0) or set(1), which needs that slot to exist.
     */
    public List<Integer> selectedIds;
    /**
     * Parsed with Integer.parseInt when building the cart item, so it must hold digits.
     */
    public String sellerId = "0";
    public int quantity = 1;
    /**
     * Null until the first detail response; loadGoodsDetail uses that to show the loading view
     * only on the first load, and loadGoodsProperty reads the goods type from it.
     */
    public GoodsDetailResp goodsDetail;
    /**
     * Latest property response; the share dialog is built from it together with goodsDetail.
     */
    public GoodsPropertyRsp propertyRsp;
    public ShareDialog shareDialog;
    public String apiBaseUrl = "https://store.example/wei/public/api/wx/";

    /**
     * The id travels as the goods_id extra that canInit reads back.
     */
    public static final void launch(Context context, String goodsId) {
        context.startActivity(new Intent(context, TourLineDetailActivity.class)
                .putExtra("goods_id", goodsId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tour_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxUtils.transparentStatusBar(getWindow());
        RxUtils.setStatusBarLightMode(getWindow(), true);
        halfTransparentColor = ContextCompat.getColor(this, R.color.half_transparent);
        // The cast needs iv_back's background to be a GradientDrawable, otherwise initData throws
        // ClassCastException; setTransparentToolbar recolours this instance.
        backBackground = (GradientDrawable) ivBack.getBackground();
        backDrawable = ivBack.getDrawable();
        // The page opens over the banner, so it starts in the transparent style.
        setTransparentToolbar(true);
        // Base height to which the status bar height is added when the callback reports it, e.g.
        // 150 + 60 = 210.
        toolbarHeight = 150;
        getStatusBarHeight(statusBarHeight -> {
            // Top padding keeps the toolbar's contents below the status bar, which was made
            // transparent above.
            toolbar.setPadding(0, statusBarHeight, 0, 0);
            toolbarHeight += statusBarHeight;
        });
        collapseThreshold = getResources().getDimensionPixelSize(R.dimen.dp_200);
        appBarLayout.addOnOffsetChangedListener(this);

        selectedIds = new ArrayList<>();
        properties = new ArrayList<>();
        specNames = new ArrayList<>();
        descList = new ArrayList<>();
        bannerItems = new ArrayList<>();
        GoodsDetailBannerAdapter bannerAdapter = new GoodsDetailBannerAdapter(this) {
            @Override
            public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
                super.onViewAttachedToWindow(holder);
                if (holder.getItemViewType() == 2) {
                    if (getItemCount() > 1 &&
                            holder.getLayoutPosition() == getItemCount() - 1) {
                        // 最后一项为视频时不做处理
                    }
                }
            }
        };
        banner.initBanner(bannerAdapter, new TextBannerIndicator(), false, false);
        pro1Values = new ArrayList<>();
        pro2Values = new ArrayList<>();
        // Flexbox lays the option chips out in wrapping rows.
        rvPro1.setLayoutManager(new FlexboxLayoutManager(this));
        rvPro2.setLayoutManager(new FlexboxLayoutManager(this));
        pro1Adapter = new TourSpecAdapter(pro1Values);
        pro2Adapter = new TourSpecAdapter(pro2Values);
        pro1Adapter.setOnItemClickListener((adapter, view, position) -> {
            // 已经选中了，不处理
            if (pro1Values.get(position).isSelected()) return;
            // E.g. tapping the value with id 12 puts 12 in slot 0, and updateSpecSelection then
            // marks only id 12 selected in the first list; both adapters are refreshed because
            // that method rewrites flags in both lists.
            selectedIds.set(0, pro1Values.get(position).getId());
            updateSpecSelection();
            pro1Adapter.notifyDataSetChanged();
            pro2Adapter.notifyDataSetChanged();
            // 属性变化了，请求商品属性
            loadGoodsProperty();
        });
        // Same flow for the second property, writing slot 1; its row is visible only when there
        // are exactly two properties.
        pro2Adapter.setOnItemClickListener((adapter, view, position) -> {
            // 已经选中了，不处理
            if (pro2Values.get(position).isSelected()) return;
            selectedIds.set(1, pro2Values.get(position).getId());
            updateSpecSelection();
            pro1Adapter.notifyDataSetChanged();
            pro2Adapter.notifyDataSetChanged();
            // 属性变化了，请求商品属性
            loadGoodsProperty();
        });
        rvPro1.setAdapter(pro1Adapter);
        rvPro2.setAdapter(pro2Adapter);
        specAdapter = new TourPropertyAdapter(specNames);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSpec.setLayoutManager(layoutManager);
        rvSpec.setAdapter(specAdapter);
        specAdapter.setOnItemClickListener(this::onSpecClick);
        ivEmpty.setImageResource(R.drawable.no_content);
        tvEmpty.setText(R.string.empty);
        // Read once here and sent with every property request.
        region = AppPrefs.getRegion();
        // Starts the load chain: detail first, then property.
        loadGoodsDetail();
    }

    /**
     * A missing or empty goods_id makes this return false.
     */
    @Override
    public boolean canInit() {
        goodsId = getIntent().getStringExtra("goods_id");
        return !TextUtils.isEmpty(goodsId);
    }

    @Override
    public void onDestroy() {
        appBarLayout.removeOnOffsetChangedListener(this);
        super.onDestroy();
    }

    /**
     * AppBarLayout reports 0 when fully expanded and negative values while collapsing, so with a
     * threshold of 600 px an offset of -500 keeps the toolbar transparent and -700 makes it
     * opaque.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (lastOffset == offset) return;
        lastOffset = offset;
        setTransparentToolbar(offset > 0 || -offset <= collapseThreshold);
    }

    /**
     * Highlights the tapped tab and shows its description; an empty entry leaves the previous
     * content in flWeb, and descList needs an entry at every tab position or get() throws.
     */
    public void onSpecClick(BaseQuickAdapter adapter, View view, int position) {
        specAdapter.selectedPosition = position;
        specAdapter.notifyDataSetChanged();
        // 切换介绍
        if (!TextUtils.isEmpty(descList.get(position))) {
            RequestUtils.showWebContent(this, flWeb, webEmptyView,
                    RequestUtils.wrapHtml(descList.get(position)));
        }
    }

    /**
     * Every value in both lists is re-enabled and marked selected only if its id matches the
     * matching slot of selectedIds; slot 1 is read only when the second list has values.
     */
    public final void updateSpecSelection() {
        for (GoodsProperty.Pro.Value value : pro1Values) {
            value.setEnable(true);
            value.setSelected(selectedIds.get(0) == value.getId());
        }
        for (GoodsProperty.Pro.Value value : pro2Values) {
            value.setEnable(true);
            value.setSelected(selectedIds.get(1) == value.getId());
        }
    }

    /**
     * Returns early when the style already matches. Transparent: half-transparent circle behind a
     * white back arrow, clear toolbar, title hidden by a transparent text colour. Opaque: white
     * toolbar, black arrow and title, no circle.
     */
    public final void setTransparentToolbar(boolean transparent) {
        if (toolbarTransparent == transparent) return;
        toolbarTransparent = transparent;
        int backBackgroundColor = transparent ? halfTransparentColor : Color.TRANSPARENT;
        int backIconColor = transparent ? Color.WHITE : Color.BLACK;
        backBackground.setColor(backBackgroundColor);
        toolbar.setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE);
        RxUtils.tint(backDrawable, ColorStateList.valueOf(backIconColor));
        tvTitle.setTextColor(transparent ? Color.TRANSPARENT : Color.BLACK);
    }

    @OnClick({R.id.iv_back, R.id.ll_buy, R.id.iv_collect, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_buy:
                // 未登录时到登录界面
                if (TextUtils.isEmpty(AppPrefs.getString("token"))) {
                    RxUtils.startActivity(WeiChatLoginActivity.class);
                    return;
                }
                showLoading();
                // 加入购物车
                String json = GsonHolder.toJson(selectedIds);
                ShopApiClient.getInstance().service
                        .addCart(StringHelper.appendKeyed("drp_id", 0,
                                new StringBuilder(), ""),
                                new CartAddRst(Integer.parseInt(goodsId), quantity, json, 10,
                                        Integer.parseInt(sellerId), 10), 3,
                                RequestUtils.lifecycleOf(this))
                        .compose(RxUtils::applySchedulers)
                        .subscribe(new TourOrderCallback(this, 10));
                break;
            case R.id.iv_collect:
                // After a successful collect toggle the whole detail is reloaded so the icon
                // follows is_collect_goods from the server.
                ShopApiClient.getInstance().service
                        .updateCollect(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                                new GoodsDetailRst(goodsId, 0), 3,
                                RequestUtils.lifecycleOf(this))
                        .compose(RxUtils::applySchedulers)
                        .subscribe(new BaseRespObserver<Object>() {
                            @Override
                            public void handleData(@NonNull Object data) {
                                dismissLoading();
                                loadGoodsDetail();
                            }

                            @Override
                            public void showError(@NonNull Integer errorCode, @NonNull String errorMsg) {
                                dismissLoading();
                                ToastUtils.showErrorToast(errorMsg);
                            }
                        });
                break;
            case R.id.iv_share:
                // Built once from the first loaded propertyRsp and goodsDetail; tapping share
                // before both have loaded does nothing, and later price changes do not reach the dialog.
                if (propertyRsp == null || goodsDetail == null) break;
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(this, propertyRsp.getGoods_info().getGoods_name(), propertyRsp.getGoods_info().getGoods_name(), propertyRsp.getGoods_info().getGoods_thumb(), 2, propertyRsp.getGoods_info().getGoods_id(),
                            "theme-page/pages/ly/lyLine", apiBaseUrl,
                            propertyRsp.getGoods_price(), propertyRsp.getX_money() + "", propertyRsp.getY_jf() + "", goodsDetail.getGoods_info().getUser_profits(),
                            goodsDetail.getGoods_info().getPlus_profits(),
                            "", goodsDetail.getGoods_info().getIs_plus_goods());
                }
                shareDialog.show();
                break;
        }
    }

    /**
     * disposeRequests runs before each request and every observer passes its Disposable to
     * addDisposable, so both loaders share the same tracked subscriptions.
     */
    public final void loadGoodsDetail() {
        if (goodsDetail == null) showLoading();
        disposeRequests();
        ShopApiClient.getInstance().service
                .getGoodsDetail(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                        new GoodsDetailRst(goodsId), 3,
                        RequestUtils.lifecycleOf(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseDataObserver() {
                    @Override
                    public void setDisposable(@NotNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void showError(@NotNull Integer errorCode, @NotNull String errorMsg) {
                        dismissLoading();
                        dismissLoading();
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void handleData(@NotNull Object o) {
                        GoodsDetailResp data = (GoodsDetailResp) o;
                        dismissLoading();
                        goodsDetail = data;
                        GoodsDetailResp.Info goodsInfo = data.getGoods_info();
                        tvSale.setText(StringHelper.newBuilder("已售").append(goodsInfo.getSales()).toString());
                        // The banner list is rebuilt on every load: an optional video first with
                        // type 2, then each image with type 1.
                        bannerItems.clear();
                        if (!TextUtils.isEmpty(goodsInfo.getGoods_video())) {
                            bannerItems.add(new GoodsDetailBannerAdapter.BannerItem(goodsInfo.getGoods_video(), 2));
                        }
                        List<String> imageList = goodsDetail.getGoods_img();
                        // 商品图片
                        if (imageList != null && !imageList.isEmpty()) {
                            for (String item : imageList) {
                                bannerItems.add(new GoodsDetailBannerAdapter.BannerItem(item, 1));
                            }
                        }
                        banner.updateData(bannerItems);
                        // 商品规格处理
                        if (goodsInfo.getGoods_attr() == null
                                || goodsInfo.getGoods_attr().size() == 0) {
                            llSpec.setVisibility(View.GONE);
                            rvSpec.setVisibility(View.GONE);
                        } else {
                            llSpec.setVisibility(View.VISIBLE);
                            rvSpec.setVisibility(View.VISIBLE);
                            specNames.clear();
                            specNames.addAll(goodsInfo.getGoods_attr());
                            specAdapter.notifyDataSetChanged();
                        }
                        // 商品描述
                        if (goodsInfo.getGoods_desc_list() != null
                                && goodsInfo.getGoods_desc_list().size() > 0) {
                            descList.addAll(goodsInfo.getGoods_desc_list());
                            RequestUtils.showWebContent(TourLineDetailActivity.this,
                                    flWeb, webEmptyView, RequestUtils.wrapHtml(descList.get(0)));
                        }
                        // 商品属性
                        selectedIds.clear();
                        StringBuilder selectedPropertyDescription = new StringBuilder("已选：");
                        List<GoodsProperty.Pro> pros = goodsDetail.getGoods_properties().getPro();
                        Map<String, String> goodsIdList = goodsDetail.getGid_list();
                        String suggestId = null;
                        if (pros != null && !pros.isEmpty()) {
                            properties.clear();
                            properties.addAll(pros);
                            // goods_id_list都没数据，则直接将每一个属性的第一个拿来用
                            if (goodsIdList == null || goodsIdList.isEmpty()) {
                                for (GoodsProperty.Pro pro : pros) {
                                    GoodsProperty.Pro.Value value = pro.getValues().get(0);
                                    StringHelper.collectValueLabel(value, selectedIds,
                                            selectedPropertyDescription, ",");
                                }
                            } else {
                                // 遍历找到当前商品ID对应的属性组合
                                for (Map.Entry<String, String> entry : goodsIdList.entrySet()) {
                                    if (TextUtils.equals(entry.getValue(), goodsId)) {
                                        suggestId = entry.getKey();
                                        break;
                                    }
                                }
                                // 能找到属性id
                                if (suggestId != null) {
                                    // Part i of the key is matched against the value labels of
                                    // property i, e.g. key "A_B" selects label A in the first
                                    // property and B in the second; a key with fewer parts than
                                    // properties throws ArrayIndexOutOfBoundsException.
                                    String[] suggestIds = suggestId.split("_");
                                    for (int i = 0; i < pros.size(); i++) {
                                        // 每一个属性
                                        GoodsProperty.Pro pro = pros.get(i);
                                        String suggestValueId = suggestIds[i];
                                        // 找到对应的属性值
                                        boolean findOne = false;
                                        for (GoodsProperty.Pro.Value value : pro.getValues()) {
                                            if (TextUtils.equals(suggestValueId, value.getLabel())) {
                                                findOne = true;
                                                StringHelper.collectValueLabel(value, selectedIds,
                                                        selectedPropertyDescription, ",");
                                                break;
                                            }
                                        }
                                        // 没找到则提示数据错误
                                        if (!findOne) {
                                            dismissLoading();
                                            ToastUtils.showToast("商品数据错误，无法查找对应属性");
                                            return;
                                        }
                                    }
                                } else {
                                    // 找不到属性ID，提示数据错误
                                    dismissLoading();
                                    ToastUtils.showToast("商品数据错误，无法查找对应属性");
                                    return;
                                }
                            }
                        }
                        // 处理最后的逗号
                        if (selectedPropertyDescription.toString().endsWith(",")) {
                            selectedPropertyDescription.replace(selectedPropertyDescription.length() - 1, selectedPropertyDescription.length(), " ");
                        }
                        selectedPropertyDescription.append(quantity + "个");
                        tvSpec.setText(selectedPropertyDescription);
                        // 属性Label
                        tvPro1.setText("");
                        tvPro2.setText("");
                        pro1Values.clear();
                        pro2Values.clear();
                        if (properties != null && !properties.isEmpty()) {
                            tvPro1.setText(properties.get(0).getName());
                            pro1Values.addAll(properties.get(0).getValues());
                            // The second row is hidden unless there are exactly two properties;
                            // values of any third property are not listed.
                            tvPro2.setVisibility(View.GONE);
                            rvPro2.setVisibility(View.GONE);
                            if (properties.size() == 2) {
                                tvPro2.setVisibility(View.VISIBLE);
                                rvPro2.setVisibility(View.VISIBLE);
                                tvPro2.setText(properties.get(1).getName());
                                pro2Values.addAll(properties.get(1).getValues());
                            }
                            updateSpecSelection();
                        }
                        pro1Adapter.notifyDataSetChanged();
                        pro2Adapter.notifyDataSetChanged();
                        if (goodsDetail.getIs_collect_goods() == 1) {
                            ivCollect.setImageResource(R.drawable.collect_select);
                        } else {
                            ivCollect.setImageResource(R.drawable.collect);
                        }
                        // Chained here so goodsDetail is set before loadGoodsProperty reads the
                        // goods type from it.
                        loadGoodsProperty();
                    }
                });
    }

    /**
     * Posts the current selectedIds, quantity and region; goodsDetail must be non-null because its
     * goods type goes into the request.
     */
    public final void loadGoodsProperty() {
        disposeRequests();
        GoodsPropertyRst req = new GoodsPropertyRst(goodsId, quantity,
                goodsDetail.getGoods_info().getGoods_type(), selectedIds,
                "0", "0", region);
        ShopApiClient.getInstance().service
                .getGoodsProperty(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), req, 3,
                        RequestUtils.lifecycleOf(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseDataObserver() {
                    @Override
                    public void setDisposable(@NotNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void showError(@NotNull Integer errorCode, @NotNull String errorMsg) {
                        onPropertyError(errorMsg);
                    }

                    @Override
                    public void handleData(@NotNull Object o) {
                        GoodsPropertyRsp data = (GoodsPropertyRsp) o;
                        dismissLoading();
                        // Kept for the share dialog, which is created from the first response
                        // present when share is tapped.
                        propertyRsp = data;
                        GoodsPropertyRsp.Info info = propertyRsp.getGoods_info();
                        // title
                        SpanTextBuilder nameBuilder = SpanTextBuilder.of(tvTourName);
                        // Sellers flagged with 1 get a badge image before the name, as in the
                        // flash-sale list.
                        if (info.getIs_seller_uu() == 1) {
                            nameBuilder.appendImage(R.drawable.uuma, 3);
                            nameBuilder.resetSpan();
                            nameBuilder.startIndex = 0;
                            nameBuilder.prefix = " ";
                        }
                        nameBuilder.append(info.getGoods_name());
                        nameBuilder.build();
                        // 单价
                        SpanTextBuilder priceBuilder = SpanTextBuilder.of(tvPrice);

                        // 商品价格
                        priceBuilder.resetSpan();
                        priceBuilder.startIndex = 0;
                        // Price shows as e.g. "¥ 299" in red; 33 and 48
                        // are font sizes in px.
                        priceBuilder.prefix = "¥ ";
                        priceBuilder.color = Color.RED;
                        priceBuilder.setSpanFlags(33);
                        priceBuilder.append(propertyRsp.getGoods_price());
                        priceBuilder.color = Color.RED;
                        priceBuilder.setSpanFlags(48);

                        // The span settings are reset before build(), whose return is unused, so
                        // the text reaches tvPrice through the builder bound by of().
                        priceBuilder.resetSpan();
                        priceBuilder.startIndex = 0;
                        priceBuilder.prefix = "";
                        priceBuilder.color = getResources().getColor(R.color.bargain_text);
                        priceBuilder.setSpanFlags(33);
                        priceBuilder.build();
                    }
                });
    }

    /**
     * Error path for the property request: hides the loading view and toasts the server message.
     */
    private void onPropertyError(String errorMsg) {
        dismissLoading();
        ToastUtils.showToast(errorMsg);
    }

    // Let the request callbacks hide the loading view
    public static void dismissLoading(TourLineDetailActivity activity) {
        activity.dismissLoading();
    }

    public static void dismissLoadingQuiet(TourLineDetailActivity activity) {
        activity.dismissLoading();
    }
}
