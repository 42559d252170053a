/*
 * Looks up the home screen's views in the inflated source view and stores most of them in
 * HomeFragment's fields. Taps on six views (tv_search, iv_msg, iv_fd, iv_top, rl_index and ll_cfy)
 * go to the fragment's single onViewClicked. Each of those clickable views is also kept in this
 * binding so that unbind can remove its listener. unbind clears the fragment's fields and
 * listeners and may run only once. After that, the fragment must not touch those views.
 */
package com.dalteto.uushop.features.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;
import com.dalteto.uushop.widgets.marquee.MarqueeView;

public class HomeFragment_ViewBinding implements Unbinder {

    /**
     * Held only until unbind; null marks the binding as cleared.
     */
    public HomeFragment target;
    /**
     * The clickable views are kept here rather than read back from the fragment, because rl_index
     * and ll_cfy have no field on HomeFragment but their listeners still need removing.
     */
    public View tvSearchView;
    public View ivMsgView;
    public View ivFdView;
    public View ivTopView;
    public View rlIndexView;
    public View llCfyView;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // missing from source or the view is not of the given class, so a layout change fails at
        // bind time rather than later.
        target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", MarqueeView.class);
        target.ivMarquee = Utils.findRequiredViewAsType(source, R.id.iv_marquee, "field 'ivMarquee'", ImageView.class);
        View view;
        // One lookup serves both the field and the listener, and the description names both so
        // that a missing view reports every binding that needs it.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
        // Only the type check is kept; the result is not stored
        Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
        ivMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.clIndex = Utils.findRequiredViewAsType(source, R.id.cl_index, "field 'clIndex'", ConstraintLayout.class);
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
        // viewIndex is bound as a plain View, so no type check is done for it.
        target.viewIndex = Utils.findRequiredView(source, R.id.view_index, "field 'viewIndex'");
        target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rvIndex'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.groupEmpty = Utils.findRequiredViewAsType(source, R.id.group_empty, "field 'groupEmpty'", Group.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_fd, "field 'ivFd' and method 'onViewClicked'");
        target.ivFd = Utils.castView(view, R.id.iv_fd, "field 'ivFd'", ImageView.class);
        ivFdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
        target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
        ivTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // rl_index and ll_cfy are bound for clicks only, since HomeFragment has no field for them,
        // and they reach the same onViewClicked as the other clickable views.
        view = Utils.findRequiredView(source, R.id.rl_index, "method 'onViewClicked'");
        rlIndexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_cfy, "method 'onViewClicked'");
        llCfyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fragment's fields be cleared after this.target is nulled.
        // Nulling first means a second call throws even if clearing stops partway.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the fragment's references to the old view hierarchy, and
        // any field read after this point is null.
        target.clTitle = null;
        target.marqueeView = null;
        target.ivMarquee = null;
        target.tvSearch = null;

        target.clIndex = null;
        target.tvIndex = null;
        target.viewIndex = null;
        target.rvIndex = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;

        target.groupEmpty = null;
        target.ivEmpty = null;
        target.tvEmpty = null;

        target.ivFd = null;
        target.ivTop = null;

        // Removing the listeners detaches the anonymous classes, each of which holds the fragment
        // through the captured target.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        ivMsgView.setOnClickListener(null);
        ivMsgView = null;
        ivFdView.setOnClickListener(null);
        ivFdView = null;
        ivTopView.setOnClickListener(null);
        ivTopView = null;

        rlIndexView.setOnClickListener(null);
        rlIndexView = null;
        llCfyView.setOnClickListener(null);
        llCfyView = null;
    }

}
