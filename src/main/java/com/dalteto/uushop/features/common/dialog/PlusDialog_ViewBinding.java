/*
 * Connects the close, left and right views of the PlusDialog layout to the dialog's onViewClicked
 * through debounced listeners, and keeps each view so unbind can detach it. unbind clears target
 * first and then removes every listener. Calling it twice throws IllegalStateException.
 */
package com.dalteto.uushop.features.common.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class PlusDialog_ViewBinding implements Unbinder {
    public PlusDialog target;

    /**
     * Kept only so unbind can remove their listeners and drop the references.
     */
    public View closeView;
    public View leftView;
    public View rightView;

    public PlusDialog_ViewBinding(PlusDialog target, View source) {
        this.target = target;

        // A missing id fails here, during binding, rather than at click time.
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        // The debouncing listener ignores rapid repeat taps, so a double tap on close or on either
        // button reaches onViewClicked once.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        leftView = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        rightView = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the views makes the check above reject a repeated unbind.
        target = null;

        closeView.setOnClickListener(null);
        closeView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
