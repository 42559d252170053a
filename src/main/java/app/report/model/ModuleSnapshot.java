/*
 * Point-in-time copy of a RequestInfo, so it can be reported after the live object keeps changing.
 * Primitive fields are copied by value. Object-valued fields such as url, host, message and
 * extraInfo are copied by reference, so the snapshot and the source share those objects. Later
 * reassignment of a field on the source does not affect the snapshot, but changes made inside a
 * shared mutable object show through both.
 */
package app.report.model;

public class ModuleSnapshot extends RequestInfo {

    // Copies every field of the given request info.
    public ModuleSnapshot(RequestInfo reqInfo) {
        // The superclass is built with nulls, and each field is then overwritten from reqInfo;
        // reqInfo itself must be non-null.
        super(null, null);
        this.bizId = reqInfo.bizId;
        this.url = reqInfo.url;
        this.ip = reqInfo.ip;
        this.ipRefer = reqInfo.ipRefer;
        this.ipType = reqInfo.ipType;
        this.isProxy = reqInfo.isProxy;
        this.port = reqInfo.port;
        this.host = reqInfo.host;
        this.protocolType = reqInfo.protocolType;
        this.netType = reqInfo.netType;
        this.statusCode = reqInfo.statusCode;
        this.resultCode = reqInfo.resultCode;
        this.message = reqInfo.message;
        this.retryTimes = reqInfo.retryTimes;
        this.isSsl = reqInfo.isSsl;
        this.contentEncoding = reqInfo.contentEncoding;
        this.contentType = reqInfo.contentType;
        this.contentLength = reqInfo.contentLength;
        this.reqStart = reqInfo.reqStart;
        this.reqEnd = reqInfo.reqEnd;
        this.sendStart = reqInfo.sendStart;
        this.sendEnd = reqInfo.sendEnd;
        this.rspStart = reqInfo.rspStart;
        this.rspEnd = reqInfo.rspEnd;
        this.serverRt = reqInfo.serverRt;
        this.sendDataSize = reqInfo.sendDataSize;
        this.recDataSize = reqInfo.recDataSize;
        this.sendDataTime = reqInfo.sendDataTime;
        this.recDataTime = reqInfo.recDataTime;
        this.waitingTime = reqInfo.waitingTime;
        this.oneWayTime = reqInfo.oneWayTime;
        this.processTime = reqInfo.processTime;
        this.cacheTime = reqInfo.cacheTime;
        this.firstDataTime = reqInfo.firstDataTime;
        this.totalSize = reqInfo.totalSize;
        this.startType = reqInfo.startType;
        this.traceId = reqInfo.traceId;
        this.locationUrl = reqInfo.locationUrl;
        this.sessionId = reqInfo.sessionId;
        this.isReqSync = reqInfo.isReqSync;
        this.isReqMain = reqInfo.isReqMain;
        this.isFromCache = reqInfo.isFromCache;
        this.connectionType = reqInfo.connectionType;
        this.bodySize = reqInfo.bodySize;
        this.redirectCount = reqInfo.redirectCount;
        this.protocolVersion = reqInfo.protocolVersion;
        this.connectionEnv = reqInfo.connectionEnv;
        this.dnsTime = reqInfo.dnsTime;
        this.connectTime = reqInfo.connectTime;
        this.sslTime = reqInfo.sslTime;
        this.tlsVersion = reqInfo.tlsVersion;
        // Only the reference is copied here, so any mutable extra-info object stays shared with
        // the source.
        this.extraInfo = reqInfo.extraInfo;
        this.errorDetail = reqInfo.errorDetail;
    }
}
