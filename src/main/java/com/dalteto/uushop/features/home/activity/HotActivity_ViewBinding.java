/*
 * Binds HotActivity's views from an inflated layout and wires one click action. The constructor
 * looks up each required id in `source` and stores the title, product list and back views on the
 * activity. It also attaches a debounced listener that starts ConsumpSearchActivity with "1"
 * unless the activity reports a fast click. `unbind` may run only once: it nulls `target` first,
 * so a second call throws. It then clears the activity fields and detaches the listener kept in
 * `searchClickView`.
 */
package com.dalteto.uushop.features.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class HotActivity_ViewBinding implements Unbinder {
    public HotActivity target;

    /**
     * Kept only so `unbind` can detach the click listener, because the activity stores no field
     * for this view.
     */
    public View searchClickView;

    public HotActivity_ViewBinding(HotActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Required-view check only; the activity keeps no field for it
        Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_search_click, "field 'tvSearchClick' and method 'OnClick'");
        // The result is discarded; the call only makes binding fail if the view is not a TextView.
        Utils.castView(view, R.id.tv_search_click, "field 'tvSearchClick'", TextView.class);
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Clicks that the activity reports as too fast are dropped, on top of the
                // frame-level debouncing the listener already does.
                if (!target.isFastClick()) {
                    ConsumpSearchActivity.start(target, "1");
                }
            }
        });
        target.rvPro = Utils.findRequiredViewAsType(source, R.id.rv_pro, "field 'rvPro'", RecyclerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        HotActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvPro = null;
        target.ivBack = null;

        searchClickView.setOnClickListener(null);
        searchClickView = null;
    }
}
