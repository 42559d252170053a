package com.dalteto.uushop.features.home.dialog;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.home.activity.WheelActivity;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

import app.rx.RxUtils;

/**
 * New-user lucky wheel invitation: the picture opens the wheel, the close icon only dismisses.
 */
public class WheelDialog extends BaseDialog {

    public WheelDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wheel;
    }

    @OnClick({R.id.iv_delete, R.id.iv_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                dismiss();
                break;
            case R.id.iv_img:
                // Either way the dismiss listener of the home page marks the invitation as seen.
                dismiss();
                RxUtils.startActivity(WheelActivity.class);
                break;
        }
    }
}
