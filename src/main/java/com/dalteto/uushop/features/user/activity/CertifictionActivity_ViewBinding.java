/*
 * Binds the views of CertifictionActivity's layout to its fields and routes clicks to its
 * onViewClicked. The constructor looks up each view by id in the given root and fails at once if
 * one is missing or has the wrong type. It then assigns the annotated fields on target and gives
 * six views a debounced listener. It keeps those six views so unbind can detach their listeners;
 * unbind then nulls every field it set, and a second unbind throws.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class CertifictionActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what makes a second unbind fail.
     */
    public CertifictionActivity target;
    /**
     * These six views are kept only so unbind can remove their listeners; the activity's own
     * fields cover the others.
     */
    public View ivLeftView;
    public View btnCommitView;
    public View ivFanView;
    public View ivDeleteFanView;
    public View ivZhengView;
    public View ivDeleteZhengView;

    public CertifictionActivity_ViewBinding(CertifictionActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description names both the field and the method, so the error for a missing view
        // points at both.
        View view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        // The cast result is dropped; this only checks that the view is an ImageView.
        Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = view;
        // DebouncingOnClickListener shares one static enabled flag across all its instances. A
        // second tap on any bound view is ignored until a message posted to the main thread turns
        // the flag back on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        // These lookups keep no reference, but they still throw if the layout lacks the view or
        // the view has a different type.
        Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.etTrueName = Utils.findRequiredViewAsType(source, R.id.et_true_name, "field 'etTrueName'", EditText.class);
        target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        this.btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        target.llCertify = Utils.findRequiredViewAsType(source, R.id.ll_certify, "field 'llCertify'", LinearLayout.class);
        target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCard'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        // Each clickable image follows the same steps: find it, cast it into the target's field,
        // remember it for unbind, then attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.iv_fan, "field 'ivFan' and method 'onViewClicked'");
        target.ivFan = Utils.castView(view, R.id.iv_fan, "field 'ivFan'", ImageView.class);
        this.ivFanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.iv_delete_fan, "field 'ivDeleteFan' and method 'onViewClicked'");
        target.ivDeleteFan = Utils.castView(view, R.id.iv_delete_fan, "field 'ivDeleteFan'", ImageView.class);
        this.ivDeleteFanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'ivZheng' and method 'onViewClicked'");
        target.ivZheng = Utils.castView(view, R.id.iv_zheng, "field 'ivZheng'", ImageView.class);
        this.ivZhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.iv_delete_zheng, "field 'ivDeleteZheng' and method 'onViewClicked'");
        target.ivDeleteZheng = Utils.castView(view, R.id.iv_delete_zheng, "field 'ivDeleteZheng'", ImageView.class);
        this.ivDeleteZhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
    }

    @Override
    public void unbind() {
        // Copying target to a local before clearing this.target lets the method keep nulling the
        // activity's fields after the binding has let go of it.
        CertifictionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTitle = null;
            target.etTrueName = null;
            target.etCardNum = null;
            target.llCertify = null;
            target.llCard = null;
            target.tvCard = null;
            target.ivFan = null;
            target.ivDeleteFan = null;
            target.ivZheng = null;
            target.ivDeleteZheng = null;
            // Removing the listeners drops their hold on target, so the views no longer reach the
            // activity through them.
            this.ivLeftView.setOnClickListener(null);
            this.ivLeftView = null;
            this.btnCommitView.setOnClickListener(null);
            this.btnCommitView = null;
            this.ivFanView.setOnClickListener(null);
            this.ivFanView = null;
            this.ivDeleteFanView.setOnClickListener(null);
            this.ivDeleteFanView = null;
            this.ivZhengView.setOnClickListener(null);
            this.ivZhengView = null;
            this.ivDeleteZhengView.setOnClickListener(null);
            this.ivDeleteZhengView = null;
        }

    }
}
