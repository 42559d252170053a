/*
 * Connects AddressActivity to its layout through ButterKnife: it assigns the title, list and
 * placeholder fields and wires the add button to open AddressAddActivity. unbind clears those
 * fields and the button listener, and throws if it is called twice.
 */
package com.dalteto.uushop.features.user.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;

public class AddressActivity_ViewBinding implements Unbinder {

  public AddressActivity target;

  public View addressAddView;

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvAddr = Utils.findRequiredViewAsType(source, R.id.rv_addr, "field 'rvAddr'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.address_add, "field 'addressAdd' and method 'onClick'");
    Utils.castView(view, R.id.address_add, "field 'addressAdd'", TextView.class);
    addressAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // 新增收货地址
        Intent intent = new Intent(target, AddressAddActivity.class);
        // An empty addr_id makes AddressAddActivity start in create mode.
        intent.putExtra("addr_id", "");
        target.startActivity(intent);
      }
    });
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // target is nulled below, so a second call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvAddr = null;
    target.img = null;

    addressAddView.setOnClickListener(null);
    addressAddView = null;
  }
}
