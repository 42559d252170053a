/*
 * Binds a BargainDiscountDialog to its layout. The two price text views go into the dialog's
 * fields. The detail and delete images get debouncing click listeners that call onViewClicked,
 * where the view id chooses between payment and dismissal. Both clickable views are kept so unbind
 * can remove their listeners, and unbind may run only once.
 */
package com.dalteto.uushop.features.bargain.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class BargainDiscountDialog_ViewBinding implements Unbinder {
    public BargainDiscountDialog_ViewBinding(BargainDiscountDialog target, View source) {
        this.target = target;

        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSuccessName = Utils.findRequiredViewAsType(source, R.id.tv_success_name, "field 'tvSuccessName'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onViewClicked'");
        // Only checks that the view is an ImageView; the cast result is not stored.
        Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Null after unbind; this is how a repeated unbind is detected.
     */
    public BargainDiscountDialog target;
    public View detailView;
    public View deleteView;

    @Override
    public void unbind() {
        BargainDiscountDialog t = target;
        // A second unbind throws instead of clearing fields that are already cleared.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");

        t.tvPrice = null;
        t.tvSuccessName = null;

        detailView.setOnClickListener(null);
        detailView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        target = null;
    }
}
