/*
 * Drives a countdown label on the home fragment. The platform timer calls onTick at each interval
 * with the time left, which is split into hours, minutes and seconds and written to the fragment's
 * seckillTime view. onFinish sets the label to zero.
 */
package app.home.handlers;

import android.os.CountDownTimer;

import com.dalteto.uushop.features.home.HomeFragment;

import app.util.strings.StringHelper;

public class CountdownTextTimer extends CountDownTimer {
    public final HomeFragment fragment;

    public CountdownTextTimer(HomeFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    // Shows the remaining time as HH:MM:SS with two-digit fields.
    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so each leftover carries down to the next unit. For 3723000
        // ms, hours is 1, the remainder 123000 gives minutes 2, and seconds become 3, shown as
        // 01:02:03. Values above 9 are not padded, so hours above 99 keep all their digits.
        long hours = millisUntilFinished / 3600000;
        long remainder = millisUntilFinished - (3600000 * hours);
        long minutes = remainder / 60000;
        String hourText = hours > 9 ? hours + "" : StringHelper.concatLong("0", hours);
        String minuteText = minutes > 9 ? minutes + "" : StringHelper.concatLong("0", minutes);
        long seconds = (remainder - (60000 * minutes)) / 1000;
        this.fragment.seckillTime.setText(String.format("%s:%s:%s", hourText, minuteText, seconds > 9 ? seconds + "" : StringHelper.concatLong("0", seconds)));
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.fragment.seckillTime.setText("00:00:00");
    }
}
