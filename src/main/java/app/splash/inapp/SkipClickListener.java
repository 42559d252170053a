package app.splash.inapp;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;


public class SkipClickListener implements View.OnClickListener
{
	public final UmengSplashMessageActivity.a activity;

	public SkipClickListener(final UmengSplashMessageActivity.a activity) {
		this.activity = activity;
	}
	
	/**
	 * Called when the single full-size splash image is clicked.
	 * @param v
	 */
	@Override
	public void onClick(final View v) {
		this.activity.this$0.l = true;

	    // With action "none", the click is only flagged. No stats are sent and the activity stays
	    // open.
	    if(TextUtils.equals("none", this.activity.this$0.j.action)){
	    	return;
	    }
	    // count open duration
	    this.activity.this$0.q += SystemClock.elapsedRealtime() - this.activity.this$0.p;
	    // Counts one display and one full open, plus the accumulated open duration in milliseconds
	    // cast to int.
	    StatsManager.getInstance(this.activity.this$0.a_4)
	    .addStats(
	    	this.activity.this$0.j.msgId,
	    	this.activity.this$0.j.msgType,
	    	1,
	    	1,
	    	0,
	    	0,
			0,
			(int)activity.this$0.q,
	    	0);
		UmengSplashMessageActivity.d(activity.this$0);
	    ((SplashActionHandler) this.activity.this$0.k).handle(
	    	this.activity.this$0.a_4,
	    	this.activity.this$0.j,
	    	16);
	    // Finishes after the handler is given code 16.
	    this.activity.this$0.finish();
	}
}
