/*
 * Binds a RegionDialog's four region wheels into its fields and routes the cancel and confirm
 * views to its onViewClicked through debouncing listeners. unbind clears the fields and detaches
 * the listeners, and it may be called only once.
 */
package com.dalteto.uushop.features.common.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.dalteto.uushop.R;

public class RegionDialog_ViewBinding implements Unbinder {
  public RegionDialog target;

  /**
   * Kept only so unbind can detach their listeners; the dialog has no fields for these two views.
   */
  public View cancelView;
  public View sureView;

  public RegionDialog_ViewBinding(final RegionDialog target, View source) {
    this.target = target;

    target.wvProvince = Utils.findRequiredViewAsType(source, R.id.wv_province, "field 'wvProvince'", WheelView.class);
    target.wvCity = Utils.findRequiredViewAsType(source, R.id.wv_city, "field 'wvCity'", WheelView.class);
    target.wvDistrict = Utils.findRequiredViewAsType(source, R.id.wv_district, "field 'wvDistrict'", WheelView.class);
    target.wvStreet = Utils.findRequiredViewAsType(source, R.id.wv_street, "field 'wvStreet'", WheelView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegionDialog target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvProvince = null;
    target.wvCity = null;
    target.wvDistrict = null;
    target.wvStreet = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
