/*
 * Binds the detail activity's views from an inflated root view. Each required view is looked up by
 * id, and most are cast and stored in a field on the activity. Three views (back, share and the
 * bargain button) also get a debounced click listener that forwards to the activity's
 * onViewClicked. The binding keeps the activity and those three views so that unbind can later
 * null the activity's view fields, remove the listeners and drop its own references. The
 * constructor runs once with the root view, and a second call to unbind throws.
 */
package com.dalteto.uushop.features.bargain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class JumpBargainDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as a sign that it was
     * already called.
     */
    public JumpBargainDetailActivity activity;
    /**
     * Kept only so unbind can remove its click listener; it holds the same view as
     * activity.ivBack.
     */
    public View ivBackView;
    public View tvShareView;
    /**
     * Unlike the other two clickable views, this one is not stored on the activity, so this field
     * is the only reference kept to it.
     */
    public View tvClickBargainsView;

    public JumpBargainDetailActivity_ViewBinding(final JumpBargainDetailActivity activity, View view) {
        this.activity = activity;
        // findRequiredView fails with an exception if the id is missing from the layout, and the
        // description string is what that error reports. castView then checks that the view is an
        // ImageView before it is assigned.
        View backView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        activity.ivBack = Utils.castView(backView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = backView;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one
        // tap reaches onViewClicked once. All three clickable views share that handler, and the
        // clicked view is passed in v.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Each findRequiredViewAsType call both looks up and casts, and throws if the view is
        // absent or of another type. A layout change that drops or retypes one of these ids fails
        // here at bind time rather than later.
        activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.tvRule = Utils.findRequiredViewAsType(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
        activity.ivPhoto = Utils.findRequiredViewAsType(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        activity.ivBargainGoods = Utils.findRequiredViewAsType(view, R.id.iv_bargain_goods, "field 'ivBargainGoods'", ImageView.class);
        activity.tvBargainName = Utils.findRequiredViewAsType(view, R.id.tv_bargain_name, "field 'tvBargainName'", TextView.class);
        activity.tvBargainNumber = Utils.findRequiredViewAsType(view, R.id.tv_bargain_number, "field 'tvBargainNumber'", TextView.class);
        activity.tvBargainPrice = Utils.findRequiredViewAsType(view, R.id.tv_bargain_price, "field 'tvBargainPrice'", TextView.class);
        activity.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        activity.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        View shareView = Utils.findRequiredView(view,R.id.tv_share,"field 'tvShare' and method 'onViewClicked'");
        activity.tvShare = Utils.castView(shareView,R.id.tv_share,"field 'tvShare'",TextView.class);
        tvShareView = shareView;
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.llVisible = Utils.findRequiredViewAsType(view, R.id.ll_visible, "field 'llVisible'", LinearLayout.class);
        // Looked up only to make sure the view exists; not stored on the activity
        Utils.findRequiredViewAsType(view, R.id.tv_seckill_foot, "field 'tvSeckillFoot'", TextView.class);
        activity.tvHour = Utils.findRequiredViewAsType(view, R.id.tv_hour, "field 'tvHour'", TextView.class);
        activity.tvMinute = Utils.findRequiredViewAsType(view, R.id.tv_minute, "field 'tvMinute'", TextView.class);
        activity.tvSecond = Utils.findRequiredViewAsType(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
        // Like tv_seckill_foot, ll_time is only checked and not assigned, so unbind has no field
        // to clear for it.
        Utils.findRequiredViewAsType(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        activity.pbBargains = Utils.findRequiredViewAsType(view, R.id.pb_bargains, "field 'pbBargains'", ProgressBar.class);
        activity.tvBargainsPrice = Utils.findRequiredViewAsType(view, R.id.tv_bargains_price, "field 'tvBargainsPrice'", TextView.class);
        View clickBargainsView = Utils.findRequiredView(view,R.id.tv_click_bargains,"field 'tvClickBargains' and method 'onViewClicked'");
        // The cast result is discarded, so this only checks that the view is an ImageView. The
        // untyped view is what gets stored and given the listener.
        Utils.castView(clickBargainsView,R.id.tv_click_bargains,"field 'tvClickBargains'",ImageView.class);
        tvClickBargainsView = clickBargainsView;
        clickBargainsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.llBargainsStatus = Utils.findRequiredViewAsType(view, R.id.ll_bargains_status, "field 'llBargainsStatus'", LinearLayout.class);
        activity.tvBargainPerson = Utils.findRequiredViewAsType(view, R.id.tv_bargain_person, "field 'tvBargainPerson'", TextView.class);
        Utils.findRequiredViewAsType(view, R.id.iv_bargain_picture, "field 'ivBargainPicture'", ImageView.class);
        Utils.findRequiredViewAsType(view, R.id.tv_bargain, "field 'tvBargain'", TextView.class);
        activity.rvBargainGoods = Utils.findRequiredViewAsType(view, R.id.rv_bargain_goods, "field 'rvBargainGoods'", RecyclerView.class);
        activity.ivBargains = Utils.findRequiredViewAsType(view, R.id.iv_bargains, "field 'ivBargains'", ImageView.class);
        activity.llImg = Utils.findRequiredViewAsType(view, R.id.ll_img, "field 'llImg'", LinearLayout.class);
        activity.tvContents = Utils.findRequiredViewAsType(view, R.id.tv_contents, "field 'tvContents'", TextView.class);
        activity.srf = Utils.findRequiredViewAsType(view, R.id.srf_bargain, "field 'srf'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        JumpBargainDetailActivity activity = this.activity;
        // A second unbind finds activity already null and throws instead of clearing twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so the null check above catches any later call. The activity fields
            // below are exactly those assigned in the constructor.
            this.activity = null;
            activity.ivBack = null;
            activity.tvTitle = null;
            activity.tvRule = null;
            activity.ivPhoto = null;
            activity.ivBargainGoods = null;
            activity.tvBargainName = null;
            activity.tvBargainNumber = null;
            activity.tvBargainPrice = null;
            activity.tvPrice = null;
            activity.progressBar = null;
            activity.tvShare = null;
            activity.llVisible = null;
            activity.tvHour = null;
            activity.tvMinute = null;
            activity.tvSecond = null;
            activity.pbBargains = null;
            activity.tvBargainsPrice = null;
            activity.llBargainsStatus = null;
            activity.tvBargainPerson = null;
            activity.rvBargainGoods = null;
            activity.ivBargains = null;
            activity.llImg = null;
            activity.tvContents = null;
            activity.srf = null;
            // Removing each listener drops the anonymous listener's hold on the activity captured
            // in the constructor, and the view references are then released.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.tvShareView.setOnClickListener(null);
            this.tvShareView = null;
            this.tvClickBargainsView.setOnClickListener(null);
            this.tvClickBargainsView = null;
        }
    }
}
