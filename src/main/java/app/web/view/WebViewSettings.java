/*
 * Setter-only configuration surface for a web view, with toggles for content access, zoom, images,
 * storage, JavaScript and windows, plus text encoding, text zoom, cache size and user agent.
 * Nested enums name the plugin and layout modes that two of the setters take.
 */
package app.web.view;

public interface WebViewSettings {
  void setAllowContentAccess(boolean allowContentAccess);

  void setLayoutAlgorithm(LayoutAlgorithm layoutAlgorithm);

  void setBuiltInZoomControls(boolean builtInZoomControls);

  void setDisplayZoomControls(boolean displayZoomControls);

  void setDefaultTextEncoding(String defaultTextEncoding);

  void setPluginState(PluginState pluginState);

  void setLoadsImagesAutomatically(boolean loadsImagesAutomatically);

  void setSupportMultipleWindows(boolean supportMultipleWindows);

  void setUseWideViewPort(boolean useWideViewPort);

  void setSaveFormData(boolean saveFormData);

  /**
   * The interface declares no unit or allowed range for this int.
   */
  void setTextZoom(int textZoom);

  void setDomStorageEnabled(boolean enabled);

  void setJavaScriptCanOpenWindows(boolean javaScriptCanOpenWindows);

  void setAppCacheMaxSize(long appCacheMaxSize);

  /**
   * Nested enums in an interface are implicitly public and static members.
   */
  enum PluginState {
    ON,
    ON_DEMAND,
    OFF
  }

  enum LayoutAlgorithm {
    NORMAL,
    SINGLE_COLUMN,
    NARROW_COLUMNS
  }

  void setUserAgent(String userAgent);

  void setJavaScriptEnabled(boolean javaScriptEnabled);




}
