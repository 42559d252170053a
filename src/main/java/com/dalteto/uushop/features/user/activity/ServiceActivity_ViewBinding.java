/*
 * Binds ServiceActivity's layout views into the activity's fields and wires the back arrow, then
 * reverses this in unbind. The constructor looks up every view by id with ButterKnife's required
 * lookups, so a missing view or one of the wrong type fails at bind time, and the layout must
 * contain all nine ids. The back-arrow view is kept in ivLeftView only so unbind can detach its
 * listener. unbind may run once, after which the activity's view fields are null.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;

public class ServiceActivity_ViewBinding implements Unbinder {
    public ServiceActivity target;
    /**
     * Kept only so unbind can remove the click listener set below.
     */
    public View ivLeftView;

    public ServiceActivity_ViewBinding(ServiceActivity target, View view) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View leftView = Utils.findRequiredView(view, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        // Toolbar views are only type-checked; the activity keeps no fields for them.
        Utils.castView(leftView, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = leftView;
        // The debounced listener finishes the activity directly instead of calling a click handler
        // on it.
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finish();
            }
        });
        Utils.findRequiredViewAsType(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        Utils.findRequiredViewAsType(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        Utils.findRequiredViewAsType(view, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.llServiceImg = Utils.findRequiredViewAsType(view, R.id.ll_service_img, "field 'llServiceImg'", LinearLayout.class);
        target.rvService = Utils.findRequiredViewAsType(view, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call falls through to the exception.
        ServiceActivity activity = this.target;
        if (activity != null) {
            this.target = null;
            activity.tvTitle = null;
            activity.tabLayout = null;
            activity.llServiceImg = null;
            activity.rvService = null;
            this.ivLeftView.setOnClickListener(null);
            this.ivLeftView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
