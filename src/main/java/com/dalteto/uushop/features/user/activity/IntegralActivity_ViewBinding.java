/*
 * Assigns IntegralActivity's title, list and empty-state views from a given root, and clears them
 * again in unbind, which may run only once.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class IntegralActivity_ViewBinding implements Unbinder {
    public IntegralActivity target;

    public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IntegralActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind hit the check above.
        this.target = null;

        target.tvTitle = null;
        target.rvData = null;
        target.llIntegral = null;
    }
}
