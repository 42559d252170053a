/*
 * Forwards each tab selection on the coupon detail screen to the activity's setTopInset, passing
 * the selected position unchanged.
 */
package app.home.handlers.activity;

import com.dalteto.uushop.features.home.activity.CouponDetailActivity;

import app.ui.callbacks.TabSelectionListener;

public final class CouponDetailTabListener implements TabSelectionListener {
    public final CouponDetailActivity activity;

    public CouponDetailTabListener(CouponDetailActivity couponDetailActivity) {
        this.activity = couponDetailActivity;
    }

    @Override
    public final void onTabSelected(int position) {
        this.activity.setTopInset(position);
    }
}
