/*
 * Report model for one resolve session, with progress counters kept in volatile fields.
 */
package app.report.model;

import app.runtime.env.SdkConfig;
import app.runtime.env.SdkCore;
import app.runtime.resolve.ResolveParser;
import app.runtime.resolve.ResolveRecord;
import app.runtime.resolve.ResolveRequest;

public class ModuleSession extends ModuleBase {
    /**
     * These fields are volatile so that updates from one thread are seen by readers on another
     * without locking.
     */
    public volatile int state;
    public volatile int attempts;
    public volatile int progress;
    public volatile int retryCount;
    public volatile long startTime;
    public volatile long endTime;

    public ModuleSession(String type, ResolveRequest request) {
        SdkCore.getNetworkInfo();
        String appVersion = SdkConfig.appVersion;
        String deviceId = SdkConfig.deviceId;
        // request and its record must be non-null; the record's type is read and its address is
        // parsed.
        ResolveRecord resolveRecord = request.record;
        int recordType = resolveRecord.type;
        String address = ResolveParser.parse(resolveRecord).address;
    }
}
