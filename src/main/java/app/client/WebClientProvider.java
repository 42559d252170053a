package app.client;

/**
 * The client a WebViewWrapper hands its page events to.
 */
public interface WebClientProvider {
}
