/*
 * Report model for one request, seeded from a task's host, port, resolve result and strategy
 * protocol. The remaining fields stay at their defaults for callers to fill in.
 */
package app.report.model;

import app.runtime.resolve.ResolveResult;
import app.runtime.task.TaskInfo;

public class ModuleRequest extends ModuleBase {
    public String name;
    public String errorMessage;
    public long errorCode;
    public String ip;
    public long startTime;
    public int retryTimes;
    public boolean useTLS;
    public long totalTime;
    public long bytesIn;
    public long bytesOut;
    public int type;
    public int netType;
    public int netSubtype;
    public long minTime;
    public long maxTime;
    public String host;
    public int port;
    public String protocol;

    public ModuleRequest(TaskInfo reqInfo) {
        // These defaults stand when no resolve result exists. For example, a task without one
        // keeps netType 0 and netSubtype 1, and minTime and maxTime start at 1.
        this.type = 0;
        this.netType = 0;
        this.netSubtype = 1;
        this.minTime = 1;
        this.maxTime = 1;
        String host = reqInfo.getHost();
        this.host = host;
        this.port = reqInfo.getPort();
        ResolveResult resolveRes = reqInfo.resolveResult;
        // Both network values come from the same resolve result, so they change together.
        if (resolveRes != null) {
            this.netType = resolveRes.getNetType();
            this.netSubtype = reqInfo.resolveResult.getNetSubtype();
        }
        reqInfo.getRequestType();
        // getStrategy must return non-null for construction to succeed.
        this.protocol = reqInfo.getStrategy().protocol;
    }
}
