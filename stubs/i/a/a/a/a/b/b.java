package i.a.a.a.a.b;

import android.content.Context;

/*
 * Stand-in for an internal class of Alibaba Cloud HTTPDNS 1.1.3.1 (its shrunk name i.a.a.a.a.b.b = the
 * resolved-host cache), which app/http/client/SdkInitializer (an inlined HttpDns.getService) uses. The served
 * Umeng push 6.0.1 bundles HttpDns under its real name, with these internals private and a start-up that
 * contacts its servers; this stand-in keeps the state locally and contacts no host.
 */
public class b {
    public static a a;
    public static d_2 b;
    public static Context context;

    public static void a(Context context) {
        i.a.a.a.a.b.b.context = context;
    }
}
