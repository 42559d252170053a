/*
 * Checks how server replies reach real screens. WebActivity, built for an article id, shows the
 * title when the reply succeeds and shows the server's message in its empty view when it does not.
 * MainActivity with a rejected token stored shows the server's message in the cart tab and starts
 * WeiChatLoginActivity.
 */
package com.dalteto.uushop.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalteto.uushop.R;
import com.dalteto.uushop.ShopTestBase;
import com.dalteto.uushop.features.common.activity.WebActivity;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.features.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.util.AppPrefs;

/** Real requests through ShopApiClient to the server stand-in, read by BaseRespObserver on real screens. */
public class NetworkTest extends ShopTestBase {

    /**
     * The article id travels as the id extra, and setup starts the request.
     */
    static WebActivity article(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void codeZeroReachesHandleDataAndAMessageReachesShowError() {
        // Article 68 exists, so the title fills in and the empty view stays hidden.
        WebActivity found = article("68");
        await("the article", () -> "用户服务协议".equals(found.tvTitle.getText().toString()));
        assertEquals(View.GONE, found.emptyView.getVisibility());

        // Article 999 does not exist, so the reply's message fills the empty view, which becomes
        // visible.
        WebActivity missing = article("999");
        await("the server's message", () -> "文章不存在".equals(missing.tvEmpty.getText().toString()));
        assertEquals(View.VISIBLE, missing.emptyView.getVisibility());
    }

    @Test
    public void anIllegalTokenSendsTheUserToLogin() {
        // The cart request carries this token, and the server refuses it.
        AppPrefs.putString("token", "expired-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_cart).performClick();
        await("the cart's reply", () -> "登录过期，请重新登录".equals(main.cartFragment.tvEmpty.getText().toString()));
        boolean login = false;
        // Drains every start recorded on the application and passes if any one of them is the
        // login screen, so other starts in between don't matter.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            login |= i.getComponent().getClassName().equals(WeiChatLoginActivity.class.getName());
        }
        assertTrue(login);
    }
}
