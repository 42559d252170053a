/*
 * Report model for an error, built from a code and a point name, plus either request info with a
 * throwable or a plain argument string.
 */
package app.report.model;

import app.runtime.util.LogUtil;

public class ModuleError extends ModuleBase {
    public ModuleError(int code, String point, RequestInfo requestInfo, Throwable t) {
        // The code is used for a message lookup only when no point name is given.
        if (point == null) {
            LogUtil.getErrorMessage(code);
        }
        if (t != null) {
            t.toString();
        }
        // Request info is optional, and the host and status code are read only when it is present.
        if (requestInfo != null) {
            String.valueOf(requestInfo.host);
            String.valueOf(requestInfo.statusCode);
        }
    }

    public ModuleError(int code, String point, String arg) {
        if (point == null) {
            LogUtil.getErrorMessage(code);
        }
    }
}
