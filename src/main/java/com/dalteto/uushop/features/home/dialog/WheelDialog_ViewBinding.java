/*
 * Connects clicks on the R.id.iv_delete and R.id.iv_img views inside source to
 * WheelDialog.onViewClicked, passing the clicked view itself, through listeners that debounce
 * repeated taps. Both lookups are required, so a missing view throws with the method description
 * given. The found views are kept in the two fields so unbind can remove their listeners.
 */
package com.dalteto.uushop.features.home.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class WheelDialog_ViewBinding implements Unbinder {
    public WheelDialog target;

    public View view2131296615;
    public View view2131296694;

    public WheelDialog_ViewBinding(WheelDialog target, View source) {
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
        // Both views report to the same handler, passing the clicked view itself.
        view = Utils.findRequiredView(source, R.id.iv_img, "method 'onViewClicked'");
        view2131296694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Setting target to null first makes any later unbind call fail at this check instead of
        // detaching the listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296615.setOnClickListener(null);
        view2131296615 = null;
        view2131296694.setOnClickListener(null);
        view2131296694 = null;
    }
}
