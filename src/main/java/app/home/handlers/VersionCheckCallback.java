/*
 * Compares the installed app version with the Android version in a server reply. When the
 * comparison calls for it, the home fragment's update dialog is shown. Request errors are shown as
 * a toast.
 */
package app.home.handlers;

import com.dalteto.uushop.beans.VersionBean;
import com.dalteto.uushop.features.home.HomeFragment;
import com.dalteto.uushop.features.home.dialog.VersionDialog;

import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

public class VersionCheckCallback extends BaseRespObserver {
    public final HomeFragment fragment;

    public VersionCheckCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.net.callback.BaseRespObserver
    public void showError(Integer code, String message) {
        ToastUtils.showMessage(message);
    }

    @Override // app.net.callback.BaseRespObserver
    public void handleData(Object o) {
        VersionBean versionBean = (VersionBean) o;
        int result = RequestUtils.compareVersion(StringHelper.concatStrings(RequestUtils.getAppInfo(this.fragment.activity), ""), versionBean.getVersion_android());
        // Only a compareVersion result other than 0 and -1 shows the dialog. The dialog is built
        // once and kept on the fragment, so later replies reuse the link, change list, version and
        // type from the first reply that created it.
        if (result != 0 && result != -1) {
            if (this.fragment.versionDialog == null) {
                this.fragment.versionDialog = new VersionDialog(this.fragment.activity, versionBean.getApp_android_url(), versionBean.getAndroid_update_list(), versionBean.getVersion_android(), versionBean.getAndroid_type());
            }
            this.fragment.versionDialog.show();
        }
    }
}
