/*
 * Runs a one-time, double-checked setup under the class lock of i.a.a.a.a.a. That class's field c
 * serves as both the completion marker and the instance created last. Inside the lock it submits a
 * task built from a map with one version entry to i.a.a.a.b.b.a_4, stores the context in several
 * static fields, registers an h_2 receiver for connectivity-change broadcasts, runs the
 * context-based setup calls in a fixed order, and stores an account value before assigning c.
 */
package app.http.client;

import android.content.Context;
import android.content.IntentFilter;

import i.a.a.a.a.b.d_2;
import i.a.a.a.a.h_2;
import i.a.a.a.a.i_2;
import i.a.a.a.a.j_2;
import i.a.a.a.a.l_2;
import i.a.a.a.a.o_2;

import java.util.HashMap;

public class SdkInitializer {

    /**
     * Creates the shared service instance once, on the first call.
     */
    public static void init(final Context context) {
        // The outer check skips locking once c is set, and the inner check stops two threads that
        // both passed it from initializing twice. Because c is assigned last, a failure partway
        // through leaves it null, and a later call repeats the whole sequence.
        if (i.a.a.a.a.a.c == null) {
            synchronized (i.a.a.a.a.a.class) {
                if (i.a.a.a.a.a.c == null) {
                    HashMap map = new HashMap<>();
                    map.put(i.a.a.a.b.b.b_2.AMS_EXTINFO_KEY_VERSION.a, "1.1.3.1");
                    i.a.a.a.b.b.c_2 serviceType = i.a.a.a.b.b.c_2.AMS_HTTPDNS;
                    if (context == null) {
                        boolean flag = i.a.a.a.b.b.e.b;
                    } else {
                        i.a.a.a.b.b.d = context;
                        boolean flag = i.a.a.a.b.b.e.b;
                        i.a.a.a.b.b.c = false;
                        i.a.a.a.b.b.a_4.execute(new i.a.a.a.b.a(serviceType, map));
                    }
                    // A null context skips the task submission and ends here in
                    // IllegalStateException, before any receiver is registered.
                    if (context == null) {
                        throw new IllegalStateException("Context can't be null");
                    }
                    i_2.a = context;
                    h_2 receiver = new h_2();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    i_2.a.registerReceiver(receiver, filter);
                    j_2.a(context);
                    i.a.a.a.a.b.b.a = new i.a.a.a.a.b.a(context);
                    i.a.a.a.a.b.b.b = null;
                    i.a.a.a.a.b.b.b = new d_2();
                    i.a.a.a.a.b.b.a(context);
                    o_2.a(context);
                    synchronized (i.a.a.a.a.d_2.class) {
                        i.a.a.a.a.d_2.a = "YOUR_ACCOUNT_ID";
                    }
                    l_2.a().b(context);
                    i.a.a.a.a.a.c = new i.a.a.a.a.a();
                }
            }
        }
        if (i.a.a.a.a.a.c == null) {
            throw null;
        }
    }
}
