/*
 * Drives the countdown on the bargain detail screen. On each tick it splits the remaining
 * milliseconds into hours, minutes and seconds and writes them as zero-padded text into the
 * activity's three text views. When the timer finishes it sets all three views to "00".
 */
package app.bargain;

import android.os.CountDownTimer;

import com.dalteto.uushop.features.bargain.BargainDetailActivity;

import app.util.strings.StringHelper;

public class BargainCountDownTimer extends CountDownTimer {
  public final BargainDetailActivity activity;

  public BargainCountDownTimer(BargainDetailActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Whole hours come out first, then minutes from the remainder, then seconds, and any leftover
    // milliseconds are dropped; e.g. 3,725,400 ms gives 1 h, 2 min, 5 s, shown as 01, 02, 05.
    // Hours have no upper cap, so 100 hours shows as 100.
    long hour = millisUntilFinished / (1000 * 60 * 60);
    long hourDiff = millisUntilFinished - hour * (1000 * 60 * 60);
    long minute = hourDiff / (1000 * 60);
    long minuteDiff = hourDiff - minute * (1000 * 60);
    long second = minuteDiff / 1000;
    String strHour = (hour > 9 ? StringHelper.newBuilder("") : StringHelper.newBuilder("0")).append(hour).toString();
    String strMinute = (minute > 9 ? StringHelper.newBuilder("") : StringHelper.newBuilder("0")).append(minute).toString();
    String strSecond = second > 9 ? StringHelper.concatLong("", second) : StringHelper.concatLong("0", second);
    activity.tvHour.setText("" + strHour);
    activity.tvMinute.setText("" + strMinute);
    activity.tvSecond.setText("" + strSecond);
  }

  @Override
  public void onFinish() {
    activity.tvHour.setText("00");
    activity.tvMinute.setText("00");
    activity.tvSecond.setText("00");
  }
}
