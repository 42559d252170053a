/*
 * Connects CommissionActivithy to its inflated views. The constructor finds each required id in
 * source, checks its type, and stores it in the activity's field. For the eight ids handled by
 * onViewClicked it also installs a DebouncingOnClickListener that forwards the click, and keeps
 * that view in a field of its own. A few ids are looked up and the result discarded, which only
 * checks that they exist with the expected type. unbind reverses this once: it nulls the
 * activity's fields and detaches every listener, and a second call throws IllegalStateException.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalteto.uushop.R;

public class CommissionActivithy_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is non-null from the constructor until unbind, which uses null as
     * its already-unbound marker.
     */
    public CommissionActivithy target;

    /**
     * Views that got click listeners. They are kept apart from the activity's fields because
     * unbind still needs them after those fields are nulled, and because ivLeft has no activity
     * field at all.
     */
    public View ivLeftView;
    public View tvTotalCommissionView;
    public View tvDayCommissionView;
    public View tvLastMonthView;
    public View tvThisMonthView;
    public View tvBdCommissionView;
    public View tvFdCommissionView;
    public View tvTgJlView;

    /**
     * Utils.findRequiredView throws when an id is missing from source, and the quoted descriptions
     * appear only in that error message. A layout lacking any of these ids therefore fails here,
     * not later with a null field.
     */
    public CommissionActivithy_ViewBinding(final CommissionActivithy target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, com.dalteto.uushop.R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, com.dalteto.uushop.R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        // The cast result is discarded; it only confirms iv_left is an ImageView before the
        // listener is attached.
        Utils.castView(view, com.dalteto.uushop.R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // Every listener only forwards the clicked view, so onViewClicked tells the controls apart
        // by view.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The lookups for iv_right and rl_toolbar are made for the check alone; the activity
        // declares no field for them.
        Utils.findRequiredViewAsType(source, com.dalteto.uushop.R.id.iv_right, "field 'ivRight'", ImageView.class);
        Utils.findRequiredViewAsType(source, com.dalteto.uushop.R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        target.tvAllCommission = Utils.findRequiredViewAsType(source, com.dalteto.uushop.R.id.tv_all_commission, "field 'tvAllCommission'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, com.dalteto.uushop.R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvTimeMoney = Utils.findRequiredViewAsType(source, com.dalteto.uushop.R.id.tv_time_money, "field 'tvTimeMoney'", TextView.class);

        // The local view variable is reused for each clickable id, so the separate field keeps
        // each reference after the variable moves on.
        view = Utils.findRequiredView(source, com.dalteto.uushop.R.id.tv_total_commission, "field 'tvTotalCommission' and method 'onViewClicked'");
        target.tvTotalCommission = Utils.castView(view, com.dalteto.uushop.R.id.tv_total_commission, "field 'tvTotalCommission'", TextView.class);
        tvTotalCommissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // tvDayCommission, tvLastMonth and the rest repeat the same pattern: find, cast into the
        // activity field, remember the view, forward its click.
        view = Utils.findRequiredView(source, com.dalteto.uushop.R.id.tv_day_commission, "field 'tvDayCommission' and method 'onViewClicked'");
        target.tvDayCommission = Utils.castView(view, com.dalteto.uushop.R.id.tv_day_commission, "field 'tvDayCommission'", TextView.class);
        tvDayCommissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, com.dalteto.uushop.R.id.tv_last_month, "field 'tvLastMonth' and method 'onViewClicked'");
        target.tvLastMonth = Utils.castView(view, com.dalteto.uushop.R.id.tv_last_month, "field 'tvLastMonth'", TextView.class);
        tvLastMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_this_month, "field 'tvThisMonth' and method 'onViewClicked'");
        target.tvThisMonth = Utils.castView(view, R.id.tv_this_month, "field 'tvThisMonth'", TextView.class);
        tvThisMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, com.dalteto.uushop.R.id.tv_bd_commission, "field 'tvBdCommission' and method 'onViewClicked'");
        target.tvBdCommission = Utils.castView(view, com.dalteto.uushop.R.id.tv_bd_commission, "field 'tvBdCommission'", TextView.class);
        tvBdCommissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, com.dalteto.uushop.R.id.tv_fd_commission, "field 'tvFdCommission' and method 'onViewClicked'");
        target.tvFdCommission = Utils.castView(view, com.dalteto.uushop.R.id.tv_fd_commission, "field 'tvFdCommission'", TextView.class);
        tvFdCommissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, com.dalteto.uushop.R.id.tv_tg_jl, "field 'tvTgJl' and method 'onViewClicked'");
        target.tvTgJl = Utils.castView(view, com.dalteto.uushop.R.id.tv_tg_jl, "field 'tvTgJl'", TextView.class);
        tvTgJlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // Same check-only lookup for tv_left, while tv_mid and tv_right below are stored because
        // switchTab and resetTabs change them.
        Utils.findRequiredViewAsType(source, com.dalteto.uushop.R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvMid = Utils.findRequiredViewAsType(source, com.dalteto.uushop.R.id.tv_mid, "field 'tvMid'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, com.dalteto.uushop.R.id.tv_right, "field 'tvRight'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.dalteto.uushop.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.dalteto.uushop.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, com.dalteto.uushop.R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.recyclerView3 = Utils.findRequiredViewAsType(source, com.dalteto.uushop.R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
        // emptyView is declared as a plain View, so no type check or cast is needed.
        target.emptyView = Utils.findRequiredView(source, com.dalteto.uushop.R.id.empty_view, "field 'emptyView'");
        target.ivEmpty = Utils.findRequiredViewAsType(source, com.dalteto.uushop.R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, com.dalteto.uushop.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    /**
     * Can run only once per binding; anything that touches the activity's view fields afterwards
     * sees null.
     */
    @Override
    public void unbind() {
        // Clearing this.target first marks the binding as released; the local copy is still needed
        // to null the activity's fields below.
        CommissionActivithy target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvAllCommission = null;
        target.tvTotalMoney = null;
        target.tvTimeMoney = null;
        target.tvTotalCommission = null;
        target.tvDayCommission = null;
        target.tvLastMonth = null;
        target.tvThisMonth = null;
        target.tvBdCommission = null;
        target.tvFdCommission = null;
        target.tvTgJl = null;
        target.tvMid = null;
        target.tvRight = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.recyclerView2 = null;
        target.recyclerView3 = null;
        target.emptyView = null;
        target.ivEmpty = null;
        target.tvEmpty = null;

        // Listeners are removed through the stored views, which stay valid after the activity's
        // fields were nulled; each stored reference is then dropped too.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;

        tvTotalCommissionView.setOnClickListener(null);
        tvTotalCommissionView = null;

        tvDayCommissionView.setOnClickListener(null);
        tvDayCommissionView = null;

        tvLastMonthView.setOnClickListener(null);
        tvLastMonthView = null;

        tvThisMonthView.setOnClickListener(null);
        tvThisMonthView = null;

        tvBdCommissionView.setOnClickListener(null);
        tvBdCommissionView = null;

        tvFdCommissionView.setOnClickListener(null);
        tvFdCommissionView = null;

        tvTgJlView.setOnClickListener(null);
        tvTgJlView = null;
    }
}
