/*
 * Reports whether the socket service SDK is on the classpath by reading its version constant,
 * logging and returning false on any throwable.
 */
package com.mob.guard;

import com.mob.socketservice.CLog;
import com.mob.socketservice.MobConnect;

public class e_2 {

    //通过检查sdk是否加入依赖，如果未加入，读取时会抛出异常
    public static boolean a() {
        return b();
    }

    public static boolean b() {
        try {
            int  code = MobConnect.SDK_VERSION_CODE;
            return true;
        }

        catch (Throwable e) {
            CLog.getInstance().d("ServiceHelper check import " + e.getMessage() + " not find.");
        }
        return false;
    }
}
