/*
 * Binds NoticeActivity to its layout. It finds the title text and both recycler views for the
 * activity's fields, and checks that the toolbar views exist. Taps on the back icon and the
 * ll_kefu container are sent to onViewClicked. Both clickable views are held here so unbind, which
 * may run only once, can detach their listeners before the activity fields are nulled.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class NoticeActivity_ViewBinding implements Unbinder {
    public NoticeActivity target;

    /**
     * Kept only for unbind; neither view is written into the activity.
     */
    public View viewIvLeft, viewLlKefu;

    public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        // Views without a field in the activity are still looked up so a missing view fails early
        Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // These two fields receive the lists NoticeActivity configures; a missing or wrongly typed
        // view throws here instead of leaving them null.
        target.rvCate = Utils.findRequiredViewAsType(source, R.id.rv_cate, "field 'rvCate'", RecyclerView.class);
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
        viewLlKefu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        NoticeActivity target = this.target;
        // A second unbind fails here, because target is cleared right after the first one passes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvCate = null;
        target.rvTitle = null;

        // The listeners capture target, so they are detached before the view references are
        // dropped.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewLlKefu.setOnClickListener(null);
        viewLlKefu = null;
    }
}
