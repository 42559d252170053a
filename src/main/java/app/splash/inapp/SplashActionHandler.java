package app.splash.inapp;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.push.message.model.SplashMessage;

/**
 * Carries out the action of a click on a splash image: code 16 for the (top) image, whose action
 * is the message's action, and 17 for the bottom image, whose action is bottomAction.
 */
public class SplashActionHandler implements SplashAction {

    public void handle(Context context, SplashMessage msg, int code) {
        String action = code == 17 ? msg.bottomAction : msg.action;
        // "go_app" opens the app; any other action has nothing to open here and is only logged.
        if (TextUtils.equals("go_app", action)) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            Log.i("SplashActionHandler", "action " + action + " of message " + msg.msgId);
        }
    }
}
