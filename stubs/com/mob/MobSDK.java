// Stands in for MobTech's base SDK entry (com.mob.MobSDK), which no registry serves: init keeps the application
// context. It contacts no MobTech server.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
