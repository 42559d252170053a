/*
 * Fills the coupon picker with the category list and optional banner from the response, then
 * starts the first goods load. Goods are only requested once categories have arrived, so the goods
 * list always follows the category setup.
 */
package app.home.handlers.activity;

import android.view.View;

import com.dalteto.uushop.beans.CouponCateBean;
import com.dalteto.uushop.features.home.activity.PickCouponActivity;

import app.glide.GlideRequestBuilder;
import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;
import app.rx.RxUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CouponListCallback extends BaseRespObserver {
    public final PickCouponActivity activity;

    public CouponListCallback(PickCouponActivity activity){
        this.activity=activity;
    }

    @Override
    public void handleData(Object o) {
        CouponCateBean cateBean = (CouponCateBean) o;
        PickCouponActivity.dismissLoadingOnCateSuccess(activity);
        // The categories are appended rather than replacing the list, so a repeated call adds a
        // second copy unless cateList was cleared first.
        activity.cateList.addAll(cateBean.getNav());
        activity.cateAdapter.notifyDataSetChanged();
        // Only the first banner entry is shown; a null or empty banner list hides the image view
        // instead.
        if (cateBean.getBanner() != null && cateBean.getBanner().size() != 0) {
            activity.bannerImage.setVisibility(View.VISIBLE);
            ((GlideRequestBuilder) RxUtils.with(activity)
                    .load(cateBean.getBanner().get(0).getPic())
                    .transform(new RoundedCorners(15)))
                    .into(activity.bannerImage);
        } else {
            activity.bannerImage.setVisibility(View.GONE);
        }
        // Called only on the success path, so a failed category request never triggers a goods
        // load.
        activity.loadGoods(false);
    }
    @Override
    public void showError(Integer code, String error) {
        PickCouponActivity.dismissLoadingOnCateError(activity);
        ToastUtils.show(error);
    }
}
