/*
 * Concrete, empty WebViewHandle implementation that AbstractWebHandle extends.
 */
package app.web.base;

import app.web.view.WebViewHandle;

public class BaseWebHandle implements WebViewHandle {
}
