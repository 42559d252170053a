/*
 * Carries one request's target host and port, path, token, type, flags, caller context and
 * callback. sessionId and streamId start at -1 and tag starts null.
 */
package app.spdy;

/**
 * 请求信息
 */
public class RequestInfo {

  public String host;
  public int port;
  public String path;
  public String token;
  public String tag;
  public int type;
  public int sessionId;
  public int streamId;
  public Object context;
  public int flags;
  public RequestCallback callback;

  public RequestInfo(String host, int port, String path, String token,
      int type, Object context, RequestCallback callback,
      int flags) {
    this.tag = null;
    this.host = host;
    this.port = port;
    this.path = path;
    this.token = token;
    this.type = type;
    this.context = context;
    this.callback = callback;
    this.flags = flags;
    this.sessionId = -1;
    this.streamId = -1;
  }
}
