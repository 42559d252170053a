/*
 * Handles an authentication failure for its manager. It reports status 5, writes the error code
 * and a prefixed message onto the manager's module request when there is one, and then closes the
 * manager.
 */
package app.auth.callback;

import app.runtime.listener.AuthListener;
import app.report.model.ModuleRequest;
import app.util.strings.StringHelper;

public class AuthCallback implements AuthListener {
    public final AuthManager manager;

    @Override
    public void onAuthFailure(int errorCode, String message) {
        // The status is reported before the request is touched or the manager closed, so status
        // listeners hear of the failure first.
        this.manager.notifyStatus(5, null);
        ModuleRequest req = this.manager.moduleRequest;
        // With no module request there is nowhere to record the error, but the manager is still
        // closed.
        if (req != null) {
            req.errorMessage = StringHelper.concatInt("Accs_Auth_Fail:", errorCode);
            this.manager.moduleRequest.errorCode = errorCode;
        }
        this.manager.close();
    }

    public AuthCallback(AuthManager accsManager) {
        this.manager = accsManager;
    }
}
