package app.push.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the push settings declared as manifest meta-data.
 */
public class PushUtils {

    /**
     * The channel declared as UMENG_CHANNEL, or "" when there is none.
     */
    public static String getChannel(Context context) {
        return getMetaDataValue(context, "UMENG_CHANNEL");
    }

    /**
     * The application meta-data value under key as text, or "" when it is missing.
     */
    public static String getMetaDataValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null) {
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
