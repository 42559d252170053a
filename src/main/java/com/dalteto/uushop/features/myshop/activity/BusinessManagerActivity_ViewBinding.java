/*
 * Connects BusinessManagerActivity's view fields to the views with matching ids under the given
 * root, and clears them again on unbind. Each lookup is required, so a missing id or a view of the
 * wrong type makes the constructor fail. unbind may run only once.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalteto.uushop.R;

public class BusinessManagerActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null state is what marks the bindings as cleared.
     */
    public BusinessManagerActivity target;

    public BusinessManagerActivity_ViewBinding(BusinessManagerActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_business, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BusinessManagerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind call hits the check above and throws.
        this.target = null;

        target.tvTitle = null;
        target.emptyView = null;
        target.ivEmpty = null;
        target.tvEmpty = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
