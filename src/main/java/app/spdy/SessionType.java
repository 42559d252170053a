/*
 * Network kinds a session can run on, each carrying an int code in value from 0 (none) to 3.
 */
package app.spdy;

/**
 * 网络会话类型
 */
public enum SessionType {
  NONE_SESSION(0),            // 空
  WIFI_SESSION(1),            // WIFI
  THREE_G_SESSION(2),         // 3G
  TWO_G_SESSION(3);           // 2G

  private SessionType(int i) {
    this.value = i;
  }

  public int value;

}
