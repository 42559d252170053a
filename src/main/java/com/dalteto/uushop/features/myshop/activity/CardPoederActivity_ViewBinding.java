/*
 * Binds CardPoederActivity's tvTitle and rvCard, and attaches debouncing click listeners on
 * iv_left and tv_fk that forward to onViewClicked. Four toolbar views are looked up only to
 * require them in the layout. unbind clears the fields, detaches both listeners and may run only
 * once.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class CardPoederActivity_ViewBinding implements Unbinder {
    public CardPoederActivity target;

    /**
     * Kept so unbind can detach the listeners.
     */
    public View ivLeftView;
    public View tvFkView;

    public CardPoederActivity_ViewBinding(CardPoederActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The results are discarded; these lookups only make these ids and types mandatory.
        Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        // Only rvCard is bound here; the header views used by the activity come from its own
        // inflated layout, not from this binding.
        target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_fk, "field 'tvFk' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_fk, "field 'tvFk'", TextView.class);
        tvFkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CardPoederActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw above.
        this.target = null;

        target.tvTitle = null;
        target.rvCard = null;

        // Detaching the listeners stops the views from calling into the activity after unbind.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvFkView.setOnClickListener(null);
        tvFkView = null;
    }
}
