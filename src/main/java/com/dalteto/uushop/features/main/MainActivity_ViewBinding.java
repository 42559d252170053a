/*
 * Connects MainActivity's layout to the activity. The constructor finds the five bar containers
 * and routes their clicks to onViewClicked, then fills ivTabs and tvTabs with icon and label views
 * in tab order. Each view field keeps a reference so unbind can detach its listener. unbind undoes
 * the constructor once and refuses a second call.
 */
package com.dalteto.uushop.features.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class MainActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public MainActivity target;

    /**
     * These fields are named by number only; the constructor shows which container each one holds:
     * view2131296750 home, view2131296790 publish, view2131296718 bussiness, view2131296723 cart
     * and view2131296814 user.
     */
    public View view2131296718;

    public View view2131296723;

    public View view2131296750;

    public View view2131296790;

    public View view2131296814;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the description string is
        // used in that error message.
        view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
        view2131296750 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession. The clicked view
        // p0 is passed on so onViewClicked can tell the containers apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_publish, "method 'onViewClicked'");
        view2131296790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_bussiness, "method 'onViewClicked'");
        view2131296718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_cart, "method 'onViewClicked'");
        view2131296723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_user, "method 'onViewClicked'");
        view2131296814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The order of the five arguments sets the list index selectTab uses for each tab.
        // findRequiredViewAsType throws instead of returning null, so the list always has five
        // entries.
        target.ivTabs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivTabs'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivTabs'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_bussiness, "field 'ivTabs'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivTabs'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivTabs'", ImageView.class)
        );
        target.tvTabs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvTabs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvTabs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_bussiness, "field 'tvTabs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvTabs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvTabs'", TextView.class)
        );

    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        // After these are cleared, selectTab's loops over ivTabs and tvTabs would throw
        // NullPointerException, so no tab may be selected once unbound.
        target.ivTabs = null;
        target.tvTabs = null;

        // With each listener removed, a late click can no longer call into the released activity.
        view2131296750.setOnClickListener(null);
        view2131296750 = null;

        view2131296790.setOnClickListener(null);
        view2131296790 = null;

        view2131296718.setOnClickListener(null);
        view2131296718 = null;

        view2131296723.setOnClickListener(null);
        view2131296723 = null;

        view2131296814.setOnClickListener(null);
        view2131296814 = null;

    }
}
