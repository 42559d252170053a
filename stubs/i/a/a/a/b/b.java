package i.a.a.a.b;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * Stand-in for an internal class of Alibaba Cloud AMS dev reporter (its shrunk name i.a.a.a.b.b =
 * AMSDevReporter), which app/http/client/SdkInitializer (an inlined HttpDns.getService) uses. The served Umeng
 * push 6.0.1 bundles AMSDevReporter under its real name, with a report that goes to its server; this stand-in
 * keeps the reports locally and contacts no host.
 */
public class b {
    public static ExecutorService a_4 = Executors.newSingleThreadExecutor();
    /** Whether a report is in progress. */
    public static boolean c;
    public static Context d;
    /** The SDK types reported so far, with their extra information. */
    public static Map<c_2, String> reported = new ConcurrentHashMap<c_2, String>();

    /** Keys of the extra information; a is the key's text. */
    public enum b_2 {
        AMS_EXTINFO_KEY_VERSION("SdkVersion");

        public final String a;

        b_2(String a) {
            this.a = a;
        }
    }

    /** The SDKs that report themselves. */
    public enum c_2 {
        AMS_HTTPDNS
    }

    /** The reporter's log switch. */
    public static class e {
        public static boolean b;
    }
}
