/*
 * Connects the views of the address-adding screen to an AddressAddActivity and removes that link
 * again. The constructor looks up each id in the source view and stores the editable fields on the
 * target. It wraps three clickable views in debouncing listeners that all forward to the target's
 * onViewClicked, which has to tell them apart by view id. Those three views are also kept here,
 * because unbind needs them to detach the listeners after it has cleared the target's fields.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class AddressAddActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding that has already been
     * released.
     */
    public AddressAddActivity target;

    public View addAddressAddressView;
    public View fBotnView;
    public View fBotn2View;

    public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.addAddressName = Utils.findRequiredViewAsType(source, R.id.add_address_name, "field 'addAddressName'", EditText.class);
        target.addAddressPhone = Utils.findRequiredViewAsType(source, R.id.add_address_phone, "field 'addAddressPhone'", EditText.class);
        // The plain lookup comes first so one view can both be cast into the target field and
        // receive the click listener; the descriptive string is only used in the exception thrown
        // when the id is missing.
        view = Utils.findRequiredView(source, R.id.add_address_address, "field 'addAddressAddress' and method 'onViewClicked'");
        target.addAddressAddress = Utils.castView(view, R.id.add_address_address, "field 'addAddressAddress'", TextView.class);
        addAddressAddressView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The result is discarded: this lookup only makes binding fail when the layout lacks this
        // id.
        Utils.findRequiredViewAsType(source, R.id.add_address_address_lin, "field 'addAddressAddressLin'", LinearLayout.class);
        target.addAddressAddressS = Utils.findRequiredViewAsType(source, R.id.add_address_address_s, "field 'addAddressAddressS'", EditText.class);
        view = Utils.findRequiredView(source, R.id.f_botn, "field 'fBotn' and method 'onViewClicked'");
        // The cast only checks that the view is a Button; the button is stored in fBotnView alone,
        // not on the target.
        Utils.castView(view, R.id.f_botn, "field 'fBotn'", Button.class);
        fBotnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.f_botn2, "field 'fBotn2' and method 'onViewClicked'");
        Utils.castView(view, R.id.f_botn2, "field 'fBotn2'", Button.class);
        fBotn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddressAddActivity target = this.target;
        // A second call finds target already null and throws, so unbind may run at most once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.addAddressName = null;
        target.addAddressPhone = null;
        target.addAddressAddress = null;
        target.addAddressAddressS = null;

        // Removing the listeners drops the anonymous classes that still reference the activity
        // captured by the constructor.
        addAddressAddressView.setOnClickListener(null);
        addAddressAddressView = null;
        fBotnView.setOnClickListener(null);
        fBotnView = null;
        fBotn2View.setOnClickListener(null);
        fBotn2View = null;
    }
}
