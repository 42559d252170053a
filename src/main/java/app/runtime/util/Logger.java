package app.runtime.util;

import android.util.Log;

/**
 * Network SDK log. Each line is the message, the sequence (when given) and the key/value pairs
 * as "key:value" separated by commas.
 */
public class Logger {

    public static void error(String tag, String msg, String seq, Throwable t) {
        Log.e(tag, format(msg, seq), t);
    }

    public static void info(String tag, String msg, String seq, Object... kvs) {
        Log.i(tag, format(msg, seq, kvs));
    }

    public static String format(String msg, String seq, Object... kvs) {
        StringBuilder builder = new StringBuilder();
        if (seq != null) {
            builder.append("[seq:").append(seq).append("]");
        }
        builder.append(msg);
        for (int i = 0; i + 1 < kvs.length; i += 2) {
            builder.append(i == 0 ? " " : ",").append(kvs[i]).append(":").append(kvs[i + 1]);
        }
        return builder.toString();
    }
}
