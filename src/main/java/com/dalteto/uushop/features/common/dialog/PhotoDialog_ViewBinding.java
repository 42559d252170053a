/*
 * Binds the two share-layout rows of PhotoDialog, ll_wxchat and ll_quan, by finding each required
 * view and attaching a debounced click listener to it.
 */
package com.dalteto.uushop.features.common.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class PhotoDialog_ViewBinding implements Unbinder {
    public PhotoDialog target;

    /**
     * Held so that the found rows stay referenced by the binding.
     */
    public View wechatView;
    public View quanView;

    public PhotoDialog_ViewBinding(PhotoDialog target, View source) {
        this.target = target;

        // Fails during binding if the layout lacks this id; the message names onViewClicked as the
        // user of the view.
        wechatView = Utils.findRequiredView(source, R.id.ll_wxchat, "method 'onViewClicked'");
        wechatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // PhotoDialog has no click handler
                throw new NullPointerException();
            }
        });
        // Same lookup as above for the second share row.
        quanView = Utils.findRequiredView(source, R.id.ll_quan, "method 'onViewClicked'");
        quanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // PhotoDialog has no click handler
                throw new NullPointerException();
            }
        });
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
