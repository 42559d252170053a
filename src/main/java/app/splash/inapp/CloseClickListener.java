package app.splash.inapp;

import android.os.SystemClock;
import android.view.View;

/**
 * Click on the close button: counts one display and one close with the time shown, then closes
 * the splash screen.
 */
public class CloseClickListener implements View.OnClickListener {
    public final UmengSplashMessageActivity.a activity;

    public CloseClickListener(final UmengSplashMessageActivity.a activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.this$0.q += SystemClock.elapsedRealtime() - this.activity.this$0.p;
        StatsManager.getInstance(this.activity.this$0.a_4).addStats(
                this.activity.this$0.j.msgId,
                this.activity.this$0.j.msgType,
                1,
                0,
                0,
                0,
                1,
                (int) this.activity.this$0.q,
                0);
        UmengSplashMessageActivity.d(this.activity.this$0);
        this.activity.this$0.finish();
    }
}
