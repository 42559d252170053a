/*
 * Splits each tick's remaining milliseconds into hours, minutes and seconds for SeckillActivity's
 * three text views. On finish it sets them to 00 and then either reloads the time tabs or sets
 * firstLoad.
 */
package app.seckill.listener;

import android.os.CountDownTimer;

import com.dalteto.uushop.features.seckill.SeckillActivity;

import app.util.strings.StringHelper;

/**
 * Countdown timer that renders the remaining time onto the hour/minute/second
 * views of the seckill screen.
 */
public class SeckillCountdownTimer extends CountDownTimer {

    public final SeckillActivity activity;

    public SeckillCountdownTimer(SeckillActivity activity, long duration, long interval) {
        super(duration, interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each unit is what is left after removing the larger units, truncated. For example,
        // 3,725,000 ms gives 1 hour, then (3,725,000 − 3,600,000) / 60,000 = 2 minutes, then
        // (125,000 − 120,000) / 1,000 = 5 seconds, shown as 01:02:05.
        long hours = millisUntilFinished / 3600000;
        long minutes = (millisUntilFinished - 3600000 * hours) / 60000;
        long seconds = (millisUntilFinished - 3600000 * hours - 60000 * minutes) / 1000;

        // Values 0 to 9 get a leading zero, and hours are not capped, so 100 hours shows as 100.
        final String hour = (hours > 9 ? StringHelper.newBuilder("") : StringHelper.newBuilder("0")).append(hours).toString();
        final String minute = (minutes > 9 ? StringHelper.newBuilder("") : StringHelper.newBuilder("0")).append(minutes).toString();
        final String second = (seconds > 9 ? StringHelper.concatLong("", seconds) : StringHelper.concatLong("0", seconds));

        activity.tvHour.setText(hour);
        activity.tvMinute.setText(minute);
        activity.tvSecond.setText(second);
    }

    @Override
    public void onFinish() {
        activity.tvHour.setText("00");
        activity.tvMinute.setText("00");
        activity.tvSecond.setText("00");
        // Load right away only while the screen is resumed; otherwise flag it for later.
        if (!activity.resumed) {
            activity.firstLoad = true;
        } else {
            activity.loadTimeTabs();
        }
    }
}
