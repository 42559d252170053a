package com.dalteto.uushop.features.common.dialog;

import com.dalteto.uushop.widgets.dialog.BaseDialog;

/**
 * Declares nothing beyond a protected no-argument constructor.
 */
public class PhotoDialog extends BaseDialog {

    protected PhotoDialog() {
        super(null);
    }
}
