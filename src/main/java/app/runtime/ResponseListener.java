/*
 * Callbacks for a request's outcome: headers with their status code, state events marked finished
 * or not, and failures carrying code, message and request details.
 */
package app.runtime;

import java.util.List;
import java.util.Map;

import app.runtime.event.ResultEvent;
import app.report.model.RequestInfo;

public interface ResponseListener {
    public void onResponseHeaders(int code, Map<String, List<String>> headers);

    public void onStateChanged(ResultEvent event, boolean finished);

    public void onFailure(int code, String message, RequestInfo requestInfo);
}
