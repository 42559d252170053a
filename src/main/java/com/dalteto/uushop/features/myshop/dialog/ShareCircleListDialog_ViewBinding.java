/*
 * Fills the six view fields of ShareCircleListDialog from its layout; every interaction is wired
 * in the dialog's own initWindow, so no click listeners are set here. unbind nulls those fields
 * and throws if called twice.
 */
package com.dalteto.uushop.features.myshop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class ShareCircleListDialog_ViewBinding implements Unbinder {

    public ShareCircleListDialog target;

    public ShareCircleListDialog_ViewBinding(final ShareCircleListDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type, so all six views
        // must be present in dialog_list_cirlce.
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.iv_share2 = Utils.findRequiredViewAsType(source, R.id.iv_share2, "field 'iv_share2'", ImageView.class);
        target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RecyclerView.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
        target.rl_share_pic = Utils.findRequiredViewAsType(source, R.id.rl_share_pic, "field 'rl_share_pic'", RelativeLayout.class);
        target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    }


    @Override
    public void unbind() {
        // A local copy is kept so the dialog's fields can be cleared after this.target is reset,
        // which makes any later unbind throw.
        ShareCircleListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_share = null;
        target.iv_share2 = null;
        target.rl_share = null;
        target.tv_share = null;
        target.rl_share_pic = null;
        target.ll_share = null;
    }
}
