/*
 * Connects InviteCodeActivity's fields to its layout and routes clicks on `bt_next` and `bt_empty`
 * into `onViewClicked` through debounced listeners. The constructor fails during binding if any
 * listed id is missing or of the wrong type, including toolbar and input views the activity never
 * stores. `unbind` nulls `target` first, so a second call throws. It then clears the four stored
 * fields and detaches both listeners.
 */
package com.dalteto.uushop.features.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class InviteCodeActivity_ViewBinding implements Unbinder {
    public InviteCodeActivity target;

    /**
     * This and `btEmptyView` are held only so `unbind` can remove their listeners.
     */
    public View btNextView;

    public View btEmptyView;

    public InviteCodeActivity_ViewBinding(InviteCodeActivity target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
        // `castView` throws if the view is not a Button, which makes a layout mismatch fail at
        // bind time.
        target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
        btNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so the id switch in `onViewClicked` picks
                // the action; there is no `isFastClick` check here.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // Required-view checks only; the activity keeps no fields for these
        Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_empty, "field 'btEmpty' and method 'onViewClicked'");
        // The result is discarded because the activity has no `btEmpty` field; the call is only a
        // type check.
        Utils.castView(view, R.id.bt_empty, "field 'btEmpty'", Button.class);
        btEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.btNext = null;
        target.tvTitle = null;
        target.ivLeft = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity after unbinding.
        btNextView.setOnClickListener(null);
        btNextView = null;
        btEmptyView.setOnClickListener(null);
        btEmptyView = null;
    }
}
