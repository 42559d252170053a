package i.a.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/*
 * Stand-in for an internal class of Alibaba Cloud HTTPDNS 1.1.3.1 (its shrunk name i.a.a.a.a.h_2 = the network
 * change receiver), which app/http/client/SdkInitializer (an inlined HttpDns.getService) uses. The served
 * Umeng push 6.0.1 bundles HttpDns under its real name, with these internals private and a start-up that
 * contacts its servers; this stand-in keeps the state locally and contacts no host.
 */
public class h_2 extends BroadcastReceiver {
    /**
     * The real receiver resolves the cached hosts again on the new network; here the change is
     * only logged.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("HttpDns", "network changed: " + intent.getAction());
    }
}
