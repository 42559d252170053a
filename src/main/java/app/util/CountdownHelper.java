/*
 * Turns a TextView into a countdown button. A CountDownTimer ticking once a second writes the
 * remaining seconds into the text and keeps the view disabled and unclickable. When time runs out
 * it restores the send-code label and makes the view usable again. getInstance lazily creates and
 * then reuses one static helper.
 */
package app.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dalteto.uushop.R;

/**
 * 倒计时
 */
public class CountdownHelper {
    public static CountdownHelper instance;

    public static CountdownHelper getInstance() {
        if(instance == null)
            instance = new CountdownHelper();
        return instance;
    }

    /**
     * 定义倒计时的操作
     * @param tv  按钮
     * @param time 倒计时秒数
     */
    public void startCountdown(final TextView tv, int time, final Context context) {
        // time is in seconds. For time = 60 the timer runs 60000 ms with 1000 ms ticks, and
        // millisUntilFinished / 1000 truncates, so a tick at 59400 ms shows 59.
        new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //设置成不可点击
                tv.setClickable(false);
                //获取剩余的秒数
                String txt = String.format(context.getString(R.string.get_code_latter), millisUntilFinished / 1000);
                tv.setText(txt);
                tv.setEnabled(false);
            }
            @Override
            public void onFinish() {
                tv.setText(R.string.user_send_code);
                tv.setEnabled(true);
                //设置可点击
                tv.setClickable(true);
            }
        }.start();
    }
}
