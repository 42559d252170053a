/*
 * Report model for one network record with traffic counters and a source label. loadFrom copies
 * the network type and source from a request's module request.
 */
package app.report.model;

import app.runtime.NetRequest;
import app.runtime.env.SdkConfig;
import app.runtime.env.SdkCore;
import org.json.JSONObject;

public class ModuleRecord extends ModuleBase {
    public int netType;
    public String name;
    public String source;
    public StringBuilder log;
    public JSONObject json;
    public long startTime;
    public int status;
    /**
     * The byte counters are volatile so that writes from one thread are visible to readers on
     * another.
     */
    public volatile long bytesIn;
    public volatile long bytesOut;
    public int errorCode;

    public ModuleRecord() {
        this.status = 0;
        this.bytesIn = 0;
        this.bytesOut = 0;
        SdkCore.getNetworkInfo();
        String deviceId = SdkConfig.deviceId;
        boolean isBackground = SdkConfig.isBackground;
        String appVersion = SdkConfig.appVersion;
        // errorCode starts at -1 and keeps that value until a caller sets it.
        this.errorCode = -1;
    }

    public void loadFrom(NetRequest request) {
        // request.moduleRequest must be non-null, or this line throws.
        ModuleRequest req = request.moduleRequest;
        String host = req.host;
        this.status = req.netType;
        String str = request.source;
        this.source = str;
        // A missing source with status 1 is labelled "LocalDNS". For example, netType 1 with a
        // null source gives "LocalDNS", while netType 2 with a null source leaves the source null.
        if (str == null && this.status == 1) {
            this.source = "LocalDNS";
        }
    }
}
