/*
 * Routes the login reply for a WeiChatLoginActivity, built with the access token and openid it was
 * given. Loading ends and is_shop is saved first. An empty phone sends everything to
 * BindPhoneActivity. Otherwise the same split as in LoginCallback runs: is_shop 0 opens the
 * invite-code screen, and any other value saves the session and may open the bargain detail. The
 * activity finishes on every success path.
 */
package login.callback;

import android.content.Intent;
import android.text.TextUtils;

import com.dalteto.uushop.beans.WeiXinLoginBean;
import com.dalteto.uushop.features.bargain.JumpBargainDetailActivity;
import com.dalteto.uushop.features.home.activity.InviteCodeActivity;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.features.user.activity.BindPhoneActivity;

import app.net.callback.BaseRespObserver;
import app.util.AppPrefs;
import app.util.ToastUtils;

public class WeChatLoginCallback extends BaseRespObserver {
    public final WeiChatLoginActivity activity;
    public final String accessToken;
    public final String openId;

    @Override
    public void handleData(Object data) {
        final WeiXinLoginBean bean = (WeiXinLoginBean) data;
        WeiChatLoginActivity.closeLoading(activity);
        int is_shop = bean.getIs_shop();
        // is_shop is stored before the phone check, so it is kept even when the user is sent to
        // bind a phone and no token is saved.
        AppPrefs.putInt("is_shop", is_shop);
        if (TextUtils.isEmpty(bean.getPhone())) {
            Intent intent = new Intent(activity, BindPhoneActivity.class);
            intent.putExtra("access_token", accessToken);
            intent.putExtra("openid", openId);
            intent.putExtra("token", bean.getToken());
            // The phone is put in even though it is empty on this branch, so the bind screen
            // receives null or "" under "mobile".
            intent.putExtra("mobile", bean.getPhone());
            intent.putExtra("user_id", bean.getUser_id());
            intent.putExtra("bs_id", activity.bsId);
            intent.putExtra("share_drp_id", activity.shareDrpId);
            // Copying the data URI of the intent that opened this activity passes it on to the
            // bind screen.
            intent.setData(activity.getIntent().getData());
            activity.startActivity(intent);
        } else {
            if (bean.getIs_shop() == 0) {
                InviteCodeActivity.launch(activity, bean.getToken(), bean.getPhone(),
                        bean.getUser_id(), bean.getDrp_id(), activity.bsId, activity.shareDrpId);
            } else {
                AppPrefs.putString("token", bean.getToken());
                AppPrefs.putString("phone", bean.getPhone());
                AppPrefs.putInt("drp_id", bean.getDrp_id());

                //判断是否邀请助力
                if (!TextUtils.isEmpty(activity.bsId) && !TextUtils.isEmpty(activity.userId)) {
                    // This runs only after the session has been saved, so the bargain detail opens
                    // with token, phone and drp_id already in AppPrefs.
                    JumpBargainDetailActivity.start3(activity, activity.bsId,
                            activity.userId, activity.shareDrpId);
                }
            }
        }
        activity.finish();
    }

    public WeChatLoginCallback(WeiChatLoginActivity activity, String accessToken, String openId) {
        super();
        this.activity = activity;
        this.accessToken = accessToken;
        this.openId = openId;
    }

    @Override
    public void showError(Integer errorCode, String message) {
        WeiChatLoginActivity.dismissLoading(activity);
        ToastUtils.showErrorMessage(message);
    }
}
