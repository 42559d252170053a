/*
 * Runs when the QR code bitmap arrives. It sets the bitmap on the poster, renders the whole
 * offscreen poster view into a bitmap, and shares that image to the WeChat timeline with a 100×100
 * thumbnail.
 */
package app.ui.share;

import android.graphics.Bitmap;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.RequestUtils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class WxImageShareTarget extends SimpleTarget {

  public final ShareDialogCallback holder;

  public WxImageShareTarget(ShareDialogCallback holder) {
    this.holder = holder;
  }

  @Override public void onResourceReady(Object res, Transition transition) {
    Bitmap resource = (Bitmap) res;
    holder.dialog.wechatIcon.setImageBitmap(resource);

    // 获取截图
    View view = holder.dialog.rootView;
    // Drops any older cached drawing so the snapshot reflects the newly set QR code.
    view.destroyDrawingCache();
    // 测量View大小
    int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    view.measure(widthSpec, heightSpec);
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    view.setDrawingCacheEnabled(true);

    // getDrawingCache builds the bitmap from the layout just applied, so measure and layout must
    // come first.
    holder.dialog.thumbBitmap = view.getDrawingCache();
    holder.dialog.wxApi = WXAPIFactory.createWXAPI(holder.dialog.activity,
      "YOUR_WECHAT_APP_ID", false);
    holder.dialog.wxApi.registerApp("YOUR_WECHAT_APP_ID");
    //初始化一个 WXImageObject IMediaObject 对象
    WXImageObject imageObject = new WXImageObject(holder.dialog.thumbBitmap);
    //构造一个WXMediaMessage对象
    WXMediaMessage message = new WXMediaMessage();
    message.mediaObject = imageObject;
    Bitmap thumbBitmap =
      Bitmap.createScaledBitmap(holder.dialog.thumbBitmap, 100, 100, true);
    // The full bitmap is recycled only after the scaled thumbnail has been created from it.
    holder.dialog.thumbBitmap.recycle();
    //设置缩略图
    message.thumbData = app.util.ShareHelper.compressToBytes(thumbBitmap, true);
    //构造一个Req
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    // The current time in milliseconds serves as the request's transaction id.
    req.transaction = String.valueOf(System.currentTimeMillis());
    req.message = message;
    req.scene = SendMessageToWX.Req.WXSceneTimeline; //朋友圈
    //调用api接口发送数据到微信
    holder.dialog.wxApi.sendReq(req);
  }
}
