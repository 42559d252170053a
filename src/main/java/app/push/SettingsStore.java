package app.push;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push settings (app key, channel, secret, no-disturb hours), kept in their own preferences
 * file.
 */
public class SettingsStore {
    public static SettingsStore instance;
    public SharedPreferences prefs;

    public SettingsStore(Context context) {
        this.prefs = context.getSharedPreferences("push_settings", Context.MODE_PRIVATE);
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
