/*
 * Registers the device with the push service and reports the outcome to the app's callback-handler
 * service. run prefixes the stored app key with "umeng:" and passes that string as both leading
 * identifiers, together with the secret. The RequestUtils class monitor is held during the call.
 * Success, reported failure and a thrown RegisterException each enqueue an Intent with the same
 * action, scoped to the app's own package, and the "status" extra tells them apart.
 */
package app.push;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengMessageCallbackHandlerService;
import com.umeng.message.service.UMJobIntentService;

import app.log.PushLog;
import app.register.callback.RegisterCallback;
import app.register.core.RegisterException;
import app.util.RequestUtils;
import app.util.strings.StringHelper;

public class RegisterTask implements Runnable {
    public final PushManager pushManager;

    public RegisterTask(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public void run() {
        // For example, a stored key "abc" gives "umeng:abc", and an empty stored key gives just
        // "umeng:".
        String appkey = StringHelper.newBuilder("umeng:").append(this.pushManager.getAppKey()).toString();
        String appSecret = this.pushManager.getAppSecret();
        try {
            PushLog.update();
        } catch (Exception e) {
        }
        try {
            Context context = this.pushManager.context;
            RegisterCallback callback = new RegisterCallback() {
                @Override
                public void onSuccess(final String registrationId) {
                    PushManager.getTag();
                    try {
                        PushLog.update();
                    } catch (Exception e) {
                    }
                    PushManager manager = RegisterTask.this.pushManager;
                    Intent intent = new Intent();
                    // Setting the package limits the Intent to this app before it is handed to the
                    // job service.
                    intent.setPackage(manager.context.getPackageName());
                    intent.setAction("com.umeng.messge.registercallback.action");
                    // Only the success path carries a registration id, alongside status true.
                    intent.putExtra("registration_id", registrationId);
                    intent.putExtra("status", true);
                    UMJobIntentService.enqueueWork(manager.context, UmengMessageCallbackHandlerService.class, intent);
                }

                @Override
                public void onFailure(final String errorCode, final String errorMsg) {
                    PushManager.getTag();
                    PushManager manager = RegisterTask.this.pushManager;
                    Intent intent = new Intent();
                    intent.setPackage(manager.context.getPackageName());
                    intent.setAction("com.umeng.messge.registercallback.action");
                    // A reported failure carries the error code under "s" and the message under
                    // "s1".
                    intent.putExtra("status", false);
                    intent.putExtra("s", errorCode);
                    intent.putExtra("s1", errorMsg);
                    UMJobIntentService.enqueueWork(manager.context, UmengMessageCallbackHandlerService.class, intent);
                }
            };
            // Holding this class lock serializes the call with any other code that synchronizes on
            // RequestUtils.class.
            synchronized (RequestUtils.class) {
                RequestUtils.register(context, appkey, appkey, appSecret, "android@umeng", callback);
            }
        } catch (RegisterException e) {
            try {
                PushLog.update();
            } catch (Exception e1) {
            }
            Intent intent = new Intent();
            intent.setPackage(this.pushManager.context.getPackageName());
            intent.setAction("com.umeng.messge.registercallback.action");
            intent.putExtra("status", false);
            // A thrown failure carries only the exception message under "s1" and puts no "s" code,
            // so the receiver must handle that extra being absent.
            intent.putExtra("s1", e.getMessage());
            UMJobIntentService.enqueueWork(this.pushManager.context, UmengMessageCallbackHandlerService.class, intent);
        }
    }
}
