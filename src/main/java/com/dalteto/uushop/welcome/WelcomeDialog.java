/*
 * Asks the user to accept the user agreement and the privacy policy. initWindow sizes the dialog
 * and builds text in which the two document titles are links that open their URLs in WebActivity.
 * The yes and no buttons post ReservedOne or ReservedTwo on the default EventBus, and
 * SplashActivity's subscribers decide what follows.
 */
package com.dalteto.uushop.welcome;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.common.activity.WebActivity;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

import app.util.ReservedOne;
import app.util.ReservedTwo;

import org.greenrobot.eventbus.EventBus;

public class WelcomeDialog extends BaseDialog {
    public Activity activity;

    @BindView(R.id.tv_content)
    public TextView tvContent;

    public String userAgreementUrl;
    public String privacyUrl;

    public WelcomeDialog(Activity activity, String userAgreementUrl, String privacyUrl) {
        super(activity);
        this.activity = activity;
        this.userAgreementUrl = userAgreementUrl;
        this.privacyUrl = privacyUrl;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_welcome;
    }

    @Override
    public void initWindow() {
        //        获取Dialog布局参数
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The dialog width is 80% of the display width, truncated to an int; a display 1080 px
        // wide gives 864 px.
        params.width = (int) (display.getWidth() * 0.8);
        getWindow().setAttributes(params);

        SpannableStringBuilder style = new SpannableStringBuilder();
        String text1 = "    感谢您对本公司的支持!";
        style.append(text1);
        String text2 = "本公司非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，";
        style.append(text2);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                WebActivity.startWithImage(activity, privacyUrl);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        };
        // Offsets index the joined text1 + text2. text1 is 15 characters and the first 《 sits 51
        // characters into text2, so the range 66 up to 72 covers 《隐私政策》 with its brackets.
        // Changing either string shifts these offsets.
        style.setSpan(clickableSpan1, 66, 72, 0);


        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                WebActivity.startWithImage(activity, userAgreementUrl);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.colorAccent));
                ds.setUnderlineText(false);
            }
        };
        // The range 73 up to 79 covers 《用户协议》, just after the single character 和 at 72, and links
        // it to userAgreementUrl.
        style.setSpan(clickableSpan2, 73, 79, 0);

        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans, so
        // the links would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(style, TextView.BufferType.SPANNABLE);
    }

    /**
     * Each button posts a new event object; the answer reaches SplashActivity only while that
     * activity is registered with EventBus.
     */
    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                EventBus.getDefault().post(new ReservedTwo());
                break;
            case R.id.tv_yes:
                EventBus.getDefault().post(new ReservedOne());
                break;
            default:
        }
    }
}
