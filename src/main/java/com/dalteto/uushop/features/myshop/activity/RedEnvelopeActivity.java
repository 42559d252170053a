/*
 * Form for sending a red envelope, where edits to etNumber and etJf drive a live total; submitting
 * is handled in the view binding. initData registers the activity as the TextWatcher of both
 * fields. Each edit recomputes both hints and the total from the full current text of both fields,
 * not from the changed characters.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.features.myshop.dialog.RedEnvelopeDialog;

public class RedEnvelopeActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_number)
    public EditText etNumber;
    @BindView(R.id.tv_number_hint)
    public TextView tvNumberHint;
    @BindView(R.id.et_jf)
    public EditText etJf;
    @BindView(R.id.tv_jf_hint)
    public TextView tvJfHint;
    @BindView(R.id.et_note)
    public EditText etNote;
    @BindView(R.id.tv_total)
    public TextView tvTotal;

    public RedEnvelopeDialog dialog;

    // Lets code outside this class dismiss the loading indicator.
    public static void stopLoading(RedEnvelopeActivity activity) {
        activity.dismissLoading();
    }

    /**
     * Same effect as stopLoading; both just call dismissLoading on the given activity.
     */
    public static void endLoading(RedEnvelopeActivity activity) {
        activity.dismissLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_envelope;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        tvTitle.setText("发红包");

        // One watcher serves both fields, which is why onTextChanged reads both EditTexts instead
        // of using its s argument.
        etNumber.addTextChangedListener(this);
        etJf.addTextChangedListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String number = etNumber.getText().toString();
        String jf = etJf.getText().toString();
        // Each hint shows only while its own field is empty. For example, number "" and jf "5"
        // show the number hint and hide the jf hint.
        tvNumberHint.setVisibility(TextUtils.isEmpty(number) ? View.VISIBLE : View.GONE);
        tvJfHint.setVisibility(TextUtils.isEmpty(jf) ? View.VISIBLE : View.GONE);
        // If either field is empty, the total is reset to 0 without parsing, since
        // Integer.parseInt throws on an empty string.
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(jf)) {
            tvTotal.setText("0");
            return;
        }
        // The total is the plain product of the two integers. For example, number "3" and jf "20"
        // show 60.
        tvTotal.setText(String.valueOf(Integer.parseInt(number) * Integer.parseInt(jf)));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
