/*
 * Sets BussinessFragment's view fields to the views found in the inflated layout and attaches the
 * click handling for the send button, following ButterKnife's Unbinder contract. The constructor
 * looks up each id as required, so a missing view or one of the wrong type fails right away.
 * unbind reverses every assignment. tvSendView is kept only so unbind can detach its listener.
 */
package com.dalteto.uushop.features.bussiness;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.common.activity.LeavingMessageActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BussinessFragment_ViewBinding implements Unbinder {
  public BussinessFragment target;

  public View tvSendView;

  public BussinessFragment_ViewBinding(final BussinessFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // Rapid repeat taps are dropped, and a tap on tv_send opens LeavingMessageActivity from the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (v.getId() == R.id.tv_send) {
          target.startActivity(new Intent(target.getContext(), LeavingMessageActivity.class));
        }
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.joinPager = Utils.findRequiredViewAsType(source, R.id.join_pager, "field 'joinPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BussinessFragment target = this.target;
    // A second unbind call throws, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSend = null;
    target.magicIndicator = null;
    target.joinPager = null;

    // Clearing the listener drops the anonymous class's reference to target, so the view no longer
    // holds the fragment.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
