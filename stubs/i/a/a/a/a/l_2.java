package i.a.a.a.a;

import android.content.Context;

/*
 * Stand-in for an internal class of Alibaba Cloud HTTPDNS 1.1.3.1 (its shrunk name i.a.a.a.a.l_2 = the server
 * list scheduler), which app/http/client/SdkInitializer (an inlined HttpDns.getService) uses. The served Umeng
 * push 6.0.1 bundles HttpDns under its real name, with these internals private and a start-up that contacts
 * its servers; this stand-in keeps the state locally and contacts no host.
 */
public class l_2 {
    public static l_2 instance;
    public Context context;

    public static synchronized l_2 a() {
        if (instance == null) {
            instance = new l_2();
        }
        return instance;
    }

    /**
     * The real scheduler asks its servers for the server list; the stand-in only keeps the context.
     */
    public void b(Context context) {
        this.context = context;
    }
}
