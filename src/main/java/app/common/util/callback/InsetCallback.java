package app.common.util.callback;

/**
 * Receives the top inset (status bar or notch height) in pixels.
 */
public interface InsetCallback {
    void onResult(int height);
}
