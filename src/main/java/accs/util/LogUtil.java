/*
 * Writes agoo service messages to the Android info log under the caller's tag.
 */
package accs.util;

import android.util.Log;

/**
 * Agoo service log.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
