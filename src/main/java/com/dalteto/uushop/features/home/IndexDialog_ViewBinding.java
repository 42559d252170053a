/*
 * Binds IndexDialog's title and grid to its fields and makes a tap on the cl view dismiss the
 * dialog. unbind clears both fields and that listener and may run only once.
 */
package com.dalteto.uushop.features.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class IndexDialog_ViewBinding implements Unbinder {

    public IndexDialog target;
    public View clView;

    public IndexDialog_ViewBinding(IndexDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        View view;
        // A tap on cl calls dismiss directly, closing the dialog without calling the
        // SelectListener.
        view = Utils.findRequiredView(source, R.id.cl, "method 'onViewClicked'");
        clView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.dismiss();
            }
        });
    }

    @Override
    public void unbind() {
        IndexDialog target = this.target;
        // A null target means unbind already ran, so a repeat call throws rather than touching the
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;

        clView.setOnClickListener(null);
        clView = null;
    }

}
