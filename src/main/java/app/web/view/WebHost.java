/*
 * Empty interface that AbstractWebHost implements and WebViewWrapper.setWebViewHost accepts.
 */
package app.web.view;

public interface WebHost {

}
