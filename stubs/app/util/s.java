// Stands in for parts of the QQ Open SDK's Global and SystemUtils (shrunk to app.util.s), which no registry serves:
// d is the app context; q() gives an installed package's info or null; i0() compares mobile QQ's version with a
// given one (-1 when QQ is missing); k0() tells whether files go to the app's own external folder (Android 10 and
// later); C0() writes a Bundle as a URL query.
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class s {
    public static Context d;

    public static PackageInfo q(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int i0(Context context, String version) {
        PackageInfo info = q(context, "com.tencent.mobileqq");
        if (info == null || info.versionName == null) {
            return -1;
        }
        String[] have = info.versionName.split("\\.");
        String[] want = version.split("\\.");
        for (int i = 0; i < Math.max(have.length, want.length); i++) {
            int h = i < have.length ? parse(have[i]) : 0;
            int w = i < want.length ? parse(want[i]) : 0;
            if (h != w) {
                return h < w ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean k0(Context context) {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static String C0(Bundle bundle) {
        StringBuilder query = new StringBuilder();
        try {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value == null) {
                    continue;
                }
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return query.toString();
    }
}
