/*
 * Handles the login reply for a LoginActivity. Loading ends first, then either the invite-code
 * screen opens or the session is saved. Every success path finishes the activity. Errors dismiss
 * loading through the other hook and show an error toast.
 */
package login.callback;

import android.text.TextUtils;

import com.dalteto.uushop.beans.LoginBean;
import com.dalteto.uushop.features.bargain.JumpBargainDetailActivity;
import com.dalteto.uushop.features.home.activity.InviteCodeActivity;
import com.dalteto.uushop.features.login.LoginActivity;

import app.net.callback.BaseRespObserver;
import app.util.AppPrefs;
import app.util.ToastUtils;

public class LoginCallback extends BaseRespObserver {
    public final LoginActivity activity;

    @Override
    public void handleData(Object data) {
        LoginBean bean = (LoginBean) data;
        LoginActivity.closeLoading(activity);
        // With is_shop 0, the token, phone, ids and the pending bsId and shareDrpId go to
        // InviteCodeActivity and nothing is saved. Any other value writes token, phone and drp_id
        // to AppPrefs.
        if (bean.getIs_shop() == 0) {
            InviteCodeActivity.launch(activity, bean.getToken(), bean.getPhone(),
                    bean.getUser_id(), bean.getDrp_id(), activity.bsId, activity.shareDrpId);
        } else {
            AppPrefs.putString("token", bean.getToken());
            AppPrefs.putString("phone", bean.getPhone());
            AppPrefs.putInt("drp_id", bean.getDrp_id());

            //判断是否邀请助力
            if (!TextUtils.isEmpty(activity.bsId) && !TextUtils.isEmpty(activity.userId)) {
                // The bargain detail opens only when both bsId and userId are non-empty; if either
                // is missing, the login just finishes.
                JumpBargainDetailActivity.start3(activity, activity.bsId,
                        activity.userId, activity.shareDrpId);
            }
        }
        activity.finish();
    }

    public LoginCallback(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void showError(Integer errorCode, String message) {
        LoginActivity.dismissLoading(activity);
        ToastUtils.showErrorMessage(message);
    }
}
