/*
 * Shows a centered, full-width dialog for one order that either just closes or asks in a second
 * alert whether the goods were received, and sends a confirm-order request only from that alert's
 * confirm button. The order code, serial and type given to the constructor are kept in public
 * fields and read only when the request is built, so changing them before the confirm tap changes
 * what is sent. The request's outcome goes to a FoundExchangeCallback that is handed this dialog.
 */
package com.dalteto.uushop.features.user.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.FoundConfirmRst;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

import app.user.callback2.FoundExchangeCallback;
import app.net.ShopApiClient;
import app.util.RequestUtils;
import app.util.strings.StringHelper;
import app.rx.RxUtils;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class FoundExchangeDialog extends BaseDialog {

    /**
     * Kept because the follow-up alert is built on this Activity after the dialog itself has
     * already been dismissed.
     */
    public Activity activity;
    public String orderCode;
    public String orderSn;
    public String orderType;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_exchange_found;
    }

    @Override
    public void initWindow() {

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window win = getWindow();
        if (win != null) {

            // Clearing the decor view's padding lets the MATCH_PARENT width reach the screen edges
            // instead of stopping at the window background's insets.
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = win.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(attributes);
            win.setGravity(Gravity.CENTER);

        }
    }

    /**
     * Both ids are wired to this method by the matching binding class; any other id falls through
     * the switch and does nothing.
     */
    @OnClick({R.id.tv_exchange, R.id.tv_zb})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.tv_zb:
                dismiss();
                break;

            case R.id.tv_exchange:

                // This dialog closes before the alert opens, so the two are never on screen
                // together and cancelling the alert leaves neither showing.
                dismiss();

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("确认收到商品");

                // The request is sent only from the negative (确认) button. The positive (取消) button has a
                // null listener, so cancelling just closes the alert with nothing sent.
                DialogInterface.OnClickListener oc_confirm = (dialog, i) -> {

                    FoundConfirmRst confirmRst = new FoundConfirmRst(orderCode, orderSn, orderType);

                    // The user token is read at tap time from the dialog's context; the first and
                    // third arguments are passed exactly as each request in these files passes
                    // them.
                    ShopApiClient.getInstance().service.confirmOrder(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), "")
                            , confirmRst, 3, RequestUtils.getToken(getContext())).compose(RxUtils::transform).subscribe(new FoundExchangeCallback(FoundExchangeDialog.this));

                };

                String set_exchange = "确认";
                builder.setNegativeButton(set_exchange, oc_confirm);

                String tv_look = "取消";
                builder.setPositiveButton(tv_look, null);
                builder.show();
                break;

        }
    }

    public interface Callback {
    }

    public FoundExchangeDialog(Activity context, String orderCode, String orderSn, String type,
                               Callback callback) {

        super(context);
        this.activity = context;
        this.orderCode = orderCode;
        this.orderSn = orderSn;
        this.orderType = type;
    }

    @Override
    public void show() {

        super.show();

    }
}
