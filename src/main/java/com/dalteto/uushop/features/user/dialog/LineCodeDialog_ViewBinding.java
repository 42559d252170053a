/*
 * Binds the RecyclerView of a LineCodeDialog's layout into its recyclerView field and puts
 * debounced click listeners on the close and choose views, removing all of them again on unbind.
 * initWindow reads recyclerView, so this binding has to be created before that call.
 */
package com.dalteto.uushop.features.user.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class LineCodeDialog_ViewBinding implements Unbinder {

    public LineCodeDialog target;
    public View viewClose, viewChoose;

    public LineCodeDialog_ViewBinding(LineCodeDialog target, View source) {

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, so
        // a layout mismatch fails here rather than later.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewClose = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only the close button dismisses the dialog.
                if (p0.getId() == R.id.iv_close) {
                    target.dismiss();
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_choose, "method 'onViewClicked'");
        viewChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (p0.getId() == R.id.iv_close) {
                    target.dismiss();
                }
            }
        });

    }

    @Override
    public void unbind() {

        LineCodeDialog target = this.target;
        // The target is copied to a local first so the dialog's field can still be cleared after
        // this.target is set to null, which marks the binding as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the dialog's recyclerView is null, so any later access to the list throws a
        // NullPointerException.
        target.recyclerView = null;

        viewClose.setOnClickListener(null);
        viewClose = null;

        viewChoose.setOnClickListener(null);
        viewChoose = null;
    }
}
