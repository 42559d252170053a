package com.dalteto.uushop.features.myshop.dialog;

import android.app.Activity;

import com.dalteto.uushop.R;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

/**
 * Asks to confirm handing out a card; its binding dismisses it on cancel or confirm.
 */
public class DeliveryCardDialog extends BaseDialog {

    public DeliveryCardDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delivery_card;
    }
}
