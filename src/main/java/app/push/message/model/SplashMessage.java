package app.push.message.model;

/**
 * An in-app splash message from the push server: its id and type, the action of a click on the
 * (top) image and on the bottom image ("none" for no action), whether a close button shows, how
 * many seconds it shows, and the image size in pixels.
 */
public class SplashMessage {
    public String msgId;
    public int msgType;
    public String action;
    public String bottomAction;
    public boolean displayButton;
    public int displayTime;
    public int width;
    public int height;
}
