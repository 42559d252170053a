package i.a.a.a.b;

import java.util.Map;

/*
 * Stand-in for an internal class of Alibaba Cloud AMS dev reporter (its shrunk name i.a.a.a.b.a = the report
 * task of AMSDevReporter.asyncReport), which app/http/client/SdkInitializer (an inlined HttpDns.getService)
 * uses. The served Umeng push 6.0.1 bundles AMSDevReporter under its real name, with a report that goes to its
 * server; this stand-in only marks the SDK as reported and contacts no host.
 */
public class a implements Runnable {
    public final b.c_2 type;
    public final Map map;

    public a(b.c_2 type, Map map) {
        this.type = type;
        this.map = map;
    }

    @Override
    public void run() {
        b.reported.put(this.type, String.valueOf(this.map));
    }
}
