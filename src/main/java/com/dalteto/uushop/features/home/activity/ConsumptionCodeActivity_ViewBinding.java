/*
 * Binds ConsumptionCodeActivity to its layout. The constructor looks up the required views in
 * source, stores six of them in the activity's fields, and attaches debounced click listeners to
 * four views that all forward to onViewClicked. unbind undoes this once by clearing those fields
 * and listeners; calling it a second time throws.
 */
package com.dalteto.uushop.features.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

/**
 * 消费码
 */
public class ConsumptionCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public ConsumptionCodeActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    public View ivRightView2131296640;
    public View tvSearchView2131297351;
    public View clIndexView2131296425;
    public View ivIndexView2131296665;

    public ConsumptionCodeActivity_ViewBinding(ConsumptionCodeActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // a layout mismatch fails at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
        target.viewIndex = Utils.findRequiredView(source, R.id.view_index, "field 'viewIndex'");
        target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rvIndex'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        ImageView ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        View ivRight = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        // castView only checks the type; the stored reference stays a plain View.
        Utils.castView(ivRight, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView2131296640 = ivRight;
        // DebouncingOnClickListener drops near-simultaneous repeat clicks, on top of the
        // activity's own isFastClick check.
        ivRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        Utils.findRequiredView(source, R.id.view_search, "field 'viewSearch'");
        View tvSearch = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        Utils.castView(tvSearch, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView2131297351 = tvSearch;
        tvSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        Utils.findRequiredView(source, R.id.view_tab, "field 'viewTab'");
        // Clicks on this container reach onViewClicked, which selects the all tab (-1).
        View clIndex = Utils.findRequiredView(source, R.id.cl_index, "field 'clIndex' and method 'onViewClicked'");
        Utils.castView(clIndex, R.id.cl_index, "field 'clIndex'", ConstraintLayout.class);
        clIndexView2131296425 = clIndex;
        clIndex.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View ivIndex = Utils.findRequiredView(source, R.id.iv_index, "field 'ivIndex' and method 'onViewClicked'");
        Utils.castView(ivIndex, R.id.iv_index, "field 'ivIndex'", ImageView.class);
        ivIndexView2131296665 = ivIndex;
        ivIndex.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Work on a local copy so the null check and the clearing use the same reference.
        ConsumptionCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any further unbind call throws.
        this.target = null;
        target.tvTitle = null;
        target.swipeRefreshLayout = null;
        target.tvIndex = null;
        target.viewIndex = null;
        target.rvIndex = null;
        target.recyclerView = null;
        // Removing the listeners stops the views from referencing this binding and, through it,
        // the activity.
        ivRightView2131296640.setOnClickListener(null);
        ivRightView2131296640 = null;
        tvSearchView2131297351.setOnClickListener(null);
        tvSearchView2131297351 = null;
        clIndexView2131296425.setOnClickListener(null);
        clIndexView2131296425 = null;
        ivIndexView2131296665.setOnClickListener(null);
        ivIndexView2131296665 = null;
    }
}
