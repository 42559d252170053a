package app.push.setup;

import android.content.Context;

import app.push.SettingsStore;

/**
 * First step of push setup: keeps the application context and opens the push settings.
 */
public class PushInit {
    public static Context context;

    public static void init(Context context) {
        PushInit.context = context.getApplicationContext();
        SettingsStore.getInstance(context);
    }
}
