package app.runtime.env;

/**
 * App facts the statistics records copy: version, device id, whether the app is in the
 * background, and the tracker of the current session.
 */
public class SdkConfig {
    public static String appVersion;
    public static String deviceId;
    public static boolean isBackground;
    public static Tracker tracker = new Tracker();

    /**
     * Marks when the current statistics session started.
     */
    public static class Tracker {
        public long startTime;

        public void start() {
            this.startTime = System.currentTimeMillis();
        }
    }
}
