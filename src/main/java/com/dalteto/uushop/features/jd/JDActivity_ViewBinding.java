/*
 * Fills JDActivity's tvTitle, recyclerView, tvEmpty and ivTop from source, and sends clicks on
 * tv_empty, iv_top and tv_search to onViewClicked through debouncing listeners. Every lookup is
 * required, so a missing view or one of the wrong type throws with the field or method description
 * passed in. The three click views are kept so unbind can detach their listeners after clearing
 * the activity's fields.
 */
package com.dalteto.uushop.features.jd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class JDActivity_ViewBinding implements Unbinder {
    public JDActivity target;

    /**
     * These three fields hold the tv_empty, iv_top and tv_search views, in that order.
     */
    public View view2131297229;
    public View view2131296680;
    public View view2131297351;

    public JDActivity_ViewBinding(JDActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // tvEmpty needs both a field and a click listener, so it is found once, cast for the field
        // and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onViewClicked'");
        target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        view2131297229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
        target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
        view2131296680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tv_search has no field; only its listener is set.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view2131297351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable so its fields can be cleared after
        // this.target is set to null, which makes a second unbind throw.
        JDActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.tvEmpty = null;
        target.ivTop = null;

        view2131297229.setOnClickListener(null);
        view2131297229 = null;
        view2131296680.setOnClickListener(null);
        view2131296680 = null;
        view2131297351.setOnClickListener(null);
        view2131297351 = null;
    }
}
