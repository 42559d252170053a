/*
 * Binds PickOrderFragment's list and empty-state views by id when constructed and clears them on
 * unbind. Both lookups are required, so a layout missing either id fails at binding time instead
 * of on first use.
 */
package com.dalteto.uushop.features.user.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class PickOrderFragment_ViewBinding implements Unbinder {
    public PickOrderFragment target;

    public PickOrderFragment_ViewBinding(PickOrderFragment target, View source) {
        this.target = target;

        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PickOrderFragment target = this.target;
        // Because target is nulled on the first call before the fields are cleared, calling unbind
        // twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrder = null;
        target.llOrder = null;
    }
}
