/*
 * Binds the two buttons of DeliveryCardDialog so that a tap on either tv_cancel or tv_sure
 * dismisses the dialog. unbind detaches both listeners and may be called only once.
 */
package com.dalteto.uushop.features.myshop.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class DeliveryCardDialog_ViewBinding implements Unbinder {
    public DeliveryCardDialog target;

    public View cancelView;
    public View sureView;

    public DeliveryCardDialog_ViewBinding(final DeliveryCardDialog target, View source) {
        this.target = target;

        // findRequiredView throws if tv_cancel is absent from the layout, so both buttons must
        // exist.
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The id test always passes, since this listener is set only on tv_cancel; both
                // buttons end in dismiss().
                if (p0.getId() == R.id.tv_cancel) {
                    target.dismiss();
                }
            }
        });
        sureView = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (p0.getId() == R.id.tv_sure) {
                    target.dismiss();
                }
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
