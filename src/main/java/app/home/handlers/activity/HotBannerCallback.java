/*
 * Fills the hot-deals screen once its category reply arrives. The first banner picture, if any, is
 * loaded into couponBanner through Glide with corners rounded by 10, and then goods are requested.
 */
package app.home.handlers.activity;

import com.dalteto.uushop.beans.CouponCateBean;
import com.dalteto.uushop.features.home.activity.HotActivity;

import app.glide.GlideRequestBuilder;
import app.net.callback.BaseRespObserver;
import app.rx.RxUtils;
import app.util.ToastUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class HotBannerCallback extends BaseRespObserver {
    public final HotActivity activity;

    public HotBannerCallback(HotActivity hotActivity) {
        this.activity = hotActivity;
    }

    @Override // app.net.callback.BaseRespObserver
    public void showError(Integer code, String message) {
        ToastUtils.showError(message);
    }

    @Override // app.net.callback.BaseRespObserver
    public void handleData(Object o) {
        CouponCateBean couponCateBean = (CouponCateBean) o;
        if (couponCateBean.getBanner() != null && !couponCateBean.getBanner().isEmpty()) {
            ((GlideRequestBuilder) RxUtils.with(this.activity).load(couponCateBean.getBanner().get(0).getPic()).transform(new RoundedCorners(10))).into(this.activity.couponBanner);
        }
        // Goods load whether or not a banner exists. On error, only a toast is shown and no goods
        // request is made.
        this.activity.loadGoods(false);
    }
}
