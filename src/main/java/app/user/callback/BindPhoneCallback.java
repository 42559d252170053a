/*
 * Handles the response of binding a phone number. On code 0 it branches on the stored "is_shop"
 * value. When that value is 0, the returned token, phone, user id and drp id go to
 * InviteCodeActivity. Otherwise they are saved to AppPrefs and, if bsId is present, the bargain
 * detail screen opens. Both branches then close the activity, and other codes show a fixed failure
 * toast.
 */
package app.user.callback;

import android.text.TextUtils;

import com.dalteto.uushop.beans.BindPhoneBean;
import com.dalteto.uushop.features.bargain.JumpBargainDetailActivity;
import com.dalteto.uushop.features.home.activity.InviteCodeActivity;
import com.dalteto.uushop.features.user.activity.BindPhoneActivity;

import app.common.GsonHolder;
import app.net.callback.BaseStringObserver;
import app.util.AppPrefs;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

public class BindPhoneCallback extends BaseStringObserver {
    public BindPhoneCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    public final BindPhoneActivity activity;

    @Override
    public void showError(Integer code, String message) {
        BindPhoneActivity.refreshBindPhone(activity);
        ToastUtils.showErrorToast(message);
    }

    @Override
    public void handleData(String s) {
        BindPhoneActivity.refreshBindPhoneAgain(activity);
        BindPhoneBean bindPhoneBean = GsonHolder.GSON.fromJson(s, BindPhoneBean.class);
        if (bindPhoneBean.getCode() == 0) {
            // getIntWithDefault yields 0 when the key is absent, so an unset value takes the
            // invite-code branch.
            if (AppPrefs.getIntWithDefault("is_shop", 0) == 0) {
                InviteCodeActivity.launch(activity, bindPhoneBean.getData().getToken(), bindPhoneBean.getData().getPhone(), bindPhoneBean.getData().getUser_id(), bindPhoneBean.getData().getDrp_id(), activity.bsId, activity.shareDrpId);
            } else {
                AppPrefs.putString2("token", bindPhoneBean.getData().getToken());
                AppPrefs.putString2("phone", bindPhoneBean.getData().getPhone());
                AppPrefs.putInt2("drp_id", bindPhoneBean.getData().getDrp_id());
                // Only a non-empty bsId opens the bargain detail. userId is turned into a string
                // by appending it with an empty string.
                if (!TextUtils.isEmpty(activity.bsId))
                    JumpBargainDetailActivity.start3(activity, activity.bsId, StringHelper.appendIntAndString(new StringBuilder(), activity.userId, ""), activity.shareDrpId);
            }
            activity.finish();
        } else {
            ToastUtils.showErrorToast("手机号绑定失败");
        }
    }
}
