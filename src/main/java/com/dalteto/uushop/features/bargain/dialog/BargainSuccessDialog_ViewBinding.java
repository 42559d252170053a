/*
 * Binds a BargainSuccessDialog to its layout. The photo and name views are looked up and written
 * into the dialog's fields. The detail and delete images receive debouncing listeners that forward
 * clicks to onViewClicked. Both images are kept in fields so unbind can detach their listeners,
 * clear the dialog's view fields and drop the target, after which a second unbind throws.
 */
package com.dalteto.uushop.features.bargain.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class BargainSuccessDialog_ViewBinding implements Unbinder {
    public BargainSuccessDialog target;

    public View detailView;
    public View deleteView;

    public BargainSuccessDialog_ViewBinding(BargainSuccessDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type.
        target.ivSuccessPhoto = Utils.findRequiredViewAsType(source, R.id.iv_success_photo, "field 'ivSuccessPhoto'", ImageView.class);
        target.tvSuccessName = Utils.findRequiredViewAsType(source, R.id.tv_success_name, "field 'tvSuccessName'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onViewClicked'");
        Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
        detailView = view;
        // Debouncing drops a click that follows another too quickly, so a double tap opens the
        // order screen only once.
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

    @Override
    public void unbind() {
        BargainSuccessDialog t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        t.ivSuccessPhoto = null;
        t.tvSuccessName = null;

        // Detaching the listeners before nulling the fields ends the views' references back to the
        // dialog.
        detailView.setOnClickListener(null);
        detailView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;

        target = null;
    }
}
