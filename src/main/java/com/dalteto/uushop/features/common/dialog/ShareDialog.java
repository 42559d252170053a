/*
 * Lets the user share through the WeChat SDK from a bottom-anchored dialog, and the payload
 * depends on shareType. Type 1 sends a web page link with a bundled thumbnail to the session or
 * timeline scene. Type 2 passes goods data to ShareHelper.shareMiniProgram from one button and
 * asks the shop API for an image from the other. Type 3 sends plain text to a session. The short
 * constructor fixes shareType at 1 and supplies only link data, while the long one also carries
 * goods and shop details. Each tap dismisses the dialog before sending, and the image response
 * goes to ShareDialogCallback together with this dialog.
 */
package com.dalteto.uushop.features.common.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.UUApplication;
import com.dalteto.uushop.widgets.dialog.BaseDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.rx.RxUtils;

import app.ui.share.ShareDialogCallback;
import app.net.ShopApiClient;
import app.util.RequestUtils;
import app.util.ShareHelper;
import app.util.ToastUtils;

import app.util.strings.StringHelper;

public class ShareDialog extends BaseDialog {

  /**
   * Created both in the short constructor and in initWindow; shareWebpage sends through it, while
   * the text share uses the application-wide API from UUApplication.
   */
  public IWXAPI wxApi;
  public Activity activity;
  public Bitmap thumbBitmap;

  /**
   * 1 selects the web page share, 2 the helper share or image request, 3 the text share; with any
   * other value both buttons only dismiss.
   */
  public int shareType;
  public String title;
  public String description;
  public String dataId;
  public String goodsName;
  public String goodsPrice;
  public String goodsCover;
  public String shopName;
  public String shopId;
  public String tip;
  public String linkUrl;
  public String goodsId;
  public String imageUrl;
  public int shareMode;

  public View rootView;
  public TextView titleView;
  public TextView tipView;
  public TextView subtitleView;
  public TextView priceView;
  public TextView nameView;
  public ImageView goodsImageView;
  public ImageView codeImageView;
  public LinearLayout posterLayout;
  public ImageView quanIcon;
  public ImageView wechatIcon;
  public TextView cancelText;
  public TextView copyText;
  public TextView shareText;
  public LinearLayout shareLayout;



  public ShareDialog(Activity context, String title, String description, String dataId, String linkUrl) {
    super(context);
    wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
    wxApi.registerApp("YOUR_WECHAT_APP_ID");
    this.activity = context;
    this.title = title;
    this.description = description;
    this.dataId = dataId;
    this.shareType = 1;
    this.linkUrl = linkUrl;
  }

  public ShareDialog(Activity context, String title, String description, String dataId, int shareType,
                     String goodsId, String imageUrl, String linkUrl, String goodsName,
                     String goodsPrice, String goodsCover, String shopName, String shopId,
                     String tip, int shareMode) {
    super(context);
    this.activity = context;
    this.title = title;
    this.description = description;
    this.dataId = dataId;
    this.shareType = shareType;
    this.goodsId = goodsId;
    this.imageUrl = imageUrl;
    this.linkUrl = linkUrl;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsCover = goodsCover;
    this.shopName = shopName;
    this.shopId = shopId;
    this.tip = tip;
    this.shareMode = shareMode;
  }


  @Override
  public void initWindow() {
    setCancelable(true);
    setCanceledOnTouchOutside(true);
    // Recreated here on every show setup, so wxApi is set whichever constructor built the dialog.
    wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);

    Window window = getWindow();
    if (window != null) {
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(lp);
      window.setGravity(Gravity.BOTTOM);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_share;
  }

  @Override
  public void show() {
    super.show();
  }

  @OnClick({R.id.ll_wxchat, R.id.ll_quan})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_wxchat:
        // Dismissing first means the dialog closes even when a check below returns early with a
        // tip.
        dismiss();
        if (shareType == 1) {
          shareWebpage(SendMessageToWX.Req.WXSceneSession);
        } else if (shareType == 2) {
          ShareHelper.shareMiniProgram(activity, title, description, imageUrl, "https://shop.example/wei/public/api/wx/", dataId);
        } else if (shareType == 3) {
          IWXAPI api = UUApplication.getWxApi();
          if (!api.isWXAppInstalled()) {
            ToastUtils.showTip("您还没有安装微信");
            return;
          }
          // Text sharing is refused with a tip when the installed client reports a supported API
          // level below this threshold.
          if (api.getWXAppSupportAPI() < 553779201) {
            ToastUtils.showTip("当前微信版本不支持此功能");
            return;
          }
          WXTextObject textObj = new WXTextObject();
          textObj.text = title;
          WXMediaMessage msg = new WXMediaMessage();
          msg.mediaObject = textObj;
          msg.description = title;
          SendMessageToWX.Req req = new SendMessageToWX.Req();
          // The current time in milliseconds tags this request as its transaction id.
          req.transaction = String.valueOf(System.currentTimeMillis());
          req.message = msg;
          req.scene = SendMessageToWX.Req.WXSceneSession;
          api.sendReq(req);
        }
        break;
      case R.id.ll_quan:
        dismiss();

        if (shareType == 1) {
          shareWebpage(SendMessageToWX.Req.WXSceneTimeline);
        } else if (shareType == 2) {
          // The loading indicator is shown after dismiss; the callback receives the dialog and
          // handles the response.
          showLoading();

          ShopApiClient.getInstance().service.getWxImg(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), goodsId, dataId, 3, RequestUtils.getToken(getContext()))
            .compose(RxUtils::applySchedulers)
            .subscribe(new ShareDialogCallback(ShareDialog.this));
        }
        break;
    }
  }

  /**
   * Builds a message only when shareType is 1 and otherwise does nothing; the thumbnail is decoded
   * from a bundled drawable and compressed to bytes by ShareHelper, and scene picks session or
   * timeline.
   */
  public final void shareWebpage(int scene) {
    if (shareType == 1) {
      WXWebpageObject webObj = new WXWebpageObject();
      webObj.webpageUrl = linkUrl;
      WXMediaMessage msg = new WXMediaMessage(webObj);
      msg.title = title;
      msg.description = description;
      Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_drgon);
      msg.thumbData = ShareHelper.compressToBytes(bmp, true);
      SendMessageToWX.Req req = new SendMessageToWX.Req();
      req.transaction = String.valueOf(System.currentTimeMillis());
      req.message = msg;
      req.scene = scene;
      wxApi.sendReq(req);
    }
  }

}
