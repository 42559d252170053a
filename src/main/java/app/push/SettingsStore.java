package app.push;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push settings (app key, channel, secret, no-disturb hours). They live in the push SDK's
 * own preferences file, so the app key and secret the SDK stores are read here too.
 */
public class SettingsStore {
    public static SettingsStore instance;
    public SharedPreferences prefs;

    public SettingsStore(Context context) {
        this.prefs = context.getSharedPreferences("umeng_message_state", Context.MODE_MULTI_PROCESS);
    }

    public static synchronized SettingsStore getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsStore(context.getApplicationContext());
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
