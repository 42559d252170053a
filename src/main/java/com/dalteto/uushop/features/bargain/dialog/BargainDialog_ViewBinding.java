/*
 * Connects a BargainDialog to its inflated layout. The constructor looks up the five display views
 * and assigns them to the dialog's fields. It then finds the bargain and look buttons and routes
 * their clicks to onViewClicked through debouncing listeners, keeping both buttons so unbind can
 * detach them. unbind reverses all of this and may run only once per binding.
 */
package com.dalteto.uushop.features.bargain.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class BargainDialog_ViewBinding implements Unbinder {
    public BargainDialog target;

    public View bargainView;
    public View lookView;

    public BargainDialog_ViewBinding(BargainDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted string names the field in that error.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvBargainPrice = Utils.findRequiredViewAsType(source, R.id.tv_bargain_price, "field 'tvBargainPrice'", TextView.class);
        target.ivBargainGoods = Utils.findRequiredViewAsType(source, R.id.iv_bargain_goods, "field 'ivBargainGoods'", ImageView.class);
        target.tvBargainName = Utils.findRequiredViewAsType(source, R.id.tv_bargain_name, "field 'tvBargainName'", TextView.class);
        target.tvBargainNumber = Utils.findRequiredViewAsType(source, R.id.tv_bargain_number, "field 'tvBargainNumber'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_bargain, "field 'tvBargain' and method 'onViewClicked'");
        // The cast result is dropped; the call only checks that the button is a TextView.
        Utils.castView(view, R.id.tv_bargain, "field 'tvBargain'", TextView.class);
        bargainView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a double
        // tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
        lookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BargainDialog t = target;
        // A null target means unbind already ran, so a second call throws rather than touching
        // cleared fields.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        t.ivPhoto = null;
        t.tvBargainPrice = null;
        t.ivBargainGoods = null;
        t.tvBargainName = null;
        t.tvBargainNumber = null;

        // Removing the listeners drops their hold on the dialog through target.
        bargainView.setOnClickListener(null);
        bargainView = null;
        lookView.setOnClickListener(null);
        lookView = null;

        target = null;
    }
}
