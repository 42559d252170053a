/*
 * Fills the about-us screen from the fetched AboutUsBean by showing the telephone and keeping it
 * and the guide URL on the activity. Errors only show an error toast.
 */
package app.user.callback;

import com.dalteto.uushop.beans.AboutUsBean;
import com.dalteto.uushop.features.user.activity.AboutUseActivity;

import app.net.callback.BaseRespObserver;
import app.util.ToastUtils;

public class AboutUsCallback extends BaseRespObserver<AboutUsBean> {
    public AboutUsCallback(AboutUseActivity activity) {
        this.activity = activity;
    }

    public final AboutUseActivity activity;

    @Override
    public void showError(Integer code, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    @Override
    public void handleData(AboutUsBean aboutUsBean) {
        // The same telephone value is both displayed and kept in activity.phone.
        activity.tvPhone.setText(aboutUsBean.getTelephone());
        activity.phone = aboutUsBean.getTelephone();
        activity.featureUrl = aboutUsBean.getGuide_url();
    }
}
