package com.dalteto.uushop.launch;

import android.content.SharedPreferences;

import com.dalteto.uushop.ShopTestBase;

import org.junit.Test;

import app.push.PushManager;

/**
 * The push start-up of UUApplication. Under Robolectric it runs PushManager, SettingsStore and RegisterTask up
 * to the agoo register of the served SDK, which keeps the app key before it opens the ACCS channel.
 */
public class PushStartTest extends ShopTestBase {

    @Test
    public void theStartRegistersWithTheKeysTheSdkStored() {
        PushManager push = PushManager.instance;
        // RegisterTask, queued by the start, hands the agoo register the key with its "umeng:" prefix.
        SharedPreferences agoo = push.context.getSharedPreferences("Agoo_AppStore", 0);
        await("the registration", () -> "umeng:YOUR_UMENG_APP_KEY".equals(agoo.getString("agoo_app_key", "")));
    }
}
