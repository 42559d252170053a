package app.auth.callback;

import android.util.Log;

import app.report.model.ModuleRequest;

/**
 * The authenticated channel session: its current status, the statistics record of the request
 * that opened it, and closing it.
 */
public class AuthManager {
    public static final String TAG = "AuthManager";
    public ModuleRequest moduleRequest;
    public int status;
    public boolean closed;

    /**
     * Records the new status; the event may be null.
     */
    public void notifyStatus(int status, Object event) {
        this.status = status;
        Log.i(TAG, "status:" + status + " event:" + event);
    }

    public void close() {
        this.closed = true;
        Log.i(TAG, "close");
    }
}
