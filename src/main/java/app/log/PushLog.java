package app.log;

import android.util.Log;

/**
 * Push SDK log point. The callers pass nothing, so each call logs one line under the push tag.
 */
public class PushLog {
    public static final String TAG = "PushLog";

    public static void update() {
        Log.d(TAG, "update");
    }
}
