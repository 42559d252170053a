package app.net.task;

import android.text.TextUtils;

import accs.util.AccsLog;

/**
 * Binds the app to the connection's service once both the service and the app key are set.
 */
public class BindAppTask implements Runnable {

    public final ChannelConnection connection;

    public BindAppTask(ChannelConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        // Any exception from binding is printed and swallowed, so it never reaches the thread
        // running this task.
        try {
            // Nothing is bound until both the service and the app key are present.
            if (this.connection.service == null) {
                return;
            }
            if (TextUtils.isEmpty(this.connection.appKey)) {
                return;
            }
            AccsLog.i(this.connection.getLogTag(), "mTryStartServiceRunable bindapp");
            this.connection.bindService(this.connection.service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
