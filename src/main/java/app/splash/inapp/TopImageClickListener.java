/*
 * Handles a click on the top image of a two-image splash. It flags the click and, unless the
 * message action is "none", adds the time shown to shownMillis, reports counts and duration
 * through StatsManager, stops the countdown, runs the action handler with code 16 and finishes the
 * activity.
 */
package app.splash.inapp;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;


public class TopImageClickListener implements View.OnClickListener
{
    public final UmengSplashMessageActivity.ImageLoadListener listener;

    public TopImageClickListener(final UmengSplashMessageActivity.ImageLoadListener listener) {
        this.listener = listener;
    }
    
	@Override
	public void onClick(View v) {
        this.listener.activity.topImageClicked = true;
        // Checks message.action, the same field the single-image listener checks, not
        // bottomAction.
        if(TextUtils.equals("none", this.listener.activity.message.action)){
            return;
        }
        listener.activity.shownMillis += SystemClock.elapsedRealtime() - listener.activity.shownAt;
        StatsManager stats = StatsManager.getInstance(listener.activity.context);
        String msgId = listener.activity.message.msgId;
        int msgType = listener.activity.message.msgType;
        // Whether the bottom image was clicked earlier goes into both clickCount and this stats
        // entry.
        int bottomClicked = listener.activity.bottomImageClicked ? 1 : 0;
        UmengSplashMessageActivity.clickCount(listener.activity, bottomClicked != 0);
        // send the stats
        stats.addStats(
                msgId,
                msgType,
                1,
                0,
                1,
                bottomClicked,
                0,
				(int)listener.activity.shownMillis,
                0);
		UmengSplashMessageActivity.stopCountdown(listener.activity);

        ((SplashActionHandler) this.listener.activity.actionHandler).handle(
            this.listener.activity.context,
            this.listener.activity.message,
	    	16);
        this.listener.activity.finish();
    }
}
