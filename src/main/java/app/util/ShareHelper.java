/*
 * Helpers for WeChat sharing and for price text. Decimal strings are rounded to two places, images
 * are fetched through Glide into a bitmap callback with a five-second timeout, and bitmaps are
 * turned into JPEG bytes. WXMediaMessage requests are built and sent to a chat session.
 * shareMiniProgram ties these together: it checks that WeChat is installed and new enough, loads
 * the cover image, and builds and sends the message only inside the callback that loadBitmap
 * calls.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;

import com.dalteto.uushop.R;
import com.dalteto.uushop.UUApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.rx.RxUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ShareHelper {

    /**
     * Returns "0.00" for null or empty input; otherwise rounds half-up to two places, e.g.
     * "12.345" -> "12.35" and "7" -> "7.00". Text that is not a number makes BigDecimal throw
     * NumberFormatException.
     */
    public static String formatPrice(String discount) {
        String temp = "0.00";
        if (TextUtils.isEmpty(discount)) {
            return temp;
        }
        BigDecimal b1 = new BigDecimal(discount);
        BigDecimal b3 = b1.setScale(2, RoundingMode.HALF_UP);
        return b3.toString();
    }

    public static String formatPriceTrimmed(String discount) {
        String temp = "0";
        if (TextUtils.isEmpty(discount)) {
            return temp;
        }
        BigDecimal b1 = new BigDecimal(discount);
        BigDecimal b3 = b1.setScale(2, RoundingMode.HALF_UP);
        temp = b3.toString();
        // Strips trailing zeros after rounding: "12.00" loses the dot and both zeros to give "12",
        // "12.50" gives "12.5", and "12.34" stays as it is. Empty input returns "0".
        if (temp.endsWith("00")) {
            temp = temp.substring(0,temp.length()-3);
        } else if (temp.endsWith("0")) {
            temp = temp.substring(0,temp.length()-1);
        }
        return temp;
    }

    /**
     * Loads url into a reqSize-square target. Whichever comes first, success, failure or the
     * 5-second timeout, removes the other pending posts. The Handler binds to the calling thread's
     * Looper, so the caller must be on a Looper thread, normally the main thread.
     */
    public static void loadBitmap(final Activity activity, int reqSize, String url, BitmapCallback bitmapCallback) {
        final Handler handler = new Handler();
        CustomTarget target = new CustomTarget(reqSize, reqSize) {
            @Override
            public void onResourceReady(Object resource, Transition transition) {
                Bitmap bitmap = (Bitmap) resource;
                // Cancels the timeout so it cannot clear the target or show a toast after the
                // bitmap has been delivered.
                handler.removeCallbacksAndMessages(null);
                bitmapCallback.onBitmapLoaded(bitmap);
                // Clearing is posted instead of done here because Glide does not allow a target to
                // be cleared from inside its own delivery callback.
                handler.post(() -> RxUtils.requestManager(activity).clear(this));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                handler.removeCallbacksAndMessages(null);
                // fall back to the app logo
                bitmapCallback.onBitmapLoaded(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_logo));
                handler.post(() -> RxUtils.requestManager(activity).clear(this));
            }
        };
        // If neither callback has run within 5000 ms, the load is cleared and a toast is shown;
        // bitmapCallback is never called in that case.
        handler.postDelayed(() -> {
            RxUtils.requestManager(activity)
                    .clear(target);
            ToastUtils.show("请求超时");
        }, 5000L);
        RequestBuilder builder = RxUtils.requestManager(activity).asBitmap();
        // set the url to load
        builder.load(url);
        builder.into(target);
    }


    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }


    /**
     * Encodes as JPEG at quality 100. With recycle true the source bitmap cannot be used
     * afterwards. ByteArrayOutputStream.close declares IOException, which is why the try block is
     * needed.
     */
    public static byte[] compressToBytes(Bitmap imageBitmap, boolean recycle) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        if (recycle) {
            imageBitmap.recycle();
        }
        byte[] bytes = stream.toByteArray();
        try {
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Goes through String.valueOf, so 2.5 becomes "2.50"; BigDecimal also accepts exponent forms
     * such as "1.0E-5".
     */
    public static String formatDecimal(double decimal) {
        return formatPrice(String.valueOf(decimal));
    }

    /**
     * Scales the thumbnail to 150x150 and uses its JPEG when it is at most 32 KB (32768 bytes).
     * Otherwise it falls back to the bundled youyou drawable, scaled the same way. The request
     * goes to a chat session, with the current time in milliseconds as the transaction id.
     */
    public static void shareWebpage(String url, String title, String content, Activity activity, IWXAPI wxApi, Bitmap bitmap) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = content;
        bitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        byte[] bytes = compressToBytes(bitmap, false);
        if (bytes.length <= 1024 * 32) {
            msg.thumbData = bytes;
        } else {
            Bitmap defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.youyou);
            bitmap = Bitmap.createScaledBitmap(defaultBitmap, 150, 150, true);
            defaultBitmap.recycle();
            msg.thumbData = compressToBytes(bitmap, false);
        }
        int size = msg.thumbData.length;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    /**
     * Shows a toast and returns without loading anything if WeChat is not installed or reports a
     * supported API level below 0x21020001.
     */
    public static void shareMiniProgram(Activity activity, String title, String description, String path, String webpageUrl, String hdImagePath) {
        IWXAPI wxApi = UUApplication.getWxApi();
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.show("您还没有安装微信");
            return;
        } else if (wxApi.getWXAppSupportAPI() < 0x21020001) {
            ToastUtils.show("当前微信版本不支持此功能");
            return;
        }
        loadBitmap(activity, 500, hdImagePath, bitmap -> {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = webpageUrl;
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
            miniProgramObj.path = path;
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = title;
            msg.description = description;
            // Scales the cover to 250x250 without filtering, with a 128 KB (131072-byte) thumbnail
            // limit. The fallback drawable is compressed at its decoded size and recycled
            // afterwards.
            bitmap = Bitmap.createScaledBitmap(bitmap, 250, 250, false);
            byte[] bytes = compressToBytes(bitmap, false);
            if (bytes.length <= 1024 * 128) {
                msg.thumbData = bytes;
            } else {
                Bitmap defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.youyou);
                msg.thumbData = compressToBytes(defaultBitmap, true);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            wxApi.sendReq(req);
        });
    }

}
