/*
 * Report model holding a code, a message and a level, which callers fill in after construction.
 */
package app.report.model;

import app.runtime.env.SdkConfig;
import app.runtime.env.SdkCore;

public class ModuleInfo extends ModuleBase {
    public int code;
    public String message;
    public int level;

    public ModuleInfo() {
        SdkCore.isNetworkAvailable();
        String appVersion = SdkConfig.appVersion;
        // Each construction starts the shared tracker, so every new instance has that side effect.
        SdkConfig.tracker.start();
    }
}
