/*
 * Runs the countdown on the jump bargain detail screen. Each tick writes the time left as
 * zero-padded hours, minutes and seconds into the activity's three text views, and finishing sets
 * all three to "00".
 */
package app.bargain;

import android.os.CountDownTimer;

import com.dalteto.uushop.features.bargain.JumpBargainDetailActivity;

import app.util.strings.StringHelper;

public class JumpBargainCountDownTimer extends CountDownTimer {
  public final JumpBargainDetailActivity activity;

  public JumpBargainCountDownTimer(JumpBargainDetailActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Divides by the length of an hour, then a minute, then a second, each time working on what
    // remains; e.g. 59,999 ms gives 0 h, 0 min, 59 s, shown as 00, 00, 59, because partial seconds
    // are truncated. A value of 9 or less gets a leading "0", and larger values are shown as they
    // are.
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
