/*
 * Handles the raw JSON reply of a card request made from the home fragment. Errors from the
 * observer base become a toast. A parsed reply with code 0 opens the web page activity on the
 * card's URL with a fixed title. Any other code either sends the user to the login screen or shows
 * the server's message.
 */
package app.home.handlers;

import android.content.Intent;

import com.dalteto.uushop.beans.CardWebBean;
import com.dalteto.uushop.features.home.HomeFragment;
import com.dalteto.uushop.features.home.activity.WebPageNavigationActivity;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;

import app.common.GsonHolder;
import app.net.callback.BaseStringObserver;
import app.rx.RxUtils;
import app.util.ToastUtils;

public class DragonCardCallback extends BaseStringObserver {
    public final HomeFragment fragment;

    public DragonCardCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.net.callback.BaseStringObserver
    public void showError(Integer code, String message) {
        ToastUtils.showMessage(message);
    }

    @Override // app.net.callback.BaseStringObserver
    public void handleData(String json) {
        CardWebBean cardWebBean = GsonHolder.GSON.fromJson(json, CardWebBean.class);
        if (cardWebBean.getCode() == 0) {
            Intent intent = new Intent(this.fragment.activity, WebPageNavigationActivity.class);
            intent.putExtra("url", cardWebBean.getData().getLk_url());
            intent.putExtra("title", "龙卡首页");
            this.fragment.activity.startActivity(intent);
            return;
        }
        // A data message equal to token-illegal is treated as an expired session. A fixed toast is
        // shown and the login activity is opened instead of showing the server text.
        boolean equals = cardWebBean.getData().getMsg().equals("token-illegal");
        String msg = cardWebBean.getData().getMsg();
        if (equals) {
            ToastUtils.showMessage("登录过期,请重新登录");
            RxUtils.navigateTo(WeiChatLoginActivity.class);
            return;
        }
        ToastUtils.showMessage(msg);
    }
}
