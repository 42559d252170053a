package app.splash.inapp;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import app.push.message.model.SplashMessage;

/**
 * The push SDK's in-app splash screen as its listeners in this package use it: the top and bottom
 * images, the close button, the message shown and its action handler, which images were clicked,
 * when the images showed (elapsed-realtime ms) and the time shown so far (ms). The served push
 * SDK's activity of the same name keeps these members private.
 */
public class UmengSplashMessageActivity extends Activity {
    public Context context;
    public ImageView topImage;
    public ImageView bottomImage;
    public View closeButton;
    public boolean imagesPending = true;
    public SplashTimer loadTimer;
    public DisplayCountdown countdown;
    public SplashMessage message;
    public SplashAction actionHandler = new SplashActionHandler();
    public boolean fullImageClicked;
    public boolean topImageClicked;
    public boolean bottomImageClicked;
    public long shownAt;
    public long shownMillis;

    public UmengSplashMessageActivity() {
        this.context = this;
    }

    /**
     * True once the screen is closing, so loaded images are no longer shown.
     */
    public static boolean isClosing(UmengSplashMessageActivity activity) {
        return activity.isFinishing();
    }

    /**
     * Shows an image view that has its bitmap.
     */
    public static void showImage(UmengSplashMessageActivity activity, View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * How many of the message's images have been clicked, counting this click.
     */
    public static int clickCount(UmengSplashMessageActivity activity, boolean otherClicked) {
        return otherClicked ? 2 : 1;
    }

    /**
     * Stops the display countdown, before a click closes the screen.
     */
    public static void stopCountdown(UmengSplashMessageActivity activity) {
        if (activity.countdown != null) {
            activity.countdown.cancel();
            activity.countdown = null;
        }
    }

    /**
     * The listener the image loading reports to.
     */
    public static class ImageLoadListener implements BitmapLoadTask.Listener {
        public final UmengSplashMessageActivity activity;

        public ImageLoadListener(UmengSplashMessageActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Counts down the message's display time; when it runs out unclicked, the display and the
     * time shown are counted and the screen closes.
     */
    public class DisplayCountdown extends CountDownTimer {
        public DisplayCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void startCountdown() {
            start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            shownMillis += SystemClock.elapsedRealtime() - shownAt;
            StatsManager.getInstance(context).addStats(message.msgId, message.msgType, 1, 0, 0, 0, 0, (int) shownMillis, 0);
            finish();
        }
    }
}
