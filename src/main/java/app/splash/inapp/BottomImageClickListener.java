/*
 * Handles a click on the bottom image of a two-image splash. It flags the click and, unless the
 * bottom action is "none", adds the time shown to shownMillis, reports counts and duration through
 * StatsManager, stops the countdown, runs the action handler with code 17 and finishes the
 * activity.
 */
package app.splash.inapp;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;


public class BottomImageClickListener implements View.OnClickListener
{
	public final UmengSplashMessageActivity.ImageLoadListener listener;

    public BottomImageClickListener(final UmengSplashMessageActivity.ImageLoadListener listener) {
        this.listener = listener;
    }
    
	@Override
    public void onClick(View v) {
        this.listener.activity.bottomImageClicked = true;
        // With action "none" the click is only flagged: no stats are sent, no action runs, and the
        // splash stays open.
        if(TextUtils.equals("none", this.listener.activity.message.bottomAction)){
            return;
        }
        listener.activity.shownMillis += SystemClock.elapsedRealtime() - listener.activity.shownAt;
        StatsManager stats = StatsManager.getInstance(listener.activity.context);
        String msgId = this.listener.activity.message.msgId;
        int msgType = this.listener.activity.message.msgType;
        // Whether the top image was clicked earlier goes into both clickCount and this stats
        // entry.
        int topClicked = listener.activity.topImageClicked ? 1 : 0;
        UmengSplashMessageActivity.clickCount(listener.activity, topClicked != 0);
        // send the stats
        stats.addStats(
                msgId,
                msgType,
                1,
                0,
                topClicked,
                1,
                0,
				(int)listener.activity.shownMillis,
                0);
		UmengSplashMessageActivity.stopCountdown(listener.activity);

        ((SplashActionHandler) this.listener.activity.actionHandler).handle(
            this.listener.activity.context,
            this.listener.activity.message,
	    	17);
        this.listener.activity.finish();
    }
}
