/*
 * Drives the home page's dragon card tiles through Robolectric against the test server. It checks
 * which web page each tile opens, and which toast and screen stop a visitor with no login, no
 * bound phone or no card. page() builds the expected page addresses from the server's API base.
 * The logged-in user's phone reaches the card pages as the phone query parameter.
 */
package com.dalteto.uushop.promo;

import static org.junit.Assert.*;

import com.dalteto.uushop.features.home.activity.DragonCardActivity;
import com.dalteto.uushop.features.home.activity.WebPageNavigationActivity;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.user.activity.BindPhoneActivity;

import org.junit.Test;

/** The dragon card pages from the home tiles: the card list, the member check, the card page in the web view. */
public class DragonCardTest extends PromoBase {

    /**
     * Pages live beside the API on the same server: a base ending in wei/public/ becomes one
     * ending in page/, so page("lk") is that server's page/lk.
     */
    static String page(String path) {
        return server.baseUrl().replace("wei/public/", "page/") + path;
    }

    @Test
    public void cardListOpensTheCardPage() {
        loginAsAlice();
        MainActivity main = home();
        tapIcon(main, "龙卡");
        DragonCardActivity cards = next(main, DragonCardActivity.class);
        // The card list fills from a server reply, so nothing on the screen is read before hasData
        // is set.
        await("the cards", () -> cards.hasData);
        shows(cards, "热门|热门推荐|生活|生活权益|");
        tap(cards.rvHot, "申请龙卡");
        WebPageNavigationActivity web = next(cards, WebPageNavigationActivity.class);
        assertEquals("申请龙卡", web.titleView.getText().toString());
        // The phone of the logged-in user goes along in the query, so the web page needs no login
        // of its own.
        assertEquals(page("lk/apply?phone=13800000001"), web.webView.getUrl());
        // every category lists its own cards
        tap(cards.recyclerView, "加油优惠");
        assertEquals(page("lk/life"), next(cards, WebPageNavigationActivity.class).webView.getUrl());

        // 查卡 asks the server first, so its page is waited for with opened(), which polls for a
        // started activity before taking it.
        tapIcon(main, "查卡");
        WebPageNavigationActivity card = opened(main, WebPageNavigationActivity.class);
        assertEquals("龙卡首页", card.titleView.getText().toString());
        assertEquals(page("lk?phone=13800000001"), card.webView.getUrl());
    }

    @Test
    public void noCardNoPhoneNoLogin() {
        // Before any login the tile only toasts and starts the WeChat login; started() takes that
        // intent without creating the activity.
        MainActivity main = home();
        tapIcon(main, "龙卡");
        assertTrue(toasted("您还未登录，请先登录"));
        assertEquals(WeiChatLoginActivity.class.getName(), started().getComponent().getClassName());

        // loginAs writes token, phone and drp id straight into AppPrefs, so one user can be
        // switched from a phone with no card to no phone at all.
        loginAs("erin-token", 2, "13800000004");
        tapIcon(main, "查卡");
        // The card check is answered by the server, so this toast is awaited, while the
        // missing-phone toast below is checked without waiting.
        await("not a member", () -> toasted("该手机号暂未开通龙卡"));
        loginAs("erin-token", 2, "");
        tapIcon(main, "龙卡");
        assertTrue(toasted("您还未绑定手机号，请先绑定"));
        assertEquals(BindPhoneActivity.class.getName(), started().getComponent().getClassName());
    }
}
