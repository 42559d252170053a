/*
 * Single protocol variant, which stores the int code 0 in value.
 */
package app.spdy;

public enum SlightVersion {

  SLIGHT_VERSION_V1(0);

  private SlightVersion(int i) {
    value = i;
  }

  public int value;

}
