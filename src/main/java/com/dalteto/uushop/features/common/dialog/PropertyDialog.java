/*
 * Shows a full-window bottom dialog where the user picks values for up to two product properties
 * and a quantity, then adds the goods to the cart, buys directly or just confirms the choice. The
 * constructor and updateData store the goods data, and bindGoodsInfo with refreshPropertyLists
 * fill the price, stock, buttons and value lists. Tapping an unselected value stores its id in
 * selectedIds, recomputes which values stay enabled and which sku id goodsId maps to, then
 * refetches the goods details and rebinds the header from the reply. A TextWatcher attached in
 * show keeps quantity within range. On dismiss the watcher is detached, any pending request is
 * disposed, and the callback gets goodsId, quantity and the selected ids.
 */
package com.dalteto.uushop.features.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CartAddRsp;
import com.dalteto.uushop.beans.CartAddRst;
import com.dalteto.uushop.beans.GoodsProperty;
import com.dalteto.uushop.beans.GoodsPropertyRsp;
import com.dalteto.uushop.beans.GoodsPropertyRst;
import com.dalteto.uushop.beans.RegionEntity;
import com.dalteto.uushop.features.common.adapter.GoodsPropertyAdapter;
import com.dalteto.uushop.features.home.activity.OrderCommitActivity;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.common.GsonHolder;
import app.net.ShopApiClient;
import app.net.callback.BaseDataObserver;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.SoftKeyboardUtils;
import app.util.SpanTextBuilder;
import app.util.AppPrefs;
import app.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PropertyDialog extends BaseDialog {

    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_money_if)
    public TextView tvMoneyIf;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_stock)
    public TextView tvStock;
    @BindView(R.id.switchIf)
    public Switch switchIf;
    @BindView(R.id.tv_pro_1)
    public TextView tvPro1;
    @BindView(R.id.rv_pro_1)
    public RecyclerView rvPro1;
    @BindView(R.id.tv_pro_2)
    public TextView tvPro2;
    @BindView(R.id.rv_pro_2)
    public RecyclerView rvPro2;
    @BindView(R.id.tv_reduce)
    public TextView tvReduce;
    @BindView(R.id.et_number)
    public EditText etNumber;
    @BindView(R.id.tv_bottom)
    public TextView tvBottom;
    @BindView(R.id.tv_cart)
    public TextView tvCart;
    @BindView(R.id.tv_buy)
    public TextView tvBuy;

    /**
     * Compared with 0 and 2: 0 shows separate cart and buy buttons, 2 makes the bottom button add
     * to the cart, and other values make it buy directly.
     */
    public int orderType;
    /**
     * The value 3 selects the seckill branch everywhere: seckill price and limit, no points
     * switch, and a bottom button driven by saleState.
     */
    public int activityType;
    /**
     * Only read in seckill mode: 0, 1 and 2 choose the bottom label, and only 1 lets the bottom
     * button act.
     */
    public int saleState;
    public String sellerId;
    public String remark;
    public RegionEntity region;
    public PropertyCallback callback;
    /**
     * Index 0 holds the chosen id of the first row and index 1 that of the second, so it needs one
     * element per shown row. It is a private copy, so replacing entries never changes the caller's
     * list.
     */
    public List<Integer> selectedIds;
    /**
     * Kept in step with etNumber by textWatcher, which keeps it at 1 or more and, when
     * purchaseLimit is set, at most purchaseLimit.
     */
    public int quantity = 1;
    // 商品id
    public String goodsId;
    // 商品规格
    public Map<String, String> skuMap;
    // 商品sku属性列表
    public List<GoodsProperty.Pro> properties;
    // 商品详情
    public GoodsPropertyRsp propertyResponse;
    /**
     * 0 means no purchase limit; any other value caps quantity in textWatcher.
     */
    public int purchaseLimit;
    /**
     * Points balance read once at construction and used to decide whether the points price can be
     * shown.
     */
    public int payPoints;

    public List<GoodsProperty.Pro.Value> firstValues;
    public List<GoodsProperty.Pro.Value> secondValues;
    public GoodsPropertyAdapter firstAdapter;
    public GoodsPropertyAdapter secondAdapter;
    /**
     * The goods detail request in flight. It is disposed before a new request starts and on
     * dismiss, so only the latest reply rebinds the views.
     */
    public Disposable disposable;
    /**
     * Pixel size of the dp_9 dimension, used as the corner radius of the goods image.
     */
    public int edgeOffset;

    /**
     * Only stores data; the views are not bound yet. response must be non-null because goodsId is
     * read from its goods info straight away.
     */
    public PropertyDialog(Context context,
                          int orderType,
                          int activityType,
                          int saleState,
                          String sellerId,
                          String remark,
                          List<Integer> selectedIds,
                          Map<String, String> skuMap,
                          List<GoodsProperty.Pro> properties,
                          GoodsPropertyRsp response,
                          RegionEntity region,
                          PropertyCallback callback) {
        super(context);
        this.orderType = orderType;
        this.activityType = activityType;
        this.saleState = saleState;
        this.sellerId = sellerId;
        this.remark = remark;
        this.selectedIds = new ArrayList<>();
        this.selectedIds.addAll(selectedIds);
        this.skuMap = skuMap;
        this.properties = properties;
        this.propertyResponse = response;
        this.region = region;
        this.callback = callback;
        this.goodsId = response.getGoods_info().getGoods_id();
        this.edgeOffset = context.getResources().getDimensionPixelOffset(R.dimen.dp_9);
        this.payPoints = AppPrefs.getIntWithDefault("pay_points", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_property;
    }

    /**
     * Stretches the window to the full screen with bottom gravity, then wires the switch, both
     * lists and their click handlers, and fills the views once.
     */
    @Override
    public void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
            window.setGravity(Gravity.BOTTOM);
        }
        setOnDismissListener(dismissListener);
        switchIf.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed lets through only changes the user makes by touch, so setChecked calls
            // from bindGoodsInfo do not rerun the price update.
            if (buttonView.isPressed()) {
                updatePriceDisplay();
            }
        });
        firstValues = new ArrayList<>();
        secondValues = new ArrayList<>();
        rvPro1.setLayoutManager(new FlexboxLayoutManager(getContext()));
        rvPro2.setLayoutManager(new FlexboxLayoutManager(getContext()));
        firstAdapter = new GoodsPropertyAdapter(firstValues);
        // Choosing a value in the first row replaces index 0 of selectedIds. Both adapters are
        // refreshed because the enabled flags of one row depend on the choice in the other, and
        // then the details of the new sku are fetched. Tapping the value that is already selected
        // does nothing.
        firstAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (firstValues.get(position).isSelected()) {
                return;
            }
            selectedIds.set(0, firstValues.get(position).getId());
            refreshSelectableValues();
            firstAdapter.notifyDataSetChanged();
            secondAdapter.notifyDataSetChanged();
            requestGoodsProperty();
        });
        secondAdapter = new GoodsPropertyAdapter(secondValues);
        // Mirrors the first-row handler for index 1 of selectedIds.
        secondAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (secondValues.get(position).isSelected()) {
                return;
            }
            selectedIds.set(1, secondValues.get(position).getId());
            refreshSelectableValues();
            firstAdapter.notifyDataSetChanged();
            secondAdapter.notifyDataSetChanged();
            requestGoodsProperty();
        });
        rvPro1.setAdapter(firstAdapter);
        rvPro2.setAdapter(secondAdapter);
        // Both adapters must be set before refreshPropertyLists, because it calls
        // notifyDataSetChanged on them.
        bindGoodsInfo();
        refreshPropertyLists();
    }

    /**
     * Detaches the watcher first, so that refilling an empty field with "1" does not go through
     * it; an empty field has already set quantity to 1. The callback then receives the
     * sku-resolved goodsId, whatever way the dialog was closed.
     */
    public DialogInterface.OnDismissListener dismissListener = dialog -> {
        etNumber.removeTextChangedListener(this.textWatcher);
        Window window = getWindow();
        if (window != null) {
            SoftKeyboardUtils.hideSoftInput(window);
        }
        String string = etNumber.getText().toString();
        if (TextUtils.isEmpty(string)) {
            etNumber.setText("1");
            etNumber.setSelection(1);
        }
        etNumber.clearFocus();
        Disposable disposable = this.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        callback.onSelectionConfirmed(goodsId, quantity, selectedIds);
    };

    /**
     * Sets the selected and enabled flags on every value and resolves goodsId from skuMap. With no
     * skuMap, every value is enabled and goodsId is left as it is. With one row, a value is
     * enabled when its label is a key and goodsId becomes the mapped id of the selected value.
     * With two rows, keys have the form "first_second".
     */
    public final void refreshSelectableValues() {
        if (skuMap == null || skuMap.isEmpty()) {
            for (GoodsProperty.Pro.Value value : firstValues) {
                value.setEnable(true);
                value.setSelected(selectedIds.get(0) == value.getId());
            }
            for (GoodsProperty.Pro.Value value : secondValues) {
                value.setEnable(true);
                value.setSelected(selectedIds.get(1) == value.getId());
            }
        } else {
            // 有多规格,需要左右联合判断
            if (secondValues.isEmpty()) {
                // 只有一个属性,只需判断第一个属性
                for (GoodsProperty.Pro.Value value : firstValues) {
                    value.setEnable(skuMap.containsKey(value.getLabel()));
                    if (selectedIds.get(0) == value.getId()) {
                        goodsId = skuMap.get(value.getLabel());
                        value.setSelected(true);
                    } else {
                        value.setSelected(false);
                    }
                }
            } else {
                // 两个属性,需要双向联合判断
                StringBuilder skuKeyBuilder = new StringBuilder();
                for (GoodsProperty.Pro.Value value : firstValues) {
                    if (selectedIds.get(0) == value.getId()) {
                        skuKeyBuilder.append(value.getLabel());
                        value.setSelected(true);
                        // 检查这个值相关的左右可用值列表
                        Set<String> skuValues = new HashSet<>();
                        // Gathers the second-half labels of every key whose first half is the
                        // selected label. split("_") needs every key to contain an underscore, or
                        // index 1 is out of bounds.
                        for (Map.Entry<String, String> entry : skuMap.entrySet()) {
                            String[] entryKey = entry.getKey().split("_");
                            if (TextUtils.equals(entryKey[0], value.getLabel())) {
                                skuValues.add(entryKey[1]);
                            }
                        }
                        // The other row's enabled flags are rewritten only when some value of this
                        // row matches the selected id; otherwise they keep their previous state.
                        for (GoodsProperty.Pro.Value value1 : secondValues) {
                            value1.setEnable(skuValues.contains(value1.getLabel()));
                        }
                    } else {
                        value.setSelected(false);
                    }
                }
                for (GoodsProperty.Pro.Value value : secondValues) {
                    if (selectedIds.get(1) == value.getId()) {
                        skuKeyBuilder.append("_").append(value.getLabel());
                        value.setSelected(true);
                        // 检查这个值相关的左右可用值列表
                        Set<String> skuValues = new HashSet<>();
                        // Same scan in the other direction: the first-half labels of keys whose
                        // second half is the selected second-row label.
                        for (Map.Entry<String, String> entry : skuMap.entrySet()) {
                            String[] entryKey = entry.getKey().split("_");
                            if (TextUtils.equals(entryKey[1], value.getLabel())) {
                                skuValues.add(entryKey[0]);
                            }
                        }
                        for (GoodsProperty.Pro.Value value1 : firstValues) {
                            value1.setEnable(skuValues.contains(value1.getLabel()));
                        }
                    } else {
                        value.setSelected(false);
                    }
                }
                // The second label is added after an underscore only when a second-row value
                // matched, so the key always mirrors the labels that were found selected.
                goodsId = skuMap.get(skuKeyBuilder.toString());
            }
        }
    }

    /**
     * Rebuilds both rows from properties. The second row is filled only when there are exactly two
     * properties, and an empty or null list leaves both titles and rows blank. Flags are
     * recomputed only when there is data.
     */
    public final void refreshPropertyLists() {
        tvPro1.setText("");
        tvPro2.setText("");
        firstValues.clear();
        secondValues.clear();
        if (properties != null && !properties.isEmpty()) {
            tvPro1.setText(properties.get(0).getName());
            firstValues.addAll(properties.get(0).getValues());
            if (properties.size() == 2) {
                tvPro2.setText(properties.get(1).getName());
                secondValues.addAll(properties.get(1).getValues());
            }
            refreshSelectableValues();
        }
        firstAdapter.notifyDataSetChanged();
        secondAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the header, sets purchaseLimit and chooses which bottom buttons show, based on
     * activityType, stock text, orderType and saleState, then loads the image.
     */
    public final void bindGoodsInfo() {
        GoodsPropertyRsp.Info info = propertyResponse.getGoods_info();
        GoodsPropertyRsp.Seckill seckill = info.getSeckill();
        purchaseLimit = 0;
        // The seckill limit applies first, and a set limit flag overrides it. For example,
        // sec_limit 5 with is_xiangou 1 and xiangou_num 2 gives 2.
        if (activityType == 3 && seckill != null) {
            purchaseLimit = seckill.getSec_limit();
        }
        if (info.getIs_xiangou() == 1) {
            purchaseLimit = info.getXiangou_num();
        }
        tvName.setText(info.getGoods_name());
        tvStock.setText(String.format("库存：%s", propertyResponse.getStock()));
        if (activityType != 3) {
            // 非秒杀
            switchIf.setChecked(propertyResponse.getY_jf() <= payPoints);
            updatePriceDisplay();
            SpanTextBuilder moneyBuilder = new SpanTextBuilder();
            moneyBuilder.append(propertyResponse.getY_jf() + "积分抵扣");
            moneyBuilder.append(propertyResponse.getSave_money() + "元");
            moneyBuilder.color = Color.parseColor("#FF2C22");
            tvMoneyIf.setText(moneyBuilder.create());
            switchIf.setVisibility(View.VISIBLE);
            tvMoneyIf.setVisibility(View.VISIBLE);
            // Stock is a display string, and only an exact match with the in-stock text enables
            // buying; any other text shows the out-of-stock bottom label in grey.
            if (TextUtils.equals("有货", propertyResponse.getStock())) {
                if (orderType == 0) {
                    tvCart.setVisibility(View.VISIBLE);
                    tvBuy.setVisibility(View.VISIBLE);
                    tvBottom.setVisibility(View.GONE);
                } else {
                    tvCart.setVisibility(View.GONE);
                    tvBuy.setVisibility(View.GONE);
                    tvBottom.setText(R.string.label_confirm);
                    tvBottom.setBackgroundResource(R.drawable.ic_coupon_cart_bg);
                    tvBottom.setVisibility(View.VISIBLE);
                }
            } else {
                tvCart.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
                tvBottom.setText("该地区暂时无货");
                tvBottom.setBackgroundResource(R.drawable.shape_rect_gray_22);
                tvBottom.setVisibility(View.VISIBLE);
            }
        } else {
            // 秒杀
            if (seckill != null) {
                SpanTextBuilder priceBuilder = new SpanTextBuilder();
                priceBuilder.append("¥" + seckill.getSec_price());
                tvPrice.setText(priceBuilder.create());
            } else {
                SpanTextBuilder priceBuilder = new SpanTextBuilder();
                priceBuilder.append("¥" + propertyResponse.getGoods_price() + "  ");
                priceBuilder.append("¥" + propertyResponse.getMarket_price());
                priceBuilder.typeface = 0.8F;
                priceBuilder.delete = true;
                priceBuilder.color = Color.parseColor("#777777");
                tvPrice.setText(priceBuilder.create());
            }
            switchIf.setVisibility(View.INVISIBLE);
            tvMoneyIf.setVisibility(View.INVISIBLE);
            // saleState values other than 0, 1 and 2 leave the bottom label as it was.
            if (TextUtils.equals("有货", propertyResponse.getStock())) {
                if (saleState == 0) {
                    tvBottom.setText("即将开始");
                    tvBottom.setBackgroundColor(Color.parseColor("#F4A213"));
                } else if (saleState == 1) {
                    tvBottom.setText("确认");
                    tvBottom.setBackgroundColor(Color.parseColor("#FC242C"));
                } else if (saleState == 2) {
                    tvBottom.setText("已结束");
                    tvBottom.setBackgroundColor(Color.parseColor("#CCCCCC"));
                }
            } else {
                tvBottom.setText("该地区暂时无货");
                tvBottom.setBackgroundColor(Color.parseColor("#CCCCCC"));
            }
            // In seckill mode only the single bottom button is shown, whatever orderType is.
            tvCart.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
            tvBottom.setVisibility(View.VISIBLE);
        }
        // Loads the attribute image with rounded corners of edgeOffset and a placeholder while
        // loading.
        RxUtils.glideWith(getContext())
                .load(propertyResponse.getAttr_img())
                .placeholder(R.drawable.default_img)
                .transform(new RoundedCorners(edgeOffset))
                .into(ivGoods);
    }

    /**
     * Chooses between a cash plus points price and the plain goods and market price.
     */
    public final void updatePriceDisplay() {
        if (switchIf.isChecked()) {
            // 需要积分判断累计积分够不够
            if (propertyResponse.getY_jf() <= payPoints) {
                SpanTextBuilder builder = new SpanTextBuilder();
                builder.append("¥" + propertyResponse.getX_money() + "  ");
                builder.append("+" + propertyResponse.getY_jf() + "积分");
                builder.typeface = 0.8F;
                builder.color = Color.parseColor("#777777");
                tvPrice.setText(builder.create());
            } else {
                ToastUtils.show("积分不足");
                switchIf.setChecked(false);
            }
        } else {
            // Goods price first, then market price, with the builder's smaller, grey and delete
            // styling settings.
            SpanTextBuilder builder = new SpanTextBuilder();
            builder.append("¥" + propertyResponse.getGoods_price() + "  ");
            builder.append("¥" + propertyResponse.getMarket_price());
            builder.typeface = 0.8F;
            builder.delete = true;
            builder.color = Color.parseColor("#777777");
            tvPrice.setText(builder.create());
        }
    }

    /**
     * Fetches details for the current goodsId and selectedIds, after disposing any earlier request
     * so that a slower old reply cannot overwrite newer data. A reply replaces propertyResponse
     * and rebinds the header, but does not rebuild the property rows; errors only show a toast.
     */
    public final void requestGoodsProperty() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Resetting the text to "1" makes the watcher, once show has attached it, set quantity
        // back to 1 for the new sku.
        etNumber.setText("1");
        GoodsPropertyRst rst = new GoodsPropertyRst(
                goodsId, 1, activityType,
                selectedIds, sellerId, remark, region);
        ShopApiClient.getInstance().service
                .getGoodsProperty(AppPrefs.getIntWithDefault("drp_id", 0) + "", rst, 3,
                        RequestUtils.getRequestParam(getContext()))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseRespObserver() {
                    @Override
                    public void setDisposable(Disposable d) {
                        PropertyDialog.this.disposable = d;
                    }

                    @Override
                    public void handleData(Object o) {
                        GoodsPropertyRsp response = (GoodsPropertyRsp) o;
                        propertyResponse = response;
                        bindGoodsInfo();
                    }

                    @Override
                    public void showError(Integer code, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * cartType 0 adds to the cart; 10 is passed for direct purchase and confirm. goodsId and
     * sellerId must be numeric strings because both are parsed to int. The last request field is 0
     * when sellerId is "0" and 7 otherwise.
     */
    public final void addToCart(int cartType) {
        showLoading();
        ShopApiClient.getInstance().service
                .addCart(AppPrefs.getIntWithDefault("drp_id", 0) + "",
                        new CartAddRst(Integer.parseInt(goodsId),
                                quantity, GsonHolder.toJson(selectedIds),
                                cartType, Integer.parseInt(sellerId),
                                sellerId.equals("0") ? 0 : 7),
                        3, RequestUtils.getRequestParam(getContext()))
                .compose(RxUtils::applySchedulers)
                .subscribe(new BaseDataObserver() {
                    @Override
                    public void handleData(Object o) {
                        CartAddRsp response = (CartAddRsp) o;
                        PropertyDialog.this.hideLoading();
                        // After a cart add the field resets, the caller gets the new cart total
                        // and the dialog closes, which also runs dismissListener. A purchase opens
                        // the order screen and leaves the dialog open.
                        if (cartType == 0) {
                            ToastUtils.show("加入购物车成功");
                            etNumber.setText("1");
                            callback.updateCartCount(response.getTotal_number());
                            dismiss();
                        } else {
                            // 直接购买
                            OrderCommitActivity.start(getContext(),
                                    sellerId.equals("0") ? "0" : "7",
                                    goodsId, cartType, GsonHolder.toJson(selectedIds),
                                    Integer.parseInt(sellerId));
                        }
                    }

                    @Override
                    public void showError(Integer errorCode, String errorMsg) {
                        PropertyDialog.this.hideLoading();
                        ToastUtils.show(errorMsg);
                    }
                });
    }

    /**
     * Dispatches clicks by view id: close, quantity buttons and the three action buttons.
     */
    @OnClick({2131296539, 2131297465, 2131296607, 2131297343, 2131297149, 2131297181, 2131297177, 2131297170})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_add:
                // An empty field has already set quantity to 1 through the watcher, so tapping add
                // on an empty field shows "1" instead of 2. The new text goes back through the
                // watcher; with limit 3 and quantity 3, add gives 4, which is clamped back to 3
                // with a tip.
                if (!TextUtils.isEmpty(etNumber.getText().toString())) {
                    quantity += 1;
                }
                etNumber.setText(String.valueOf(quantity));
                break;
            case R.id.tv_bottom:
                // Out of stock does nothing. Without a saved token, the login screen opens instead
                // of any order action.
                if (!TextUtils.equals("有货", propertyResponse.getStock())) {
                    return;
                }
                if (TextUtils.isEmpty(AppPrefs.getString("token"))) {
                    RxUtils.startActivity(WeiChatLoginActivity.class);
                    return;
                }
                if (activityType != 3) {
                    // 非秒杀
                    if (orderType == 2) {
                        // 加入购物车
                        addToCart(0);
                    } else {
                        addToCart(10);
                    }
                } else {
                    // In seckill mode only saleState 1 acts. With orderType 0 it just closes, so
                    // dismissListener reports the selection; otherwise it buys directly.
                    if (saleState == 1) {
                        if (orderType == 0) {
                            dismiss();
                        } else {
                            // 点击确认
                            addToCart(10);
                        }
                    }
                }
                break;
            case R.id.tv_buy:
                if (TextUtils.isEmpty(AppPrefs.getString("token"))) {
                    RxUtils.startActivity(WeiChatLoginActivity.class);
                    return;
                }
                // 直接购买
                addToCart(10);
                break;
            case R.id.tv_cart:
                if (TextUtils.isEmpty(AppPrefs.getString("token"))) {
                    RxUtils.startActivity(WeiChatLoginActivity.class);
                    return;
                }
                // 加购物车
                addToCart(0);
                break;
            case R.id.tv_reduce:
                // From 1 this gives 0, which the watcher turns back into 1; the watcher also
                // disables this button whenever quantity is at most 1.
                etNumber.setText(String.valueOf(--quantity));
                break;
            default:
        }

    }

    /**
     * Reuses the dialog for new goods data while keeping sellerId, remark and callback.
     * selectedIds is refilled in place so the click handlers keep their list. It updates views and
     * adapters, so initWindow must have run.
     */
    public void updateData(int orderType,
                           int activityType,
                           int saleState,
                           List<Integer> selectedIds,
                           Map<String, String> skuMap,
                           List<GoodsProperty.Pro> properties,
                           GoodsPropertyRsp propertyResponse,
                           RegionEntity region) {
        this.orderType = orderType;
        this.activityType = activityType;
        this.saleState = saleState;
        this.selectedIds.clear();
        this.selectedIds.addAll(selectedIds);
        this.skuMap = skuMap;
        this.properties = properties;
        this.propertyResponse = propertyResponse;
        this.region = region;
        this.goodsId = propertyResponse.getGoods_info().getGoods_id();
        bindGoodsInfo();
        refreshPropertyLists();
    }

    /**
     * Parses every edit into quantity and rewrites the field with the clamped value.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text counts as 1 but stays empty, so the user can go on typing; reduce is
            // disabled meanwhile.
            if (TextUtils.isEmpty(s)) {
                quantity = 1;
                tvReduce.setEnabled(false);
                return;
            }
            quantity = Integer.parseInt(s.toString());
            // Example: limit 2 and typed 5 gives 2 with a tip; typed 0 gives 1.
            if (purchaseLimit != 0 && quantity > purchaseLimit) {
                quantity = purchaseLimit;
                ToastUtils.showTip("已到限购数量");
            }
            quantity = quantity == 0 ? 1 : quantity;
            tvReduce.setEnabled(quantity > 1);
            // The watcher is detached around setText so that the rewrite does not call it again,
            // and the cursor is moved to the end of the new number.
            etNumber.removeTextChangedListener(textWatcher);
            etNumber.setText(String.valueOf(quantity));
            etNumber.setSelection(String.valueOf(quantity).length());
            etNumber.addTextChangedListener(textWatcher);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Attaches the quantity watcher once the views exist and tracks the soft keyboard.
     */
    @Override
    public void show() {
        super.show();
        etNumber.addTextChangedListener(textWatcher);
        Window window = getWindow();
        if (window != null) {
            // A reported height under 200 is taken as the keyboard being closed. An empty field is
            // then refilled with "1" without the watcher, and focus is dropped.
            SoftKeyboardUtils.OnHeightChangedListener listener = newHeight -> {
                if (newHeight < 200) {
                    String string = etNumber.getText().toString();
                    if (TextUtils.isEmpty(string)) {
                        etNumber.removeTextChangedListener(textWatcher);
                        etNumber.setText("1");
                        etNumber.setSelection(1);
                        etNumber.addTextChangedListener(textWatcher);
                    }
                    etNumber.clearFocus();
                }
            };
            // The flag is cleared only when set, so layout changes caused by the keyboard reach
            // the content view.
            if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                    != 0) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
            FrameLayout content = window.findViewById(android.R.id.content);
            // Kept in a one-element array so the same value can be passed on each layout callback.
            final int[] screenHeight = {
                    SoftKeyboardUtils.calculateKeyboardHeight(window)
            };

            ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = () ->
                    SoftKeyboardUtils.watchKeyboardHeight(window, screenHeight, listener);
            // Every layout pass of the content view reports the keyboard height; the listener is
            // also stored as a tag on the content view under key -8.
            content.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            content.setTag(-8, globalLayoutListener);
        }
    }

    /**
     * updateCartCount gets the cart total after a successful cart add. onSelectionConfirmed runs
     * on every dismiss, with the resolved goodsId, quantity and selected ids.
     */
    public interface PropertyCallback {
        void updateCartCount(int count);
        void onSelectionConfirmed(String goodsId, int quantity, List<Integer> selectedIds);
    }
}
