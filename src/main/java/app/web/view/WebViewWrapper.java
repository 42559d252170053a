/*
 * Abstraction over an Android web view that keeps the concrete view behind one contract. Callers
 * load content by URL, by URL with headers, as HTML with a base URL, or by form submission, and
 * can read title, URLs, progress, favicon, certificate and content size. Collaborators are
 * attached through setters: callbacks, host, client provider, find and legacy listeners, and
 * JavaScript objects. getView returns the Android View to place in a layout, and getTabController
 * links the view to tab state.
 */
package app.web.view;

import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.view.View;

import app.tab.api.TabController;

import app.client.WebClientProvider;

import java.util.Map;

public interface WebViewWrapper {

  void loadDataWithBaseUrl(String baseUrl, String html, String mimeType, String date);

  void reload();

  WebViewConfig getConfig();

  View getView();

  void clearCache();

  void loadUrlWithHeaders(String url, Map<String, String> headers);

  WebViewSettings getSettings();

  Bitmap getFavicon();

  void setOverScrollMode(int overScrollMode);

  String getTitle();

  TabController getTabController();

  void loadUrl(String url);

  void setFindListener(FindListener findListener);

  void setVerticalScrollbarEnabled(boolean scroll);

  void submitForm(String url, String uri, String postString, String postData, String postToken);

  boolean canGoBack();

  int getProgress();

  String getOriginalUrl();

  /**
   * Deprecated members remain part of the contract, so every implementer must still provide them.
   */
  @Deprecated
  void setDrawingCacheEnabled(boolean builtInDrawingCache);

  int getVisibleHeight();

  void setNetworkAvailable(boolean online);

  void setSaveEnabled(boolean saveEnabled);

  void setHardwareAccelerated(boolean hardwareAccelerated);

  void setInitialScale(int initialScale);

  void setCallbacks(WebViewHandle se);

  int getContentHeight();

  void setWebViewClient(WebClientProvider builtInWebClient);

  void setCertificate(SslCertificate certificate);

  void setWebViewHost(WebHost se);


  SslCertificate getCertificate();

  int getContentWidth();

  void addJavascriptInterface(Object anything, String name);

  void setLegacyListener(LegacyPictureListener body);

  String getUrl();

  /**
   * Callback that receives the active match ordinal, the total match count, and whether counting
   * has finished.
   */
  interface FindListener {
    void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting);
  }

  @Deprecated
  interface LegacyPictureListener {
  }

  @Deprecated
  float getScale();

  @Deprecated
  View getInnerView();

  class WebViewConfig {

  }
}
