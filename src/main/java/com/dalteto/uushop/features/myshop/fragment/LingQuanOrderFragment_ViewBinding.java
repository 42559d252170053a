/*
 * Binds the order fragment's list and its empty-state container from an inflated view, and clears
 * both again on unbind. Each lookup fails at construction if the layout lacks that id or the view
 * there has another type.
 */
package com.dalteto.uushop.features.myshop.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class LingQuanOrderFragment_ViewBinding implements Unbinder {
    public LingQuanOrderFragment target;

    public LingQuanOrderFragment_ViewBinding(LingQuanOrderFragment target, View source) {
        this.target = target;

        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
        target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LingQuanOrderFragment target = this.target;
        // A second unbind is rejected, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrder = null;
        target.llImg = null;
    }
}
