/*
 * Binds OrderFragment's two views by id when constructed and clears them on unbind. Both lookups
 * are required, so a layout missing either id fails at binding time.
 */
package com.dalteto.uushop.features.user.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class OrderFragment_ViewBinding implements Unbinder {
    public OrderFragment target;

    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderFragment target = this.target;
        // The first call nulls target before clearing the fields, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrder = null;
        target.llOrder = null;
    }
}
