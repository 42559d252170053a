/*
 * Sets the activation button on the my-service screen from the fetched LineCodeBean. Errors
 * dismiss the loading indicator and show an error toast.
 */
package app.user.callback;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.LineCodeBean;
import com.dalteto.uushop.features.user.activity.MyServiceActivity;

import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

public class MyServiceCallback extends BaseRespObserver<LineCodeBean> {
    public MyServiceCallback(MyServiceActivity activity) {
        this.activity = activity;
    }

    public final MyServiceActivity activity;

    @Override
    public void showError(Integer code, String msg) {
        MyServiceActivity.dismissLoadingAfterLoad(activity);
        ToastUtils.showErrorToast(msg);
    }

    @Override
    public void handleData(LineCodeBean lineCodeBean) {
        MyServiceActivity.dismissLoadingAfterFetch(activity);
        // Only is_line_code 1 counts as activated. In that case the button gets the activated
        // text, is disabled and non-clickable, and takes one background. Any other value
        // re-enables it with the other background. Both branches set the text, enabled, clickable
        // and background together, so no state is left over from an earlier result.
        if (lineCodeBean.getIs_line_code() == 1) {
            activity.mText4.setText("已激活");
            activity.mText4.setEnabled(false);
            activity.mText4.setClickable(false);
            activity.mText4.setBackgroundResource(R.drawable.square_bigcorner_main_border_touming_bg);
        } else {
            activity.mText4.setText("立即激活");
            activity.mText4.setClickable(true);
            activity.mText4.setEnabled(true);
            activity.mText4.setBackgroundResource(R.drawable.square_bigcorner_main_border_main_touming_bg);
        }

    }

}
