// Stands in for the QQ Open SDK's Util (shrunk to i.o.b.e.l_2), which no registry serves: m() tells whether mobile
// QQ is missing or older than a version, g() whether external storage is mounted, k() whether the device is a
// tablet, b() cuts a text to a length.
package i.o.b.e;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;

import app.util.s;

public class l_2 {
    public static boolean m(Context context, String version) {
        return s.i0(context, version) < 0;
    }

    public static boolean g() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean k(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String b(String text, int max, String charset, String suffix) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max);
    }
}
