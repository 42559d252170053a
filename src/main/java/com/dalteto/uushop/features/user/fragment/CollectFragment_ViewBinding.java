/*
 * Assigns the empty-state layout and the collect RecyclerView of a CollectFragment from its root
 * view, throwing if either id is missing or has the wrong type, and clears both fields on unbind.
 * initView and loadCollects use these fields, so the binding must be in place before they run.
 */
package com.dalteto.uushop.features.user.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class CollectFragment_ViewBinding implements Unbinder {

    public CollectFragment target;

    public CollectFragment_ViewBinding(CollectFragment target, View source) {

        this.target = target;

        target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'rvCollect'", RecyclerView.class);

    }

    @Override
    public void unbind() {

        CollectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCollect = null;
        target.rvCollect = null;

    }
}
