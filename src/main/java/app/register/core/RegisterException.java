package app.register.core;

/**
 * Thrown when a push registration cannot be started, for example when the SDK rejects the app
 * key; the SDK's own exception is kept as the cause.
 */
public class RegisterException extends Exception {
    public RegisterException(String message, Throwable cause) {
        super(message, cause);
    }
}
