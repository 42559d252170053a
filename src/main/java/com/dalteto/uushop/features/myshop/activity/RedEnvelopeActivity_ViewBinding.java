/*
 * Binds RedEnvelopeActivity's form views and wires the submit view. Its click handler checks the
 * two numeric fields, shows loading and posts the envelope request. The request body is built from
 * the raw field text plus the trimmed note. The call runs through RxUtils.applySchedulers, and
 * RedEnvelopeCallback, given the activity and the note, receives the result. unbind clears the
 * bound fields and the submit listener and can run only once.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.RedEnvelopeRst;

import app.rx.RxUtils;

import app.util.strings.StringHelper;
import app.net.ShopApiClient;
import app.ui.listeners.RedEnvelopeCallback;
import app.util.RequestUtils;

public class RedEnvelopeActivity_ViewBinding implements Unbinder {
  public RedEnvelopeActivity target;

  public View commitView;

  public RedEnvelopeActivity_ViewBinding(final RedEnvelopeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvNumberHint = Utils.findRequiredViewAsType(source, R.id.tv_number_hint, "field 'tvNumberHint'", TextView.class);
    target.etJf = Utils.findRequiredViewAsType(source, R.id.et_jf, "field 'etJf'", EditText.class);
    target.tvJfHint = Utils.findRequiredViewAsType(source, R.id.tv_jf_hint, "field 'tvJfHint'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // The submit view has no field on the activity, so it is looked up without a type check and
    // kept in commitView only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        String number = target.etNumber.getText().toString();
        String jf = target.etJf.getText().toString();

        // isEmpty is tested first so parseInt never sees an empty string. An empty or zero value
        // ends the click with no message; for example, number "0" returns here before any loading
        // indicator appears.
        if (TextUtils.isEmpty(number) || Integer.parseInt(number) == 0) {
          return;
        }
        if (TextUtils.isEmpty(jf) || Integer.parseInt(jf) == 0) {
          return;
        }

        String note = target.etNote.getText().toString().trim();

        // Loading is shown only after both checks pass; nothing in this handler dismisses it.
        target.showLoading();

        // number and jf go into the body as the typed text, not the parsed integers, so "007"
        // passes the check and is sent as "007".
        RedEnvelopeRst json = new RedEnvelopeRst(number, jf, note);

        // The note handed to the callback is the same trimmed string placed in the body.
        ShopApiClient.getInstance().service.addRedEnvelope(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), json, 3, RequestUtils.getToken(target))
            .compose(RxUtils::applySchedulers).subscribe(new RedEnvelopeCallback(target, note));

      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etNumber = null;
    target.tvNumberHint = null;
    target.etJf = null;
    target.tvJfHint = null;
    target.etNote = null;
    target.tvTotal = null;

    // Clearing the listener releases the anonymous class's reference to target.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
