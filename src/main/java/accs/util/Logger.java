package accs.util;

import android.util.Log;

/**
 * ACCS log. The key/value pairs after the message are written as "key:value" separated by
 * commas.
 */
public class Logger {

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void info(String tag, String msg, Object... kvs) {
        Log.i(tag, AccsLog.format(msg, kvs));
    }
}
