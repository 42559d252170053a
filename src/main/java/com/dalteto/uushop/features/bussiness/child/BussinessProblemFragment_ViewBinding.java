/*
 * Butter Knife binding for BussinessProblemFragment. The constructor looks up each required view
 * in the inflated root and writes it into the fragment's public fields. unbind reverses this once,
 * setting the same five fields back to null.
 */
package com.dalteto.uushop.features.bussiness.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalteto.uushop.R;

// com.dalteto.uushop.features.bussiness.child.BussinessProblemFragment_ViewBinding
public class BussinessProblemFragment_ViewBinding implements Unbinder {
    public BussinessProblemFragment target;

    /**
     * Each findRequired call throws if the id is missing from source, or if the view has the wrong
     * type; the quoted field name appears in that error.
     */
    public BussinessProblemFragment_ViewBinding(BussinessProblemFragment target, View source) {
        this.target = target;

        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BussinessProblemFragment target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its reference first, so the fragment is no longer reachable through it
        // even if a later step fails.
        this.target = null;

        target.emptyView = null;
        target.ivEmpty = null;
        target.tvEmpty = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
