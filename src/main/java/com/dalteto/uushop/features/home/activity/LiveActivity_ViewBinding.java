/*
 * Binds LiveActivity's title, goods list and empty placeholder, and makes `iv_back` close the
 * activity. The back listener finishes the activity unless it reports a fast click. `unbind` nulls
 * `target` first, so a second call throws. It then clears the three stored fields and detaches the
 * back listener.
 */
package com.dalteto.uushop.features.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class LiveActivity_ViewBinding implements Unbinder {
    public LiveActivity target;

    /**
     * Held only so `unbind` can remove the listener; the activity keeps no field for the back
     * view.
     */
    public View backView;

    public LiveActivity_ViewBinding(LiveActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // The description text appears only in the exception when the lookup fails; the view used
        // is `iv_back`.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivLeft' and method 'onViewClicked'");
        // The result is discarded; the call only checks that the view is an ImageView.
        Utils.castView(view, R.id.iv_back, "field 'ivLeft'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A click the activity reports as too fast is ignored instead of finishing.
                if (!target.isFastClick()) {
                    target.finish();
                }
            }
        });
        target.rvSkill = Utils.findRequiredViewAsType(source, R.id.rv_skill, "field 'rvSkill'", RecyclerView.class);
        target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_live_img, "field 'llImg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvSkill = null;
        target.llImg = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
