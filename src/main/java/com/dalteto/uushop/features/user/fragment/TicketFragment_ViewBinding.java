/*
 * Binds TicketFragment's empty-state layout and list by id when constructed and clears both on
 * unbind. Each lookup is required and cast to the field's type, so a layout missing either id
 * fails at binding time.
 */
package com.dalteto.uushop.features.user.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class TicketFragment_ViewBinding implements Unbinder {
    public TicketFragment target;

    public TicketFragment_ViewBinding(TicketFragment target, View source) {
        this.target = target;

        target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'rvCollect'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TicketFragment target = this.target;
        // target is set to null on the first call before the view fields are cleared, so any
        // second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCollect = null;
        target.rvCollect = null;
    }
}
