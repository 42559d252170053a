/*
 * Empty interface that BaseWebHandle implements and WebViewWrapper.setCallbacks accepts.
 */
package app.web.view;

public interface WebViewHandle {



}
