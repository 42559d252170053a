package com.dalteto.uushop.features.common.dialog;

import com.dalteto.uushop.R;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

/**
 * Declares a protected no-argument constructor; its binding's ids are in the share layout.
 */
public class PhotoDialog extends BaseDialog {

    protected PhotoDialog() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }
}
