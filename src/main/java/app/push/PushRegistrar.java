package app.push;

import android.content.Context;
import android.util.Log;

import app.push.model.PushMessage;

/**
 * Default registration handler that PushManager builds at construction; it logs each message it gets.
 */
public class PushRegistrar implements ResultHandler {
    @Override
    public void handleResult(Context context, PushMessage message) {
        Log.d(PushManager.getTag(), "PushRegistrar " + message);
    }
}
