/*
 * Wires WelcomeFragment to its inflated layout. The constructor fills ivLead, btnAction, view1 to
 * view3 and test from source, and sends clicks on btn_action, btn_test and view4 to onClick.
 * unbind clears those fields and listeners, and can be called only once.
 */
package com.dalteto.uushop.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
  public WelcomeFragment target;

  public View viewBtnAction;

  public View viewBtnTest;

  public View viewView4;

  public WelcomeFragment_ViewBinding(final WelcomeFragment target, View source) {
    this.target = target;

    View view;
    target.ivLead = Utils.findRequiredViewAsType(source, R.id.iv_lead, "field 'ivLead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onClick'");
    // btn_action is kept in two places: on the fragment for visibility changes, and here so unbind
    // can drop its listener.
    target.btnAction = view;
    viewBtnAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The indicator views get no listeners and are only stored on the fragment.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'test' and method 'onClick'");
    target.test = Utils.castView(view, R.id.btn_test, "field 'test'", Button.class);
    viewBtnTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view4, "field 'view4' and method 'onClick'");
    // view4 is not stored on the fragment. This call only checks that it is a TextView, and
    // viewView4 keeps it for unbind.
    Utils.castView(view, R.id.view4, "field 'view4'", TextView.class);
    viewView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLead = null;
    target.btnAction = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.test = null;
    // Removing the listeners stops the views from holding a reference to the fragment through
    // target.
    viewBtnAction.setOnClickListener(null);
    viewBtnAction = null;
    viewBtnTest.setOnClickListener(null);
    viewBtnTest = null;
    viewView4.setOnClickListener(null);
    viewView4 = null;
  }
}
