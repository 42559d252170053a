/*
 * Handles the same reply type as WeChatLoginCallback, but for a LoginActivity. Loading ends and
 * is_shop is saved. An empty phone leads to BindPhoneActivity with the access token, openid and
 * ids. Otherwise is_shop 0 opens the invite-code screen, and any other value saves token, phone
 * and drp_id. Unlike that class, it opens no bargain detail and forwards no intent data.
 */
package login.callback;

import android.content.Intent;
import android.text.TextUtils;

import com.dalteto.uushop.beans.WeiXinLoginBean;
import com.dalteto.uushop.features.home.activity.InviteCodeActivity;
import com.dalteto.uushop.features.login.LoginActivity;
import com.dalteto.uushop.features.user.activity.BindPhoneActivity;

import app.net.callback.BaseRespObserver;
import app.util.AppPrefs;
import app.util.ToastUtils;

public class WeiXinLoginCallback extends BaseRespObserver {
    public final LoginActivity activity;
    public final String accessToken;
    public final String openId;

    @Override
    public void handleData(Object data) {
        WeiXinLoginBean bean = (WeiXinLoginBean) data;
        LoginActivity.endLoading(activity);
        // finish only marks the activity to close, so startActivity and InviteCodeActivity.launch
        // below still run from it after this call.
        activity.finish();
        int is_shop = bean.getIs_shop();
        AppPrefs.putInt("is_shop", is_shop);
        if (TextUtils.isEmpty(bean.getPhone())) {
            Intent intent = new Intent(activity, BindPhoneActivity.class);
            intent.putExtra("access_token", accessToken);
            intent.putExtra("openid", openId);
            intent.putExtra("token", bean.getToken());
            intent.putExtra("mobile", bean.getPhone());
            intent.putExtra("user_id", bean.getUser_id());
            intent.putExtra("bs_id", activity.bsId);
            intent.putExtra("share_drp_id", activity.shareDrpId);
            activity.startActivity(intent);
        } else {
            // As in the other login callbacks, is_shop 0 saves nothing and hands the session to
            // InviteCodeActivity.
            if (bean.getIs_shop() == 0) {
                InviteCodeActivity.launch(activity, bean.getToken(), bean.getPhone(),
                        bean.getUser_id(), bean.getDrp_id(), activity.bsId, activity.shareDrpId);
            } else {
                AppPrefs.putString("token", bean.getToken());
                // The phone is stored under "phone", as in the other login callbacks.
                AppPrefs.putString("phone", bean.getPhone());
                AppPrefs.putInt("drp_id", bean.getDrp_id());
            }
        }
        activity.finish();
    }

    public WeiXinLoginCallback(LoginActivity activity, String accessToken, String openId) {
        super();
        this.activity = activity;
        this.accessToken = accessToken;
        this.openId = openId;
    }

    @Override
    public void showError(Integer errorCode, String message) {
        LoginActivity.stopLoading(activity);
        ToastUtils.showErrorMessage(message);
    }
}
