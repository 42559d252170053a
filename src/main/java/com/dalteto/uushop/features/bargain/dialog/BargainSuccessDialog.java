/*
 * Shows a centered, full-width dialog with a circle-cropped photo and a name. One button closes it
 * and the other opens the user's order screen for the stored order id. Values come in through the
 * constructor, and initWindow both sizes the window and fills the two bound views, so it depends
 * on the binding being in place.
 */
package com.dalteto.uushop.features.bargain.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.user.activity.UserOrderActivity;
import app.glide.GlideRequestBuilder;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class BargainSuccessDialog extends BaseDialog {
    @BindView(R.id.iv_success_photo)
    public ImageView ivSuccessPhoto;
    @BindView(R.id.tv_success_name)
    public TextView tvSuccessName;
    public Context context;
    public String photoUrl;
    public String name;
    public String orderId;

    public BargainSuccessDialog(Context context, String photoUrl, String name, String orderId) {
        super(context);
        this.context = context;
        this.photoUrl = photoUrl;
        this.name = name;
        this.orderId = orderId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bargaining_success;
    }

    @Override
    public void initWindow() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = -1;
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the screen width and
            // is as tall as its content.
            lp.height = -2;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER);
        }
        // Loads photoUrl as a bitmap cropped to a circle into the bound photo view.
        GlideRequestBuilder photoRequest = RxUtils.with(context).asBitmap();
        photoRequest.load(photoUrl);
        photoRequest.transform(new CircleCrop()).into(ivSuccessPhoto);
        tvSuccessName.setText(name);
    }

    @OnClick({R.id.iv_delete, R.id.iv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                dismiss();
                break;
            case R.id.iv_detail:
                // parseInt throws NumberFormatException unless orderId holds a whole number. The
                // dialog is not dismissed before the order screen opens.
                int id = Integer.parseInt(orderId);
                UserOrderActivity.start(context, id);
                break;
        }
    }
}
