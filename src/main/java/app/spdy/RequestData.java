/*
 * Request body with optional headers, which start null, and an active flag that starts true.
 */
package app.spdy;

import java.util.Map;

public class RequestData {
  public boolean active = true;
  public byte[] data;
  public Map<String, String> headers;

  public RequestData(byte[] data) {
    this.data = data;
    this.headers = null;
  }
}
