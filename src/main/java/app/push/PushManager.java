/*
 * Provides one process-wide push manager, created by getInstance with the application context.
 * Construction wires three result handlers, runs two initializers and then builds a main-looper
 * Handler. The getters read the app key, channel and secret from SettingsStore. When the stored
 * channel or secret is empty, they fall back to PushUtils lookups. The no-disturb window is read
 * through StringHelper with string defaults.
 */
package app.push;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.log.PushLog;
import app.http.client.SdkInitializer;
import app.push.setup.PushInit;
import app.push.util.PushUtils;
import app.util.strings.StringHelper;

public class PushManager {
    public Context context;
    public boolean enabled = false;
    public Handler handler;
    public PushListener callback;

    public ResultHandler messageStore;
    public ResultHandler notifier;
    public ResultHandler settings;
    public static PushManager instance;
    public boolean active = true;
    public static boolean debugMode = false;

    public PushManager() {
    }

    /**
     * Any initialization exception is swallowed after a log update, so the Handler is still
     * created. Because fields are assigned in order, a failure leaves the later handlers null.
     */
    public PushManager(Context context) {
        try {
            this.context = context;
            PushInit.init(context);
            this.messageStore = new PushRegistrar();
            this.notifier = new PushNotifier();
            this.settings = new PushSettings();
            SdkInitializer.init(context);
        } catch (Exception e) {
            e.getMessage();
            try {
                PushLog.update();
            } catch (Exception e1) {
            }
        }
        // The Handler is bound to the main looper, so messages posted from worker threads run on
        // the UI thread. handleMessage only defers to the default.
        this.handler = new Handler(context.getMainLooper()) {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
    }

    public static String getTag() {
        return "i.q.b.f";
    }

    /**
     * Synchronized so that concurrent first calls create a single instance. The application
     * context is stored rather than the caller's context.
     */
    public static synchronized PushManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushManager(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getAppKey() {
        return SettingsStore.getInstance(this.context).prefs.getString("KEY_UMENG_MESSAGE_APP_KEY", "");
    }

    public String getAppChannel() {
        String channel = SettingsStore.getInstance(this.context).prefs.getString("KEY_UMENG_MESSAGE_APP_CHANNEL", "");
        // A non-empty stored channel wins, and an empty or absent one falls back to
        // PushUtils.getChannel.
        return TextUtils.isEmpty(channel) ? PushUtils.getChannel(this.context) : channel;
    }

    public String getAppSecret() {
        String secret = SettingsStore.getInstance(this.context).prefs.getString("KEY_UMENG_MESSAGE_APP_SECRET", "");
        return TextUtils.isEmpty(secret) ? PushUtils.getMetaDataValue(this.context, "UMENG_MESSAGE_SECRET") : secret;
    }

    public String getResourcePackageName() {
        return SettingsStore.getInstance(this.context).getString("KEY_SET_RESOURCE_PACKAGENAME", "");
    }

    public int getNoDisturbStartHour() {
        // With these defaults, the quiet window starts at 23:00, and the end getters give 7:00.
        return StringHelper.readIntSetting(this.context, "KEY_NO_DISTURB_START_HOUR", "23");
    }

    public int getNoDisturbEndHour() {
        return StringHelper.readIntSetting(this.context, "KEY_NO_DISTURB_END_HOUR", "7");
    }

    public int getNoDisturbStartMinute() {
        return StringHelper.readIntSetting(this.context, "KEY_NO_DISTURB_START_MINUTE", "0");
    }

    public int getNoDisturbEndMinute() {
        return StringHelper.readIntSetting(this.context, "KEY_NO_DISTURB_END_MINUTE", "0");
    }


}
