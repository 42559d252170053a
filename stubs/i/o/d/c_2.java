// Stands in for the QQ Open SDK's Tencent (shrunk to i.o.d.c_2), which no registry serves. BargainDetailDialog
// inlines createInstance: b_3 is the single instance, a_4 its auth holder with the token, b() releases it, and
// a(Context, appId) tells whether the app may use the SDK (the stand-in needs no manifest entries, so always).
package i.o.d;

import android.content.Context;

public class c_2 {
    public static c_2 b_3;
    public i.o.a.c.c a_4;

    public c_2(String appId, Context context) {
        this.a_4 = new i.o.a.c.c(appId);
    }

    public void b() {
        this.a_4 = null;
    }

    public static boolean a(Context context, String appId) {
        return true;
    }
}
