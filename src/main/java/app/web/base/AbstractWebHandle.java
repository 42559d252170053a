/*
 * Abstract BaseWebHandle subclass whose only constructor takes a WebViewHandle, which subclasses
 * must pass.
 */
package app.web.base;

import app.web.view.WebViewHandle;

public abstract class AbstractWebHandle extends BaseWebHandle {
  public AbstractWebHandle(WebViewHandle se){

  }
}
