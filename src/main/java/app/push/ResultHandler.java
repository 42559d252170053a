/*
 * Callback that receives a push message together with a Context to act on it.
 */
package app.push;

import android.content.Context;

import app.push.model.PushMessage;

public interface ResultHandler {
    public void handleResult(Context context, PushMessage message);
}
