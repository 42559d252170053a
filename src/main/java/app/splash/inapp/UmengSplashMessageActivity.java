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
 * images (c, d), the close button (e), the message shown (j) and its action handler (k), which
 * images were clicked (l full, m top, n bottom), when the images showed (p, elapsed-realtime ms)
 * and the time shown so far (q, ms). The served push SDK's activity of the same name keeps these
 * members private.
 */
public class UmengSplashMessageActivity extends Activity {
    public Context a_4;
    public ImageView c;
    public ImageView d;
    public View e;
    public boolean f = true;
    public SplashTimer h;
    public c_2 i_3;
    public SplashMessage j;
    public SplashAction k = new SplashActionHandler();
    public boolean l;
    public boolean m;
    public boolean n;
    public long p;
    public long q;

    public UmengSplashMessageActivity() {
        this.a_4 = this;
    }

    /**
     * True once the screen is closing, so loaded images are no longer shown.
     */
    public static boolean b(UmengSplashMessageActivity activity) {
        return activity.isFinishing();
    }

    /**
     * Shows an image view that has its bitmap.
     */
    public static void a(UmengSplashMessageActivity activity, View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * How many of the message's images have been clicked, counting this click.
     */
    public static int c(UmengSplashMessageActivity activity, boolean otherClicked) {
        return otherClicked ? 2 : 1;
    }

    /**
     * Stops the display countdown, before a click closes the screen.
     */
    public static void d(UmengSplashMessageActivity activity) {
        if (activity.i_3 != null) {
            activity.i_3.cancel();
            activity.i_3 = null;
        }
    }

    /**
     * The listener the image loading reports to.
     */
    public static class a implements BitmapLoadTask.Listener {
        public final UmengSplashMessageActivity this$0;

        public a(UmengSplashMessageActivity activity) {
            this.this$0 = activity;
        }
    }

    /**
     * Counts down the message's display time; when it runs out unclicked, the display and the
     * time shown are counted and the screen closes.
     */
    public class c_2 extends CountDownTimer {
        public c_2(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void c() {
            start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            q += SystemClock.elapsedRealtime() - p;
            StatsManager.getInstance(a_4).addStats(j.msgId, j.msgType, 1, 0, 0, 0, 0, (int) q, 0);
            finish();
        }
    }
}
