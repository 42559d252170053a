package app.runtime.listener;

/**
 * Told when the channel's authentication fails, with the error code and message.
 */
public interface AuthListener {
    public void onAuthFailure(int errorCode, String message);
}
