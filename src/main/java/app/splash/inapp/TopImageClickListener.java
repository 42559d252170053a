package app.splash.inapp;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;


public class TopImageClickListener implements View.OnClickListener
{
    public final UmengSplashMessageActivity.a activity;

    public TopImageClickListener(final UmengSplashMessageActivity.a activity) {
        this.activity = activity;
    }
    
	@Override
	public void onClick(View v) {
        // This flag is set before the "none" check, so a later bottom click still reports this
        // click.
        this.activity.this$0.m = true;
        if(TextUtils.equals("none", this.activity.this$0.j.action)){
            return;
        }
        activity.this$0.q += SystemClock.elapsedRealtime() - activity.this$0.p;
        StatsManager stats = StatsManager.getInstance(activity.this$0.a_4);
        String msgId = activity.this$0.j.msgId;
        int msgType = activity.this$0.j.msgType;
        // This is 1 only if the bottom image was clicked earlier. That can happen only when its
        // bottomAction was "none", since otherwise that click finishes the activity.
        int bottomClicked = activity.this$0.n ? 1 : 0;
        UmengSplashMessageActivity.c(activity.this$0, bottomClicked != 0);
        // send the stats
        stats.addStats(
                msgId,
                msgType,
                1,
                0,
                1,
                bottomClicked,
                0,
				(int)activity.this$0.q,
                0);
		UmengSplashMessageActivity.d(activity.this$0);

        ((SplashActionHandler) this.activity.this$0.k).handle(
            this.activity.this$0.a_4,
            this.activity.this$0.j,
	    	16);
        this.activity.this$0.finish();
    }
}
