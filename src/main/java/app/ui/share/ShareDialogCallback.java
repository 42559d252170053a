/*
 * Builds the share poster once the server returns image URLs. It inflates a fresh poster layout
 * into the dialog's fields, fills its text from values already stored on the dialog, then starts
 * two Glide bitmap loads. The background goes to BackgroundImageTarget and the QR code to
 * WxImageShareTarget, which snapshots rootView and sends it to WeChat, so every field set here
 * must be ready before that target runs.
 */
package app.ui.share;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.WxImgBean;
import com.dalteto.uushop.features.common.dialog.ShareDialog;

import app.glide.GlideRequestBuilder;
import app.net.callback.BaseRespObserver;
import app.util.SpanTextBuilder;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

public class ShareDialogCallback extends BaseRespObserver {

  public final ShareDialog dialog;

  public ShareDialogCallback(ShareDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void showError(Integer errorCode, String errorMsg) {
    dialog.dismissLoading();
    ToastUtils.showError(errorMsg);
  }

  @Override public void handleData(Object o) {
    WxImgBean data = (WxImgBean) o;
    dialog.dismissLoading();

    // The layout is inflated without a parent and is not attached here; it is only measured and
    // drawn later for the snapshot.
    dialog.rootView = View.inflate(dialog.activity, R.layout.dialog_photo, null);
    dialog.titleView = dialog.rootView.findViewById(R.id.tv_good_name);
    dialog.subtitleView = dialog.rootView.findViewById(R.id.tv_good_price);
    dialog.quanIcon = dialog.rootView.findViewById(R.id.iv_img);
    dialog.wechatIcon = dialog.rootView.findViewById(R.id.iv_wx_img);
    dialog.cancelText = dialog.rootView.findViewById(R.id.tv_yg_money);
    dialog.copyText = dialog.rootView.findViewById(R.id.tv_plus_money);
    dialog.shareText = dialog.rootView.findViewById(R.id.tv_plus_price);
    dialog.shareLayout = dialog.rootView.findViewById(R.id.ll_money);
    dialog.titleView.setText(dialog.title);
    dialog.cancelText.setText(dialog.shopName);
    dialog.copyText.setText(dialog.shopId);

    // The subtitle shows the goods name with a ¥ prefix and four trailing spaces.
    SpanTextBuilder builder = SpanTextBuilder.into(dialog.subtitleView);
    builder.appendText(
      StringHelper.newBuilder("¥").append(dialog.goodsName).append("    ").toString());
    builder.build();

    // This composite line holds a plus icon, the price with ¥, and the cover value as points (积分),
    // all in gray.
    SpanTextBuilder builders = new SpanTextBuilder();
    builders.appendImage(R.drawable.plus, 3);
    builders.appendText("¥" + dialog.goodsPrice);
    builders.appendText("+" + dialog.goodsCover + "积分");
    builders.foregroundColor = dialog.activity.getResources().getColor(R.color.gray_500);
    dialog.shareText.setText(builders.build());
    // The line is shown only when there is no tip and shareMode is 2; shareLayout is hidden in
    // both branches.
    if (TextUtils.isEmpty(dialog.tip) && dialog.shareMode == 2) {
      dialog.shareLayout.setVisibility(View.GONE);
      dialog.shareText.setVisibility(View.VISIBLE);
    } else {
      dialog.shareLayout.setVisibility(View.GONE);
      dialog.shareText.setVisibility(View.GONE);
    }
    //背景图
    GlideRequestBuilder<Bitmap> backgroundRequest = app.rx.RxUtils.with(dialog.activity).asBitmap();
    backgroundRequest.load(data.getBgimg());
    backgroundRequest.into(new BackgroundImageTarget(this));
    //二维码
    GlideRequestBuilder<Bitmap> qrCodeRequest = app.rx.RxUtils.with(dialog.activity).asBitmap();
    qrCodeRequest.load(data.getWxcodeimg());
    qrCodeRequest.into(new WxImageShareTarget(this));
  }
}
