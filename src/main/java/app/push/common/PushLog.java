package app.push.common;

import android.util.Log;

/**
 * Push SDK log for the in-app splash message; callers call trace().
 */
public class PushLog {
    public static final String TAG = "PushLog";

    public static void trace() {
        Log.v(TAG, "trace");
    }
}
