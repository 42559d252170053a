/*
 * Invite dialog that shows a poster image and a circle-cropped code image, then shares the
 * rendered poster area to WeChat Moments. The constructor stores both URLs and registers the
 * WeChat API. initWindow loads the images and sizes the window. onViewClicked either dismisses the
 * dialog or captures rlImg as a bitmap and sends it to Moments with a 100x100 thumbnail, leaving
 * the dialog open after sharing.
 */
package com.dalteto.uushop.features.myshop.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.widgets.dialog.BaseDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.rx.RxUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.util.RequestUtils;

public class ShopInviteDialog extends BaseDialog {

    @BindView(R.id.iv_img)
    public ImageView ivImage;
    @BindView(R.id.image)
    public ImageView ivImg;

    @BindView(R.id.rl_img)
    public RelativeLayout rlImg;

    public String imageUrl;

    public String codeImageUrl;

    public IWXAPI wxApi;

    /**
     * wxApi is created and registered here, before any view exists, so it is ready when tv_sure is
     * tapped.
     */
    public ShopInviteDialog(String imageUrl, String codeImageUrl, Context context) {
        super(context);
        this.imageUrl = imageUrl;
        this.codeImageUrl = codeImageUrl;

        /*微信api*/
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public int getLayoutId() {
        return  R.layout.item_shop_invite_dialog;
    }

    @Override
    public void initWindow() {
        // imageUrl goes to ivImage, which is bound to iv_img; codeImageUrl goes to ivImg, bound to
        // image, and is cropped to a circle.
        RxUtils.glideWith(getContext())
                .load(imageUrl)
                .into(ivImage);

        RxUtils.glideWith(getContext())
                .load(codeImageUrl)
                .transform(new CircleCrop())
                .into(ivImg);

        setCancelable(true);
        setCanceledOnTouchOutside(true);


        Window window = getWindow();


        // The width fills the screen and the height wraps the content, so the poster stays
        // centered vertically.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setGravity(Gravity.CENTER);
        }
    }

    @OnClick({R.id.iv_delete, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                dismiss();
                break;
            case R.id.tv_sure:

                // Renders rlImg, which holds the loaded images, so the shared picture matches what
                // is on screen.
                Bitmap bitmap = RxUtils.viewToBitmap(rlImg);

                WXImageObject wxImageObject = new WXImageObject(bitmap);

                WXMediaMessage wxMediaMessage = new WXMediaMessage();
                wxMediaMessage.mediaObject = wxImageObject;

                Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                // Recycled only after both the image object and the scaled thumbnail source have
                // been built from it.
                bitmap.recycle();
                wxMediaMessage.thumbData = app.util.ShareHelper.compressToBytes(bmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds tags this request so that WeChat's response can
                // be matched to it.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = wxMediaMessage;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;

                wxApi.sendReq(req);

                // Unlike the delete case, the dialog stays open after sharing.
                break;
        }
    }
}
