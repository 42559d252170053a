/*
 * Binds ShopInviteDialog's three views and routes taps on iv_delete and tv_sure to onViewClicked,
 * which picks dismiss or share by view id. Field mapping: iv_img fills ivImage, image fills ivImg
 * and rl_img fills rlImg. unbind clears these fields and both listeners, and it throws if called a
 * second time.
 */
package com.dalteto.uushop.features.myshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class ShopInviteDialog_ViewBinding implements Unbinder {
    public ShopInviteDialog target;

    public View deleteView;
    public View sureView;

    public ShopInviteDialog_ViewBinding(final ShopInviteDialog target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or its type differs, so item_shop_invite_dialog
        // must contain all three views.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImage'", ImageView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivImg'", ImageView.class);
        target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
        deleteView = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // handled, which keeps one tap on tv_sure from sending two share requests.
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        sureView = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is kept so the dialog's fields can still be cleared after this.target is
        // nulled.
        ShopInviteDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.ivImg = null;
        target.rlImg = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
