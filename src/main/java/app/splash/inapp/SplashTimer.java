package app.splash.inapp;

import android.os.CountDownTimer;

/**
 * Closes the splash screen when its images have not loaded within the wait; cancelled once they
 * show.
 */
public class SplashTimer extends CountDownTimer {
    public final UmengSplashMessageActivity activity;

    public SplashTimer(UmengSplashMessageActivity activity, long waitMillis) {
        super(waitMillis, waitMillis);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.activity.finish();
    }
}
