/*
 * Binds SuningShopActivity's views by id and wires the back and search-click views to its
 * onViewClicked through debouncing click listeners. The constructor writes the found views into
 * the activity's public fields. It also keeps the two clicked views so that unbind can detach
 * their listeners. unbind nulls every field it set and works only once; a second call throws
 * IllegalStateException.
 */
package com.dalteto.uushop.features.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class SuningShopActivity_ViewBinding implements Unbinder {
    public SuningShopActivity target;
    public View searchClickView;
    public View backView;

    public SuningShopActivity_ViewBinding(final SuningShopActivity target, View source) {
        this.target = target;

        // The required lookups throw if the view is missing, so the layout must contain every id
        // bound here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        TextView searchText = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        View searchClick = Utils.findRequiredView(source, R.id.tv_search_click, "field 'tvSearchClick' and method 'onViewClicked'");
        TextView searchClickText = Utils.castView(searchClick, R.id.tv_search_click, "field 'tvSearchClick'", TextView.class);
        searchClickView = searchClick;
        // Clicks first pass through the debouncing listener and then through onViewClicked's own
        // isFastClick check.
        searchClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvCate = Utils.findRequiredViewAsType(source, R.id.rv_cate, "field 'rvCate'", RecyclerView.class);
        target.rvPro = Utils.findRequiredViewAsType(source, R.id.rv_pro, "field 'rvPro'", RecyclerView.class);
        target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_coupon_img, "field 'llImg'", LinearLayout.class);
        View back = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SuningShopActivity target = this.target;
        // Clearing target before the fields are nulled makes a repeat unbind throw instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvCate = null;
        target.rvPro = null;
        target.llImg = null;

        // The listeners are detached so the views no longer call back into the activity.
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
