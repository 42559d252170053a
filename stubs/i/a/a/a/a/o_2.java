package i.a.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * Stand-in for an internal class of Alibaba Cloud HTTPDNS 1.1.3.1 (its shrunk name i.a.a.a.a.o_2 = the service
 * status store), which app/http/client/SdkInitializer (an inlined HttpDns.getService) uses. The served Umeng
 * push 6.0.1 bundles HttpDns under its real name, with these internals private and a start-up that contacts
 * its servers; this stand-in keeps the state locally and contacts no host.
 */
public class o_2 {
    public static SharedPreferences prefs;

    public static void a(Context context) {
        prefs = context.getSharedPreferences("httpdns_config_cache", Context.MODE_PRIVATE);
    }
}
