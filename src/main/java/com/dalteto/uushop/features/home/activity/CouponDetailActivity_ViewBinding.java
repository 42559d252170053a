/*
 * Connects CouponDetailActivity to its inflated layout. The constructor looks up each view by id,
 * stores the activity's view fields, and attaches debouncing click listeners to six views that all
 * forward to onViewClicked. unbind undoes this: it nulls those fields, detaches the listeners and
 * clears the target, and a second call throws. Several views are looked up only to confirm that
 * they exist and have the expected type.
 */
package com.dalteto.uushop.features.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;
import com.dalteto.uushop.widgets.ObservableScrollView;
import com.dalteto.uushop.widgets.banner.Banner;

public class CouponDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here is how a repeated unbind is detected.
     */
    public CouponDetailActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners. Several of them,
     * such as ll_lq and ll_share, have no matching field on the activity.
     */
    public View ivLeftView;
    public View llLqView;
    public View llCollectView;
    public View llGoView;
    public View ivGifView;
    public View llShareView;

    public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups throw if the id is missing from the layout or the view
        // has the wrong type. The quoted description is used in that error message.
        target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps before forwarding to the
        // activity, so a double tap on back or collect triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.tvYxTime = Utils.findRequiredViewAsType(source, R.id.tv_yx_time, "field 'tvYxTime'", TextView.class);
        // The result is discarded; this call only asserts that tv_lq exists as a TextView.
        Utils.findRequiredViewAsType(source, R.id.tv_lq, "field 'tvLq'", TextView.class);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
        // Cast only to check the view's type; the activity keeps no llCollect field.
        Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        llCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_go, "field 'llGo' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_go, "field 'llGo'", LinearLayout.class);
        llGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
        target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_gif, "field 'ivGif' and method 'onViewClicked'");
        target.ivGif = Utils.castView(view, R.id.iv_gif, "field 'ivGif'", ImageView.class);
        ivGifView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
        target.tvCouponYgPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_yg_price, "field 'tvCouponYgPrice'", TextView.class);
        target.tvCouponPtPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_pt_price, "field 'tvCouponPtPrice'", TextView.class);
        target.tvCouponPlus = Utils.findRequiredViewAsType(source, R.id.tv_coupon_plus, "field 'tvCouponPlus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_lq, "field 'llLq' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_lq, "field 'llLq'", LinearLayout.class);
        llLqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Discarded like tv_lq; this only checks that iv_right exists as an ImageView.
        Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.rlPlus = Utils.findRequiredViewAsType(source, R.id.rl_plus, "field 'rlPlus'", RelativeLayout.class);
        // Bound only for its click method, so no field cast is made.
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
        llShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CouponDetailActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a failure partway through still counts as
        // unbound.
        this.target = null;

        target.llBar = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.scrollview = null;
        target.banner = null;
        target.tvName = null;
        target.tvCouponPrice = null;
        target.tvCoupon = null;
        target.tvYxTime = null;
        target.tvRecord = null;
        target.rvImg = null;
        target.iv_collect = null;
        target.llCoupon = null;
        target.ivGif = null;
        target.tvCouponNum = null;
        target.tvCouponYgPrice = null;
        target.tvCouponPtPrice = null;
        target.tvCouponPlus = null;
        target.rlPlus = null;

        // Listeners are detached so the views no longer reference the activity after unbind.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        llLqView.setOnClickListener(null);
        llLqView = null;
        llCollectView.setOnClickListener(null);
        llCollectView = null;
        llGoView.setOnClickListener(null);
        llGoView = null;
        ivGifView.setOnClickListener(null);
        ivGifView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
    }
}
