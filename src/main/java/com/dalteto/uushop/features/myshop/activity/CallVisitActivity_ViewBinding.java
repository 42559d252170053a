/*
 * Binds CallVisitActivity's view fields and click handling to the views with matching ids under
 * the given root. Three views (iv_left, ll_branch_friends, ll_branch_quan) get debouncing
 * listeners that forward to onViewClicked. They are kept here so unbind can detach those
 * listeners. Four toolbar views are looked up without being stored, so a missing or mistyped one
 * still makes binding fail. Construct first; unbind clears the activity's fields and the listeners
 * and may run only once.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class CallVisitActivity_ViewBinding implements Unbinder {
    public CallVisitActivity target;

    /**
     * Held only so unbind can remove the listeners set in the constructor.
     */
    public View ivLeftView;
    public View llBranchFriendsView;
    public View llBranchQuanView;

    public CallVisitActivity_ViewBinding(CallVisitActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        // castView checks the view's type and fails on a mismatch; its result is not kept because
        // the activity has no field for it.
        Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled. It then hands the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These lookups discard their results, but they still make these four ids and types
        // mandatory in the layout.
        Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        target.ivBranchPhoto = Utils.findRequiredViewAsType(source, R.id.iv_branch_photo, "field 'ivBranchPhoto'", ImageView.class);
        target.tvBranchName = Utils.findRequiredViewAsType(source, R.id.tv_branch_name, "field 'tvBranchName'", TextView.class);
        target.ivBranch = Utils.findRequiredViewAsType(source, R.id.iv_branch, "field 'ivBranch'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_branch_friends, "field 'llBranchFriends' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_branch_friends, "field 'llBranchFriends'", LinearLayout.class);
        llBranchFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_branch_quan, "field 'llBranchQuan' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_branch_quan, "field 'llBranchQuan'", LinearLayout.class);
        llBranchQuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CallVisitActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.ivBranchPhoto = null;
        target.tvBranchName = null;
        target.ivBranch = null;
        target.llShare = null;

        // Listeners are removed before the references are dropped, so the views no longer forward
        // clicks to the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        llBranchFriendsView.setOnClickListener(null);
        llBranchFriendsView = null;
        llBranchQuanView.setOnClickListener(null);
        llBranchQuanView = null;
    }
}
