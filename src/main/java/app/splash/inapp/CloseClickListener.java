/*
 * Closes the splash screen when its close button is clicked, and records one display and one close
 * with the time shown. It reads and updates the activity's state through the ImageLoadListener
 * that created it, and the stats are written later by StatsManager's background thread.
 */
package app.splash.inapp;

import android.os.SystemClock;
import android.view.View;

/**
 * Click on the close button: counts one display and one close with the time shown, then closes
 * the splash screen.
 */
public class CloseClickListener implements View.OnClickListener {
    public final UmengSplashMessageActivity.ImageLoadListener listener;

    public CloseClickListener(final UmengSplashMessageActivity.ImageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // elapsedRealtime keeps counting through sleep and ignores clock changes, so shownAt minus
        // now is the true time shown; the long total is truncated to int below.
        this.listener.activity.shownMillis += SystemClock.elapsedRealtime() - this.listener.activity.shownAt;
        StatsManager.getInstance(this.listener.activity.context).addStats(
                this.listener.activity.message.msgId,
                this.listener.activity.message.msgType,
                1,
                0,
                0,
                0,
                1,
                (int) this.listener.activity.shownMillis,
                0);
        // The countdown is cancelled first, so its onFinish cannot later count this display a
        // second time.
        UmengSplashMessageActivity.stopCountdown(this.listener.activity);
        this.listener.activity.finish();
    }
}
