/*
 * Shows the PLUS membership offer from R.layout.dialog_plus, and ButterKnife sends the taps on its
 * three views to onViewClicked.
 */
package com.dalteto.uushop.features.common.dialog;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.home.activity.PlusActivity;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

import app.rx.RxUtils;

/**
 * Offers the PLUS membership: the right button opens the PLUS page, the others only close.
 */
public class PlusDialog extends BaseDialog {

    public PlusDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_plus;
    }

    @OnClick({R.id.iv_close, R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            // tv_left falls through to the close case, so both only dismiss.
            case R.id.tv_left:
                dismiss();
                break;
            case R.id.tv_right:
                // The dialog is dismissed before PlusActivity starts, so it is not still showing
                // when the user comes back.
                dismiss();
                RxUtils.startActivity(PlusActivity.class);
                break;
        }
    }
}
