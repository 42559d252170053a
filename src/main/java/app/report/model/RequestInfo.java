package app.report.model;

import org.json.JSONObject;

/**
 * Statistics of one network request: where it went, how it ended and how long each stage took.
 * ModuleSnapshot copies every field.
 */
public class RequestInfo {
    public String bizId;
    public String url;
    public String ip;
    public int ipRefer;
    public int ipType;
    public boolean isProxy;
    public int port;
    public String host;
    public String protocolType;
    public String netType;
    public int statusCode;
    public int resultCode;
    public String message;
    public int retryTimes;
    public boolean isSsl;
    public String contentEncoding;
    public String contentType;
    public long contentLength;
    public long reqStart;
    public long reqEnd;
    public long sendStart;
    public long sendEnd;
    public long rspStart;
    public long rspEnd;
    public long serverRt;
    public long sendDataSize;
    public long recDataSize;
    public long sendDataTime;
    public long recDataTime;
    public long waitingTime;
    public long oneWayTime;
    public long processTime;
    public long cacheTime;
    public long firstDataTime;
    public long totalSize;
    public int startType;
    public String traceId;
    public String locationUrl;
    public String sessionId;
    public boolean isReqSync;
    public boolean isReqMain;
    public boolean isFromCache;
    public String connectionType;
    public long bodySize;
    public int redirectCount;
    public String protocolVersion;
    public String connectionEnv;
    public long dnsTime;
    public long connectTime;
    public long sslTime;
    public String tlsVersion;
    public JSONObject extraInfo;
    public String errorDetail;

    /**
     * Starts the record for a request to host, on behalf of the business id; either may be null.
     */
    public RequestInfo(String host, String bizId) {
        this.host = host;
        this.bizId = bizId;
        this.reqStart = System.currentTimeMillis();
    }
}
