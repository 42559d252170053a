/*
 * Implementations get the border, corner, mask, alpha and laser styling and the square shape
 * through setters. setupViewFinder is a separate call, and the interface sets no order between it
 * and the setters.
 */
package app.common.camera;

/**
 * Settings of a barcode scanner's view finder.
 */
public interface BarcodeViewFinder {
  void setupViewFinder();

  void setBorderColor(int borderColor);

  void setLaserEnabled(boolean isLaserEnabled);

  void setBorderStrokeWidth(int borderStrokeWidth);

  void setBorderLineLength(int borderLineLength);

  void setMaskColor(int maskColor);

  void setBorderCornerRadius(int borderCornerRadius);

  void setSquareViewFinder(boolean isSquareViewFinder);

  void setBorderAlpha(float alpha);

  void setBorderCornerRounded(boolean isBorderCornerRounded);
}
