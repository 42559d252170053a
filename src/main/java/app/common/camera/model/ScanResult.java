/*
 * Holds the text decoded by a scan, null until it is set.
 */
package app.common.camera.model;

public class ScanResult {
  public String text;
}
