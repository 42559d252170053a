/*
 * A callback that accepts a manager but keeps no reference to it.
 */
package app.auth.callback;

import app.spdy.Callback;

public class AuthPlaceholder implements Callback {
    public AuthPlaceholder(AuthManager accsManager) {
    }
}
