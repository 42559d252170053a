/*
 * Wires WelcomeDialog to its layout. The constructor looks up tv_content, tv_no and tv_yes in
 * source, stores the text view on the dialog and routes both button clicks to onViewClicked.
 * unbind undoes all of this, and can be called only once.
 */
package com.dalteto.uushop.welcome;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class WelcomeDialog_ViewBinding implements Unbinder {
    public WelcomeDialog target;

    public View viewTvNo;
    public View viewTvYes;

    public WelcomeDialog_ViewBinding(WelcomeDialog target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
        // The cast result is discarded; the call only fails fast if tv_no is not a TextView.
        Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
        this.viewTvNo = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
        // double tap posts only one event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
        this.viewTvYes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WelcomeDialog target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.tvContent = null;
        this.viewTvNo.setOnClickListener(null);
        this.viewTvNo = null;
        this.viewTvYes.setOnClickListener(null);
        this.viewTvYes = null;
    }
}
