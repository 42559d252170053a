/*
 * Looks up the scan screen's views from an inflated layout. Only contentFrame is stored on the
 * activity, and unbind clears just that field.
 */
package com.dalteto.uushop.features.scan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class ScanViewActivity_ViewBinding implements Unbinder {
    public ScanViewActivity target;

    public ScanViewActivity_ViewBinding(ScanViewActivity target, View source) {
        this.target = target;

        target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
        // Each of these lookups still fails if the layout lacks the id or the view has another
        // type. The results stay local to this constructor.
        ImageView ivInput = Utils.findRequiredViewAsType(source, R.id.iv_input, "field 'ivInput'", ImageView.class);
        ImageView ivFlash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'ivFlash'", ImageView.class);
        RelativeLayout rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        TextView tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ScanViewActivity target = this.target;
        // Rejects a second unbind, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentFrame = null;
    }
}
