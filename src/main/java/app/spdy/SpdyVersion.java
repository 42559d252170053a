/*
 * Protocol versions, each with an int code in value. The codes run from 2 to 4 and do not match
 * the version number for 3.1.
 */
package app.spdy;

/**
 * SPDY版本号
 */
public enum SpdyVersion {
  SPDY2(2),             // SPDY2
  SPDY3(3),             // SPDY3
  SPDY3DOT1(4);         // 如表面意思就是SPDY3.1

  private SpdyVersion(int i) {
    value = i;
  }

  public int value;
}
