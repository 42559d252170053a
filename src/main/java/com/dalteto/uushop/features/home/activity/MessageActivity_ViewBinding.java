/*
 * Binds MessageActivity's title and makes `iv_left` a back button that finishes the activity
 * unless it reports a fast click. The constructor also requires the toolbar, message list and
 * placeholder views, failing during binding if any is missing or of the wrong type. Only the title
 * is stored. `unbind` nulls `target` first, so a second call throws. It then clears the title and
 * detaches the back listener.
 */
package com.dalteto.uushop.features.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class MessageActivity_ViewBinding implements Unbinder {
    public MessageActivity target;

    /**
     * Held only so `unbind` can remove its listener.
     */
    public View backView;

    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        // The result is discarded; the call only makes binding fail if the view is not an
        // ImageView.
        Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A click the activity reports as too fast is dropped instead of finishing.
                if (!target.isFastClick()) {
                    target.finish();
                }
            }
        });
        // Required-view checks only; the activity keeps no fields for these
        Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rvMsgList'", RecyclerView.class);
        Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing `target` before anything else is what makes a repeated `unbind` hit the
        // exception above.
        this.target = null;

        target.tvTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
