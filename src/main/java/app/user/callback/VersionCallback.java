/*
 * Compares the fetched Android version with the installed one on the about screen. It shows the
 * server version, compares the two with RequestUtils.compareVersion, and only toasts for results 0
 * or -1. Any other result shows a version dialog.
 */
package app.user.callback;

import com.dalteto.uushop.beans.VersionBean;
import com.dalteto.uushop.features.home.dialog.VersionDialog;
import com.dalteto.uushop.features.user.activity.AboutUseActivity;

import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

public class VersionCallback extends BaseRespObserver<VersionBean> {
    public VersionCallback(AboutUseActivity activity) {
        this.activity = activity;
    }

    public final AboutUseActivity activity;

    @Override
    public void showError(Integer code, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    @Override
    public void handleData(VersionBean versionBean) {
        activity.tvUpdateVersion.setText(StringHelper.newBuilder("版本:").append(versionBean.getVersion_android()).toString());
        int result = RequestUtils.compareVersion(StringHelper.appendTwo(new StringBuilder(), activity.versionName, ""), versionBean.getVersion_android());
        // Only 0 and -1 are handled without the dialog, so any other value, such as 1, opens it.
        if (result == 0) {
            ToastUtils.showErrorToast("您已是最新版!");
        } else if (result == -1) {
            ToastUtils.showErrorToast("暂无版本更新");
        } else {
            // The dialog is built once and reused on later checks. Those checks therefore keep the
            // URL, update list, version and type from the first response that created it.
            if (activity.versionDialog == null)
                activity.versionDialog = new VersionDialog(activity, versionBean.getApp_android_url(), versionBean.getAndroid_update_list(), versionBean.getVersion_android(), versionBean.getAndroid_type());
            activity.versionDialog.show();
        }
    }

}
