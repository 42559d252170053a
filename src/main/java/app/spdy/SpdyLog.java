package app.spdy;

import org.android.spdy.SpdyAgent;

/**
 * Both methods return without logging when SpdyAgent.enableDebug is false or the message is null.
 */
public class SpdyLog {
    public static void debugLog(String filename, String message) {
        if(SpdyAgent.enableDebug) {
            if(message == null) {
                return;
            }

            Thread.currentThread().getId();
        }

    }

    public static void infoLog(String filename, String message) {
        if(SpdyAgent.enableDebug) {
            if(message == null) {
                return;
            }

            Thread.currentThread().getId();
        }

    }
}
