package app.push;

import android.content.Context;
import android.util.Log;

import app.push.model.PushMessage;

/**
 * Default settings handler that PushManager builds at construction; it logs each message it gets.
 */
public class PushSettings implements ResultHandler {
    @Override
    public void handleResult(Context context, PushMessage message) {
        Log.d(PushManager.getTag(), "PushSettings " + message);
    }
}
