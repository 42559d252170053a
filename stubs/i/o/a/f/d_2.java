// Stands in for the QQ Open SDK's scale-result handler (shrunk to i.o.a.f.d_2), which no registry serves: a
// message (what = code, obj = path) is passed to the callback on the handler's looper.
package i.o.a.f;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class d_2 extends Handler {
    public final b callback;

    public d_2(Looper looper, b callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.a(msg.what, (String) msg.obj);
    }
}
