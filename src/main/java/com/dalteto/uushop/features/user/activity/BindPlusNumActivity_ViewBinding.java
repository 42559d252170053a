/*
 * Connects the member-number binding layout to BindPlusNumActivity. The constructor resolves every
 * id against the source view, stores the nine views the activity reads into its fields, and routes
 * clicks on four views to target.onViewClicked through debouncing listeners. Several ids are
 * looked up only so that binding fails if the layout lacks them. unbind reverses this work: it
 * nulls the target's fields, detaches the four listeners and drops the stored views, and it throws
 * if the binding was already cleared.
 */
package com.dalteto.uushop.features.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class BindPlusNumActivity_ViewBinding implements Unbinder {
    public BindPlusNumActivity target;

    /**
     * The four click views are held because unbind must remove their listeners; ivLeft and btnBind
     * are referenced nowhere else in the binding.
     */
    public View ivLeftView;
    public View tvSendView;
    public View btnBindView;
    public View llRuleView;

    public BindPlusNumActivity_ViewBinding(final BindPlusNumActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        // The cast only checks that iv_left is an ImageView; the activity has no field for it.
        Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The result is discarded here and in the next four lookups; each one only makes binding
        // fail when the layout lacks that id.
        Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
        Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // These two lookups also store nothing; ll_phone and view must exist in the layout, but
        // the activity never reads them.
        Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.etSendNum = Utils.findRequiredViewAsType(source, R.id.et_send_num, "field 'etSendNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        // View.setOnClickListener also makes a view clickable, so tvSend accepts clicks until the
        // activity's TextWatcher first changes that.
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_code and view1 are checked for presence only, like the lookups above.
        Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
        Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
        btnBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rule, "field 'llRule' and method 'onViewClicked'");
        // llRule gets both a field and a listener; when a number is already bound, the activity
        // hides this row, and with it this click target.
        target.llRule = Utils.castView(view, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
        llRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
        target.llLayoutPhone = Utils.findRequiredViewAsType(source, R.id.ll_layout_phone, "field 'llLayoutPhone'", LinearLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.llYes = Utils.findRequiredViewAsType(source, R.id.ll_yes, "field 'llYes'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BindPlusNumActivity target = this.target;
        // A second unbind throws here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etPhone = null;
        target.etSendNum = null;
        target.tvSend = null;
        target.llRule = null;
        target.cbSelect = null;
        target.llLayoutPhone = null;
        target.tvPhone = null;
        target.llYes = null;

        // Removing the listeners leaves the views with no reference to the anonymous classes that
        // captured the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        btnBindView.setOnClickListener(null);
        btnBindView = null;
        llRuleView.setOnClickListener(null);
        llRuleView = null;
    }
}
