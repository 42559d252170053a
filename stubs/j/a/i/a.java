// Stands in for OpenInstall's internal handler (shrunk to j.a.i.a), which no registry serves. Message 1 is the
// init; with no OpenInstall server there is nothing to fetch, so it only logs the app key f.
package j.a.i;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class a extends Handler {
    public String f;

    public a(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            Log.i("OpenInstall", "init, appKey = " + f);
        }
    }
}
