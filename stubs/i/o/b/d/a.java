// Stands in for the QQ Open SDK's SLog (shrunk to i.o.b.d.a), which no registry serves: each method writes to the
// Android log.
package i.o.b.d;

import android.util.Log;

public class a {
    public static void g(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void f(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void h(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
