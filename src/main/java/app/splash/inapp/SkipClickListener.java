/*
 * Handles a click on the single full-size splash image. Unless the message action is "none", it
 * adds the time shown to shownMillis, reports the open through StatsManager, stops the countdown,
 * runs the action handler with code 16 and finishes the activity.
 */
package app.splash.inapp;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;


public class SkipClickListener implements View.OnClickListener
{
	public final UmengSplashMessageActivity.ImageLoadListener listener;

	public SkipClickListener(final UmengSplashMessageActivity.ImageLoadListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Called when the single full-size splash image is clicked.
	 * @param v
	 */
	@Override
	public void onClick(final View v) {
		this.listener.activity.fullImageClicked = true;

	    if(TextUtils.equals("none", this.listener.activity.message.action)){
	    	return;
	    }
	    // count open duration
	    this.listener.activity.shownMillis += SystemClock.elapsedRealtime() - this.listener.activity.shownAt;
	    StatsManager.getInstance(this.listener.activity.context)
	    .addStats(
	    	this.listener.activity.message.msgId,
	    	this.listener.activity.message.msgType,
	    	1,
	    	1,
	    	0,
	    	0,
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
