package accs.util;

import android.util.Log;

/**
 * ACCS connection log: i for the channel's progress (info), e for errors. The key/value pairs
 * after the message are written as "key:value" separated by commas.
 */
public class AccsLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg, Object... kvs) {
        Log.e(tag, format(msg, kvs));
    }

    /**
     * For example "reSendAck" with "dataId", -3 gives "reSendAck dataId:-3".
     */
    public static String format(String msg, Object... kvs) {
        StringBuilder builder = new StringBuilder(String.valueOf(msg));
        for (int i = 0; i + 1 < kvs.length; i += 2) {
            builder.append(i == 0 ? " " : ",").append(kvs[i]).append(":").append(kvs[i + 1]);
        }
        return builder.toString();
    }
}
