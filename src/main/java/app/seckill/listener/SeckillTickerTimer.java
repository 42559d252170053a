/*
 * Drives the hour, minute and second views of the seckill goods detail screen. Each tick splits
 * the remaining time into zero-padded units; on finish the views read 00 and the activity's
 * reloadOnResume is called.
 */
package app.seckill.listener;

import android.os.CountDownTimer;

import com.dalteto.uushop.features.seckill.SeckillGoodsDetailActivity;

import app.util.strings.StringHelper;

public class SeckillTickerTimer extends CountDownTimer {

    public final SeckillGoodsDetailActivity activity;

    public SeckillTickerTimer(SeckillGoodsDetailActivity activity, long duration, long interval) {
        super(duration, interval);
        this.activity = activity;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        // The split uses truncating integer division, so partial seconds are dropped. For example,
        // 59,999 ms gives 0 hours, 0 minutes and 59 seconds, shown as 00:00:59.
        long hours = millisUntilFinished / 3600000;
        long minutes = (millisUntilFinished - 3600000 * hours) / 60000;
        long seconds = (millisUntilFinished - 3600000 * hours - 60000 * minutes) / 1000;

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
        activity.reloadOnResume();
    }
}
