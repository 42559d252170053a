package app.splash.inapp;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;


public class BottomImageClickListener implements View.OnClickListener
{
	public final UmengSplashMessageActivity.a activity;

    public BottomImageClickListener(final UmengSplashMessageActivity.a activity) {
        this.activity = activity;
    }
    
	@Override
    public void onClick(View v) {
        // This flag is set even when bottomAction is "none", so a later top click reports this
        // click.
        this.activity.this$0.n = true;
        // Checks bottomAction rather than action, so each image has its own no-op setting.
        if(TextUtils.equals("none", this.activity.this$0.j.bottomAction)){
            return;
        }
        activity.this$0.q += SystemClock.elapsedRealtime() - activity.this$0.p;
        StatsManager stats = StatsManager.getInstance(activity.this$0.a_4);
        String msgId = this.activity.this$0.j.msgId;
        int msgType = this.activity.this$0.j.msgType;
        // This is 1 only if the top image was clicked earlier with action "none", since any other
        // top click finishes the activity.
        int topClicked = activity.this$0.m ? 1 : 0;
        UmengSplashMessageActivity.c(activity.this$0, topClicked != 0);
        // send the stats
        stats.addStats(
                msgId,
                msgType,
                1,
                0,
                topClicked,
                1,
                0,
				(int)activity.this$0.q,
                0);
		UmengSplashMessageActivity.d(activity.this$0);

        ((SplashActionHandler) this.activity.this$0.k).handle(
            this.activity.this$0.a_4,
            this.activity.this$0.j,
	    	17);
        this.activity.this$0.finish();
    }
}
