/*
 * Butter Knife view binding for the detail screen. The constructor looks up every view by id in
 * source, stores the typed views in the activity's fields, and attaches a debouncing click
 * listener to six views that all forward to onViewClicked. Those six views are also kept here so
 * unbind can detach them. unbind clears the activity fields and listeners and may run only once.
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

public class SuningShopDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings are gone.
     */
    public SuningShopDetailActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners, including views that
     * have no activity field.
     */
    public View viewIvLeft;

    public View viewLlCollect;

    public View viewLlGo;

    public View viewLlShare;

    public View viewIvGif;

    public View viewLlLq;

    public SuningShopDetailActivity_ViewBinding(final SuningShopDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // Butter Knife's debouncing listener drops repeat clicks that arrive in quick succession,
        // so a double tap does not run onViewClicked twice.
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
        // tv_lq is looked up and type-checked but stored nowhere, so the layout must still contain
        // it as a TextView.
        Utils.findRequiredViewAsType(source, R.id.tv_lq, "field 'tvLq'", TextView.class);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
        // The cast result is discarded; it only checks that ll_collect is a LinearLayout. ll_go
        // and ll_lq below are handled the same way.
        Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        viewLlCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_go, "field 'llGo' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_go, "field 'llGo'", LinearLayout.class);
        viewLlGo = view;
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
        viewIvGif = view;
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
        viewLlLq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like tv_lq, iv_right must exist as an ImageView even though the activity has no field
        // for it.
        Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.rlPlus = Utils.findRequiredViewAsType(source, R.id.rl_plus, "field 'rlPlus'", RelativeLayout.class);
        // ll_share is only required to exist; with no cast, any view type is accepted.
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
        viewLlShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local first, so a second call fails with IllegalStateException
        // instead of clearing twice.
        SuningShopDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields bound above are cleared. pageId, imageList and the other data
        // fields are left as they are.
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

        // Detaching the listeners removes, from each view, the anonymous listener that holds a
        // reference to the activity.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewLlCollect.setOnClickListener(null);
        viewLlCollect = null;
        viewLlGo.setOnClickListener(null);
        viewLlGo = null;
        viewIvGif.setOnClickListener(null);
        viewIvGif = null;
        viewLlLq.setOnClickListener(null);
        viewLlLq = null;
        viewLlShare.setOnClickListener(null);
        viewLlShare = null;
    }
}
