/*
 * Looks up the setting screen's views in the inflated layout and stores four of them in the
 * activity's fields. Taps on five views go to the activity's single onViewClicked handler, which
 * tells them apart by view id. This class keeps those five views so unbind can detach their
 * listeners, and it clears the activity's fields so the activity no longer holds the views.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a second unbind finds null and throws IllegalStateException.
     */
    public UserSettingActivity target;

    /**
     * These are the views that carry click listeners, kept so unbind can detach them.
     */
    public View ivLeftView;
    public View tvBindPhoneView;
    public View tvSmCreateView;
    public View tvPlusNumberView;
    /**
     * tv_about has no field on the activity, so this is the only reference kept for removing its
     * listener.
     */
    public View tvAboutView;

    public UserSettingActivity_ViewBinding(UserSettingActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView throws when the id is absent from source, so each id read here must
        // exist in the layout, even when the view is kept only in a local.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        ImageView ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // Each listener passes the tapped view p0 on, and onViewClicked switches on its id; the
        // debouncing base class swallows a repeat tap that follows too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        ImageView ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        TextView tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        TextView tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bind_phone, "field 'tvBindPhone' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before storing it, so a different
        // widget under this id fails here at bind time.
        target.tvBindPhone = Utils.castView(view, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
        tvBindPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sm_create, "field 'tvSmCreate' and method 'onViewClicked'");
        target.tvSmCreate = Utils.castView(view, R.id.tv_sm_create, "field 'tvSmCreate'", TextView.class);
        tvSmCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plus_number, "field 'tvPlusNumber' and method 'onViewClicked'");
        target.tvPlusNumber = Utils.castView(view, R.id.tv_plus_number, "field 'tvPlusNumber'", TextView.class);
        tvPlusNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
        TextView tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
        tvAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the views after unbinding.
        target.tvTitle = null;
        target.tvBindPhone = null;
        target.tvSmCreate = null;
        target.tvPlusNumber = null;

        // Detaching each listener removes the link from the view back to the released activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvBindPhoneView.setOnClickListener(null);
        tvBindPhoneView = null;
        tvSmCreateView.setOnClickListener(null);
        tvSmCreateView = null;
        tvPlusNumberView.setOnClickListener(null);
        tvPlusNumberView = null;
        tvAboutView.setOnClickListener(null);
        tvAboutView = null;
    }
}
