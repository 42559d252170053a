/*
 * Wires AddressDialog to its layout. It looks up the required list view, and it attaches debounced
 * click listeners to the close and choose views, both of which call onViewClicked. unbind undoes
 * this once; a second call throws IllegalStateException.
 */
package com.dalteto.uushop.features.common.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class AddressDialog_ViewBinding implements Unbinder {
    public AddressDialog target;

    public View closeView;
    public View chooseView;

    public AddressDialog_ViewBinding(AddressDialog target, View source) {
        this.target = target;

        // If the id is missing or has another view type, binding fails with an error that names
        // the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        // The debouncing listener ignores rapid repeat taps.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        chooseView = Utils.findRequiredView(source, R.id.tv_choose, "method 'onViewClicked'");
        chooseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        AddressDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the null check above.
        this.target = null;

        target.recyclerView = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
        chooseView.setOnClickListener(null);
        chooseView = null;
    }
}
