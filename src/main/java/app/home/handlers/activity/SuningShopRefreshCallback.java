/*
 * Handles a category reply for the shop screen that leads to the best-goods list. Navigation
 * categories are appended to cateList and its adapter refreshed. The banner image shows the first
 * banner picture with corners rounded by 15, or is hidden when there is none. loadBestGoods is
 * then called, and errors dismiss the search loading and show a toast.
 */
package app.home.handlers.activity;

import android.view.View;

import com.dalteto.uushop.beans.CouponCateBean;
import com.dalteto.uushop.features.home.activity.SuningShopActivity;

import app.glide.GlideRequestBuilder;
import app.net.callback.BaseRespObserver;
import app.rx.RxUtils;
import app.util.ToastUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class SuningShopRefreshCallback extends BaseRespObserver {
    public final SuningShopActivity activity;

    public SuningShopRefreshCallback(SuningShopActivity suningShopActivity) {
        this.activity = suningShopActivity;
    }

    @Override // app.net.callback.BaseRespObserver
    public void showError(Integer code, String message) {
        SuningShopActivity.dismissSearchLoading(this.activity);
        ToastUtils.showError(message);
    }

    @Override // app.net.callback.BaseRespObserver
    public void handleData(Object o) {
        CouponCateBean couponCateBean = (CouponCateBean) o;
        SuningShopActivity.dismissBestLoading(this.activity);
        // Categories are appended, not replaced, so each further reply adds to those already in
        // the list.
        this.activity.cateList.addAll(couponCateBean.getNav());
        this.activity.cateAdapter.notifyDataSetChanged();
        if (couponCateBean.getBanner() == null || couponCateBean.getBanner().size() == 0) {
            this.activity.bannerImage.setVisibility(View.GONE);
        } else {
            this.activity.bannerImage.setVisibility(View.VISIBLE);
            ((GlideRequestBuilder) RxUtils.with(this.activity).load(couponCateBean.getBanner().get(0).getPic()).transform(new RoundedCorners(15))).into(this.activity.bannerImage);
        }
        // Best goods are requested only after a successful reply, whether or not a banner exists.
        this.activity.loadBestGoods(false);
    }
}
