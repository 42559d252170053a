/*
 * Connects GoodsCommentActivity's nine annotated view fields to views found by id in a given
 * source view, and clears them again on unbind. The constructor does all the binding. unbind
 * reverses it once and then drops the link to the activity.
 */
package com.dalteto.uushop.features.common.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class GoodsCommentActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbind; unbind sets it to null to mark the bindings
     * as cleared.
     */
    public GoodsCommentActivity target;

    public GoodsCommentActivity_ViewBinding(GoodsCommentActivity target, View source) {
        this.target = target;

        // Each lookup fails when the view is missing or has a different type; the quoted field
        // name identifies the failing field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'rbTotal'", RadioButton.class);
        target.rbGood = Utils.findRequiredViewAsType(source, R.id.rb_good, "field 'rbGood'", RadioButton.class);
        target.rbMedium = Utils.findRequiredViewAsType(source, R.id.rb_medium, "field 'rbMedium'", RadioButton.class);
        target.rbBad = Utils.findRequiredViewAsType(source, R.id.rb_bad, "field 'rbBad'", RadioButton.class);
        target.rbImg = Utils.findRequiredViewAsType(source, R.id.rb_img, "field 'rbImg'", RadioButton.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodsCommentActivity target = this.target;
        // A second unbind call throws, because the first call sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields removes the activity's references to its views once they have been
        // unbound.
        target.tvTitle = null;
        target.radioGroup = null;
        target.rbTotal = null;
        target.rbGood = null;
        target.rbMedium = null;
        target.rbBad = null;
        target.rbImg = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
