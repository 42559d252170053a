// Stands in for MobTech's MobConnect (com.mob.socketservice), which no registry serves. SDK_VERSION_CODE is read at
// run time by com.mob.guard.e_2 to see whether the SDK is linked.
package com.mob.socketservice;

public class MobConnect {
    public static int SDK_VERSION_CODE = 1;
}
