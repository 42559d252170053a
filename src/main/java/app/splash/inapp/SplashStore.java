package app.splash.inapp;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import app.push.message.model.SplashMessage;

/**
 * Keeps the splash messages shown, their display state and other splash values in preferences.
 */
public class SplashStore {
    public static SplashStore instance;
    public final Context context;
    public final SharedPreferences prefs;

    public SplashStore(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("umeng_splash_message", Context.MODE_PRIVATE);
    }

    public static synchronized SplashStore getInstance(Context context) {
        if (instance == null) {
            instance = new SplashStore(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Stores the message as JSON under its id, replacing an earlier copy.
     */
    public void saveMessage(SplashMessage msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("msgId", msg.msgId);
            json.put("msgType", msg.msgType);
            json.put("action", msg.action);
            json.put("bottomAction", msg.bottomAction);
            json.put("displayButton", msg.displayButton);
            json.put("displayTime", msg.displayTime);
            json.put("width", msg.width);
            json.put("height", msg.height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putValue("KEY_SPLASH_MESSAGE_" + msg.msgId, json.toString());
    }

    /**
     * Records the message's display state; 1 means it has been shown.
     */
    public void updateMessageState(String msgId, int state) {
        this.prefs.edit().putInt("KEY_SPLASH_STATE_" + msgId, state).apply();
    }

    public void putValue(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }
}
