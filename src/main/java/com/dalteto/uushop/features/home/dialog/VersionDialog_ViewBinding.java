/*
 * Connects clicks on the R.id.iv_delete and R.id.tv_sure views inside source to
 * VersionDialog.onViewClicked, through listeners that debounce repeated taps. The constructor
 * finds both views, failing with an exception that names the method if either is absent, and keeps
 * them so unbind can detach their listeners. unbind may run once; a second call throws because
 * target is already null.
 */
package com.dalteto.uushop.features.home.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class VersionDialog_ViewBinding implements Unbinder {
    public VersionDialog target;

    /**
     * Holds the iv_delete view; the field below holds the tv_sure view.
     */
    public View view2131296615;
    public View view2131297382;

    public VersionDialog_ViewBinding(VersionDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
        view2131296615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view2131297382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296615.setOnClickListener(null);
        view2131296615 = null;
        view2131297382.setOnClickListener(null);
        view2131297382 = null;
    }
}
