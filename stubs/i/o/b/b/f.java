// Stands in for the QQ Open SDK's check reporter (shrunk to i.o.b.b.f), which no registry serves: b() writes the
// report to the Android log instead of sending it to QQ.
package i.o.b.b;

import android.util.Log;

public class f {
    private static final f INSTANCE = new f();

    public static f a() {
        return INSTANCE;
    }

    public void b(int type, String name, String code, String appId, String result, Long time, int count, int rate, String message) {
        Log.i("openSDK_LOG.report", name + " " + code + " appid=" + appId + " result=" + result + " time=" + time + " " + message);
    }
}
