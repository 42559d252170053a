/*
 * Connects the two share rows of ShareDialog's layout, ll_wxchat and ll_quan, to the dialog's
 * onViewClicked, passing along the clicked view. Each row is kept so that unbind can detach its
 * listener, and unbind may run only once.
 */
package com.dalteto.uushop.features.common.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class ShareDialog_ViewBinding implements Unbinder {

    public ShareDialog target;
    public View wxchatView;
    public View quanView;

    public ShareDialog_ViewBinding(ShareDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_wxchat, "method 'onViewClicked'");
        wxchatView = view;
        // The debouncing listener ignores a rapid second tap, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_quan, "method 'onViewClicked'");
        quanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        wxchatView.setOnClickListener(null);
        wxchatView = null;
        quanView.setOnClickListener(null);
        quanView = null;
    }
}
