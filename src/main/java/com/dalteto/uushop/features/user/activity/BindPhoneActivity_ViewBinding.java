/*
 * Connects the phone-binding layout to BindPhoneActivity's fields and routes clicks on four views
 * to its onViewClicked through debouncing listeners. The constructor resolves every id against the
 * source view, so a layout missing any of them makes binding fail immediately. unbind nulls the
 * target's fields, detaches the listeners from the four views kept here, and throws if it runs a
 * second time.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the binding has already been released.
     */
    public BindPhoneActivity target;

    /**
     * These four views are stored because unbind must detach their listeners; login and ll_agment
     * are held nowhere else.
     */
    public View ivLeftView;
    public View tvMsgView;
    public View loginView;
    public View llAgmentView;

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This lookup and the next two store nothing; they only make binding fail when these ids
        // are absent from the layout.
        Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.bindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'bindPhone'", EditText.class);
        target.bindMsg = Utils.findRequiredViewAsType(source, R.id.bind_msg, "field 'bindMsg'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
        target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        tvMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cast only checks that login is a Button; it is kept in loginView alone, since the
        // activity has no field for it.
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
        Utils.castView(view, R.id.login, "field 'login'", Button.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_agment, "field 'llAgment' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_agment, "field 'llAgment'", LinearLayout.class);
        llAgmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llYes = Utils.findRequiredViewAsType(source, R.id.ll_yes, "field 'llYes'", LinearLayout.class);
        target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second unbind throws here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivLeft = null;
        target.bindPhone = null;
        target.bindMsg = null;
        target.tvMsg = null;
        target.llYes = null;
        target.llNo = null;

        // Detaching the listeners drops the anonymous classes that still reference the activity
        // captured by the constructor.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvMsgView.setOnClickListener(null);
        tvMsgView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        llAgmentView.setOnClickListener(null);
        llAgmentView = null;
    }
}
