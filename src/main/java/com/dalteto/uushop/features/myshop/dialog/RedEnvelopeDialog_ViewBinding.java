/*
 * Wires RedEnvelopeDialog to its layout: it fills tvJf and sends taps on iv_close and tv_commit to
 * onViewClicked, which picks the action by view id. unbind clears the field and both listeners,
 * and it throws if called a second time.
 */
package com.dalteto.uushop.features.myshop.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class RedEnvelopeDialog_ViewBinding implements Unbinder {
    public RedEnvelopeDialog target;

    public View closeView;

    public View commitView;

    public RedEnvelopeDialog_ViewBinding(final RedEnvelopeDialog target, View source) {
        this.target = target;

        // Throws if tv_jf is missing or is not a TextView, so a layout change surfaces when the
        // dialog is bound.
        target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners forward the clicked view, and onViewClicked switches on its id to
                // close or share.
                target.onViewClicked(p0);
            }
        });
        commitView = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is kept so the dialog's field can still be cleared after this.target is
        // nulled.
        RedEnvelopeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJf = null;

        closeView.setOnClickListener(null);
        closeView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
