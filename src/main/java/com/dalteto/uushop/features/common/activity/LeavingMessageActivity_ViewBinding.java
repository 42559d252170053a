/*
 * Binds the message board layout to LeavingMessageActivity. The constructor finds the title,
 * counter and four input views, and wires the back icon and commit button to onViewClicked. unbind
 * clears those activity fields and detaches both listeners.
 */
package com.dalteto.uushop.features.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class LeavingMessageActivity_ViewBinding implements Unbinder {
  public LeavingMessageActivity activity;

  /**
   * The back icon and commit button are not fields on the activity. These two references exist
   * only so unbind can remove their listeners.
   */
  public View leftView;
  public View commitView;

  public LeavingMessageActivity_ViewBinding(final LeavingMessageActivity activity, View source) {
    this.activity = activity;
    View view;

    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    // findRequiredView throws if iv_left is missing, and castView throws if the view is not an
    // ImageView, so binding fails before any listener is set.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    activity.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    activity.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    activity.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    // The listener forwards to onViewClicked, whose switch sends tv_commit to the validation and
    // submit branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling activity first makes a second unbind hit the guard and throw.
    LeavingMessageActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.tvTitle = null;
    target.tvMax = null;
    target.etTitle = null;
    target.etContent = null;
    target.etName = null;
    target.etPhone = null;

    // Removing the listeners releases the captured activity from both views.
    leftView.setOnClickListener(null);
    leftView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
