package app.runtime.env;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.runtime.AppRuntimeInfo;

/**
 * The device's network state, read through the context AppRuntimeInfo.init was given.
 */
public class SdkCore {

    public static NetworkInfo getNetworkInfo() {
        Context context = AppRuntimeInfo.appContext;
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = getNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * "NONE" without a connected network, else the network's type name, such as "WIFI".
     */
    public static String getNetworkStatus() {
        NetworkInfo info = getNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        return info.getTypeName();
    }

    /**
     * The mobile network operator's name, or "" when it cannot be read.
     */
    public static String getCarrierName() {
        Context context = AppRuntimeInfo.appContext;
        if (context == null) {
            return "";
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getNetworkOperatorName();
    }
}
