// Stands in for the QQ Open SDK's per-app config loader (shrunk to i.o.b.e.g_2), which no registry serves. The SDK
// fetches the app's config from QQ; the stand-in has none to fetch.
package i.o.b.e;

import android.content.Context;

public class g_2 {
    public static void b(Context context, String appId) {
    }
}
