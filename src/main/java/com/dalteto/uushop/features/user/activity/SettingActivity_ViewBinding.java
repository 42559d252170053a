/*
 * Binds SettingActivity's layout into its fields and routes nine clickable views to its
 * onViewClicked, then undoes all of it in unbind. The constructor resolves every id with
 * ButterKnife's required lookups, so a missing view or a wrong type fails at bind time with a
 * message naming the field or method. Each click listener is a debounced wrapper that passes the
 * clicked view on, and onViewClicked then switches on that view's id. References to the clicked
 * views are kept in fields so that unbind can remove every listener before dropping them.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; its being null is how a second unbind is detected.
     */
    public SettingActivity target;
    /**
     * These nine views carry listeners. unbind clears each listener first and then the reference.
     */
    public View ivLeftView;
    public View tvSexView;
    public View tvBirthView;
    public View btnLogoutView;
    public View llAddrView;
    public View llHelpView;
    public View llSafeView;
    public View llCertifyView;
    public View llCacheView;

    /**
     * The anonymous listeners capture the target parameter, not the field, so they keep reaching
     * the activity until unbind removes them.
     */
    public SettingActivity_ViewBinding(SettingActivity target, View view) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // For a view that has both a field and a click handler, the plain view is found first and
        // then cast. The uncast reference is what the listener and unbind use.
        View leftView = Utils.findRequiredView(view, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        // Views without an activity field are only type-checked.
        Utils.castView(leftView, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = leftView;
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        Utils.findRequiredViewAsType(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        Utils.findRequiredViewAsType(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        Utils.findRequiredViewAsType(view, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        target.ivWx = Utils.findRequiredViewAsType(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
        target.tvWxName = Utils.findRequiredViewAsType(view, R.id.tv_wx_name, "field 'tvWxName'", TextView.class);
        target.tvWxNum = Utils.findRequiredViewAsType(view, R.id.tv_wx_num, "field 'tvWxNum'", TextView.class);
        // tv_jb is checked for presence and type only; nothing is stored for it.
        Utils.findRequiredViewAsType(view, R.id.tv_jb, "field 'tvJb'", TextView.class);
        target.tvNickName = Utils.findRequiredViewAsType(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        // The sex and birth views are both assigned to activity fields and given listeners that
        // forward to onViewClicked.
        View sexView = Utils.findRequiredView(view, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(sexView, R.id.tv_sex, "field 'tvSex'", TextView.class);
        this.tvSexView = sexView;
        sexView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View birthView = Utils.findRequiredView(view, R.id.tv_birth, "field 'tvBirth' and method 'onViewClicked'");
        target.tvBirth = Utils.castView(birthView, R.id.tv_birth, "field 'tvBirth'", TextView.class);
        this.tvBirthView = birthView;
        birthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View logoutView = Utils.findRequiredView(view, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
        Utils.castView(logoutView, R.id.btn_logout, "field 'btnLogout'", Button.class);
        this.btnLogoutView = logoutView;
        logoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_cache is display-only: it is assigned to a field and gets no listener.
        target.tvCache = Utils.findRequiredViewAsType(view, R.id.tv_cache, "field 'tvCache'", TextView.class);
        // The rows from here on have click handlers but no fields, so only the untyped view is
        // looked up, with a message that names only the method.
        View addrView = Utils.findRequiredView(view, R.id.ll_addr, "method 'onViewClicked'");
        this.llAddrView = addrView;
        addrView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View helpView = Utils.findRequiredView(view, R.id.ll_help, "method 'onViewClicked'");
        this.llHelpView = helpView;
        helpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View safeView = Utils.findRequiredView(view, R.id.ll_safe, "method 'onViewClicked'");
        this.llSafeView = safeView;
        safeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View certifyView = Utils.findRequiredView(view, R.id.ll_certify, "method 'onViewClicked'");
        this.llCertifyView = certifyView;
        certifyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View cacheView = Utils.findRequiredView(view, R.id.ll_cache, "method 'onViewClicked'");
        this.llCacheView = cacheView;
        cacheView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Activity view fields are nulled first, then each listener is detached and its view
        // reference dropped. The null check on target makes this a one-time operation.
        SettingActivity settingActivity = this.target;
        if (settingActivity != null) {
            this.target = null;
            settingActivity.tvTitle = null;
            settingActivity.ivWx = null;
            settingActivity.tvWxName = null;
            settingActivity.tvWxNum = null;
            settingActivity.tvNickName = null;
            settingActivity.tvSex = null;
            settingActivity.tvBirth = null;
            settingActivity.tvCache = null;
            this.ivLeftView.setOnClickListener(null);
            this.ivLeftView = null;
            this.tvSexView.setOnClickListener(null);
            this.tvSexView = null;
            this.tvBirthView.setOnClickListener(null);
            this.tvBirthView = null;
            this.btnLogoutView.setOnClickListener(null);
            this.btnLogoutView = null;
            this.llAddrView.setOnClickListener(null);
            this.llAddrView = null;
            this.llHelpView.setOnClickListener(null);
            this.llHelpView = null;
            this.llSafeView.setOnClickListener(null);
            this.llSafeView = null;
            this.llCertifyView.setOnClickListener(null);
            this.llCertifyView = null;
            this.llCacheView.setOnClickListener(null);
            this.llCacheView = null;
            return;
        }
        // Reached when target is already null, that is, on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
