// Stands in for MobTech's CLog (com.mob.socketservice), which no registry serves: d() writes to the Android log.
package com.mob.socketservice;

import android.util.Log;

public class CLog {
    private static final CLog INSTANCE = new CLog();

    public static CLog getInstance() {
        return INSTANCE;
    }

    public void d(String msg) {
        Log.d("MobConnect", msg);
    }
}
