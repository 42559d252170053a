/*
 * Connects the exchange and close views of a FoundExchangeDialog's layout to its onViewClicked
 * method and undoes that on unbind. Both views must exist under the source view, since a missing
 * required view makes the lookup throw.
 */
package com.dalteto.uushop.features.user.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class FoundExchangeDialog_ViewBinding implements Unbinder {

    public FoundExchangeDialog target;
    public View viewExchange, viewZb;

    public FoundExchangeDialog_ViewBinding(FoundExchangeDialog target, View source) {

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onViewClicked'");
        viewExchange = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap cannot open two confirm alerts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_zb, "method 'onViewClicked'");
        viewZb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {

        // Unbinding twice is an error; removing the listeners afterwards stops the views from
        // keeping the dialog reachable.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewExchange.setOnClickListener(null);
        viewExchange = null;

        viewZb.setOnClickListener(null);
        viewZb = null;
    }
}
