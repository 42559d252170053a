/*
 * Shows a bottom-anchored dialog where the user picks the delivery address for a bargain on one
 * product, then submits it. initWindow sets up the window, fills in the product image and name and
 * starts the first address fetch; show() fetches again on every display. The fetch callback stores
 * the default address id in addressId, which the "choose" click reads to send addBargain. Without
 * any address, the choose click only shows a prompt, and the address-choose click hands off to
 * AddressActivity.
 */
package com.dalteto.uushop.features.bargain.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.AddressListBean;
import com.dalteto.uushop.features.user.activity.AddressActivity;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import app.bargain.callback.BargainAddressCallback;
import app.glide.GlideRequestBuilder;
import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * “砍价-选择地址”弹窗
 */
public class BargainAddressDialog extends BaseDialog {

    public Activity activity;
    public String bargainId;
    public String addressId;
    /**
     * Cleared and refilled on each non-empty reply, so it mirrors the most recent fetch only.
     */
    public List<AddressListBean> addressList;

    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_address_name)
    public TextView tvAddressName;
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    public String goodsImage;
    public String goodsName;

    public BargainAddressDialog(Activity activity, String bargainId, String goodsImage, String goodsName) {
        super(activity);
        this.activity = activity;
        this.bargainId = bargainId;
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bargain_address;
    }

    @Override
    public void initWindow() {
        // 可以取消，点击边界消失
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
        }
        // Must exist before loadAddressList runs, because its callback clears and refills this
        // list.
        addressList = new ArrayList<>();
        //初始化商品信息
        GlideRequestBuilder<Bitmap> builder = RxUtils.glideWith(activity).asBitmap();
        builder.load(goodsImage);
        builder.into(ivGoods);
        tvGoodsName.setText(goodsName);
        loadAddressList();
    }

    public void loadAddressList() {
        showLoading();
        // The "drp_id" argument and the literal 3 go to the service as they stand; the reply
        // arrives through applySchedulers in handleData or showError.
        ShopApiClient.getInstance().service.getAddressList(
                StringHelper.appendIntValue("drp_id", 0, new StringBuilder(), ""),
                3,
                RequestUtils.getToken(getContext())
        ).compose(RxUtils::applySchedulers)
                .subscribe(new BaseListObserver() {
                    @Override
                    public void handleData(Object data) {
                        // Unchecked cast; the observer hands over an untyped payload.
                        List<AddressListBean> addresses = (List<AddressListBean>) data;
                        dismissLoading();
                        // A null or empty reply hides the address line, shows a prompt and
                        // clears addressId.
                        if (addresses == null || addresses.size() == 0) {
                            addressId = null;
                            tvAddressName.setVisibility(View.GONE);
                            tvName.setText("还没有地址，快去添加吧！");
                        } else {
                            tvAddressName.setVisibility(View.VISIBLE);
                            addressList.clear();
                            addressList.addAll(addresses);
                            // Every entry with defaultX == 1 overwrites the fields, so with two
                            // defaults the later one wins; with none, addressId and both labels
                            // keep their earlier values.
                            for (int i = 0; i < addressList.size(); i++) {
                                if (addressList.get(i).getDefaultX() == 1) {
                                    // Prefixing "" turns the id into the String form that
                                    // addBargain is sent.
                                    addressId = "" + addressList.get(i).getId();
                                    tvName.setText(addressList.get(i).getConsignee() + "  " + addressList.get(i).getMobile());
                                    tvAddressName.setText(addressList.get(i).getAddress());
                                }
                            }
                        }
                    }

                    @Override
                    public void showError(Integer code, String msg) {
                        // A failed fetch leaves addressId untouched, so a previously loaded
                        // address can still be submitted.
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }

    @OnClick({R.id.iv_close, R.id.tv_choose, R.id.tv_address_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_choose:
                // 选择
                dismiss();
                // TextUtils.isEmpty covers both the null set for an empty list and an empty
                // string.
                if (TextUtils.isEmpty(addressId)) {
                    ToastUtils.show("还没有添加地址，快去添加吧！");
                } else {
                    showLoading();
                    ShopApiClient.getInstance().service.addBargain(
                            StringHelper.appendIntValue("drp_id", 0, new StringBuilder(), ""),
                            3,
                            RequestUtils.getToken(getContext()),
                            bargainId,
                            addressId
                    ).compose(RxUtils::applySchedulers)
                            .subscribe(new BargainAddressCallback(this));
                }
                break;
            case R.id.tv_address_choose:
                // The dialog closes first; the address loaded here is refreshed only when show()
                // runs again.
                dismiss();
                AddressActivity.startForChoose(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Refetches on every display, so addresses changed while the dialog was hidden are picked
        // up.
        loadAddressList();
    }

}
