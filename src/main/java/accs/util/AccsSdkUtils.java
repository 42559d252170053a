/*
 * Keeps a debug mode integer in the "ACCS_SDK" shared preferences, guarded by one shared lock, and
 * checks whether both the app's target SDK and the device are at API 26 or later. It also reaches
 * static methods of a UtilityImpl class through reflection, using the loader from
 * ClassLoaderHolder. Each reflective and preference call catches any Throwable and logs it, so
 * callers get defaults rather than exceptions.
 */
package accs.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import sdk.push.accs.loader.ClassLoaderHolder;

public class AccsSdkUtils {
    /**
     * Read from the application info on the first call with a non-null context; -1 means not yet
     * read.
     */
    public static int cachedTargetSdk = -1;
    /**
     * Zero-length array used only as a monitor so mode reads and writes don't interleave.
     */
    public static final byte[] lock = new byte[0];

    public static void setMode(Context context, int mode) {
        try {
            synchronized (lock) {
                SharedPreferences userSp = context.getSharedPreferences("ACCS_SDK", 0);
                SharedPreferences.Editor edit = userSp.edit();
                edit.putInt("debug_mode", mode);
                edit.apply();
            }
        } catch (Throwable e) {
            Logger.error("Utils", "setMode", e);
        }
    }

    public static int getMode(Context context) {
        // Returned when reading fails, for example when a null context throws inside the try.
        int mode = 0;
        try {
            synchronized (lock) {
                SharedPreferences userSp = context.getSharedPreferences("ACCS_SDK", 0);
                mode = userSp.getInt("debug_mode", 0);
            }
        } catch (Throwable e) {
            Logger.error("Utils", "getMode", e);
        }
        return mode;
    }

    // True only when both the app's target SDK and the device run API 26 or later.
    public static boolean isOreoOrLater(Context context) {
        if (context == null) {
            return false;
        }
        if (cachedTargetSdk == -1) {
            cachedTargetSdk = context.getApplicationInfo().targetSdkVersion;
        }
        if (cachedTargetSdk < Build.VERSION_CODES.O || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        return true;
    }

    public static void killService(Context context) {
        try {
            Class<?> UtilityImpl = ClassLoaderHolder.getInstance().getClassLoader().loadClass("com.taobao.accs.utl.UtilityImpl");
            // The receiver is ignored when invoking a static method, so passing the Class object
            // works.
            UtilityImpl.getMethod("killService", Context.class).invoke(UtilityImpl, context);
        } catch (Throwable e) {
            Logger.error("Utils", "killService", e);
        }
    }

    public static boolean isMainProcess(Context context) {
        // Defaults to true, so any reflective failure reports the main process.
        boolean result = true;
        try {
            Class<?> UtilityImpl = ClassLoaderHolder.getInstance().getClassLoader().loadClass("com.taobao.accs.utl.UtilityImpl");
            result = ((Boolean) UtilityImpl.getMethod("isMainProcess", Context.class).invoke(UtilityImpl, context)).booleanValue();
        } catch (Throwable e) {
            Logger.error("Utils", "killservice", e);
            e.printStackTrace();
        }
        Logger.info("Utils", "isMainProcess", "result", Boolean.valueOf(result));
        return result;
    }
}
