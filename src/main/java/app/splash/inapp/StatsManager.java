package app.splash.inapp;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Adds splash message stats in the background, one StatsUpdateTask after another.
 */
public class StatsManager {
    public static StatsManager instance;
    public final Context context;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public StatsManager(Context context) {
        this.context = context;
    }

    public static synchronized StatsManager getInstance(Context context) {
        if (instance == null) {
            instance = new StatsManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The counts are added to the message's stored stats; duration is in milliseconds.
     */
    public void addStats(String msgId, int msgType, int numDisplay, int numOpenFull, int numOpenTop,
                         int numOpenBottom, int numClose, int numDuration, int numCustom) {
        this.executor.execute(new StatsUpdateTask(SplashStore.getInstance(this.context), msgId, msgType,
                numDisplay, numOpenFull, numOpenTop, numOpenBottom, numClose, numDuration, numCustom));
    }
}
