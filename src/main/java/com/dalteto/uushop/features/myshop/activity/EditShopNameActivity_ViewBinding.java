/*
 * Connects EditShopNameActivity to its views. The constructor stores tv_title and et_name in the
 * activity and checks that iv_right, tv_left and tv_right exist with the expected types. It also
 * attaches DebouncingOnClickListeners to iv_left, iv_delete and btn_edit that forward to
 * onViewClicked, keeping those three views in its own fields. unbind, allowed once, nulls the
 * activity fields and detaches the listeners.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class EditShopNameActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null is how unbind detects a second call, which throws
     * IllegalStateException.
     */
    public EditShopNameActivity target;

    /**
     * Kept here because the activity has no fields for these views, and unbind needs them to
     * remove the listeners.
     */
    public View ivLeftView;
    public View ivDeleteView;
    public View btnEditView;

    public EditShopNameActivity_ViewBinding(final EditShopNameActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        // The result is discarded; it only confirms the type before the listener is installed, as
        // for iv_delete and btn_edit below.
        Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);

        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
        Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
        btnEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EditShopNameActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the two fields the constructor assigned are nulled; the clickable views are
        // released through this binding's own fields below.
        target.tvTitle = null;
        target.etName = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;

        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;

        btnEditView.setOnClickListener(null);
        btnEditView = null;
    }
}
