/*
 * Runs bargains end to end against the test server. The owner starts one from the list and shares
 * it to WeChat, and friends cut it through the page a shared link opens. confirmAddress picks
 * goods and confirms the default address, and start then waits for the owner's detail page. link
 * builds the friend's intent, friend opens it and waits for the owner id, and cut taps the help
 * button and returns the thanks dialog. Tests switch user with loginAs between steps and change
 * the bargain_runs and users tables directly to reach a state, such as an expired stop_time.
 */
package com.dalteto.uushop.promo;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.bargain.BargainDetailActivity;
import com.dalteto.uushop.features.bargain.BargainListActivity;
import com.dalteto.uushop.features.bargain.JumpBargainDetailActivity;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.user.activity.UserOrderActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import shopserver.ShopServer;

/** Bargains started from the home page, shared, cut by friends, won or run out. */
public class BargainTest extends PromoBase {

    /** Starts a bargain for the goods from the list with the default address; the user's own page. */
    static BargainDetailActivity start(BargainListActivity list, String goods) {
        confirmAddress(list, goods);
        BargainDetailActivity own = opened(list, BargainDetailActivity.class);
        // url is set once the progress has loaded, so a non-null url marks the page as ready.
        await("its progress", () -> own.url != null);
        return own;
    }

    static void confirmAddress(BargainListActivity list, String goods) {
        // The list must hold both seeded goods before a tap by name can find its row.
        await("bargain goods", () -> list.list.size() == 2);
        tap(list, goods);
        // The confirm tap only works once the dialog has a default address id; the first test
        // checks that address 1 is stored on the run.
        await("the default address", () -> list.addressDialog.addressId != null);
        tap(list.addressDialog.getWindow().getDecorView(), "确认");
    }

    /** A friend opens the shared bargain (as the link does) and gets the help button. */
    static Intent link(int bsId, int userId) {
        // The ids are passed as strings, as a link would carry them, and share_drp_id is fixed at
        // "1".
        return new Intent(RuntimeEnvironment.getApplication(), JumpBargainDetailActivity.class)
                .putExtra("bs_id", "" + bsId).putExtra("user_id", "" + userId).putExtra("share_drp_id", "1");
    }

    static JumpBargainDetailActivity friend(int bsId, int userId) {
        JumpBargainDetailActivity page = Robolectric.buildActivity(JumpBargainDetailActivity.class, link(bsId, userId)).setup().get();
        // bargainOwnerId is set once the friend's page has loaded the bargain, so it marks the
        // help button as ready.
        await("the friend's bargain", () -> page.bargainOwnerId != null);
        return page;
    }

    static Dialog cut(JumpBargainDetailActivity page) {
        tap(page, "帮好友砍一刀");
        // The dialog field stays null until the reply to the cut, so both the null check and
        // isShowing are needed.
        await("the thanks", () -> page.bargainDialog != null && page.bargainDialog.isShowing());
        return page.bargainDialog;
    }

    @Test
    public void startShareAndFriendsCutUntilItRunsOut() {
        loginAsAlice();
        weChatInstalled();
        MainActivity main = home();
        main.homeFragment.headerView.findViewById(R.id.iv_live).performClick();
        BargainListActivity list = next(main, BargainListActivity.class);
        BargainDetailActivity own = start(list, "商务衬衫");
        JsonObject run = server.find("bargain_runs", "act", 1);
        assertEquals(1, ShopServer.i(run, "address"));
        // 129.00 down to 0.00 in four shares: the owner's first cut
        assertEquals("已砍32.25元", own.tvBargainPrice.getText().toString());
        assertEquals("96.75元", own.tvPrice.getText().toString());
        assertEquals(25, own.progressBar.getProgress());
        String second = own.tvSecond.getText().toString();
        // A second of idle time ticks the countdown, so the seconds text must change, while hours
        // and minutes still read 23:59 of the 24 hours.
        idle(1000);
        assertNotEquals(second, own.tvSecond.getText().toString());
        assertEquals("23:59", own.tvHour.getText() + ":" + own.tvMinute.getText());
        // the share dialog opens by itself and shares the bargain's page to WeChat
        tap(own.detailDialog.getWindow(), R.id.iv_wx);
        await("the share", () -> !sentToWeChat.isEmpty());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sentToWeChat.get(0);
        // The shared page is the server's base URL with wei/public/ swapped for page/bargain/,
        // followed by the run id.
        assertEquals(server.baseUrl().replace("wei/public/", "page/bargain/") + ShopServer.i(run, "id"),
                ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // one open bargain per goods
        confirmAddress(list, "商务衬衫");
        await("the refusal", () -> toasted("您已发起过该商品的砍价，快去邀请好友帮忙吧"));

        loginAs("erin-token", 2, "13800000004");
        // Erin opens the owner's run through the link, with user 4 in its extras.
        JumpBargainDetailActivity page = friend(ShopServer.i(run, "id"), 4);
        assertEquals("我马上就砍成了，快来给我助力吧！", page.tvContents.getText().toString());
        assertTrue(texts(cut(page).getWindow().getDecorView()).contains("谢谢你帮我砍了32.25元"));
        // The run now holds two cuts, the owner's and Erin's, which is 32.25 again.
        assertEquals(2, run.getAsJsonArray("cuts").size());
        tap(page, "帮好友砍一刀");
        await("the second cut refused", () -> toasted("您已帮好友砍过价了"));

        // 24 hours on the bargain has failed: the owner sees it, a friend is told it ended
        run.addProperty("stop_time", server.now() - 1);
        loginAsAlice();
        own.requestDetail();
        // requestDetail reloads the owner's page, and status 2 is the failed state shown on the
        // share button.
        await("the failure", () -> own.status == 2);
        assertEquals("砍价失败", own.tvShare.getText().toString());
        loginAs("erin-token", 2, "13800000004");
        // A friend who opens the ended run gets only the ended toast.
        Robolectric.buildActivity(JumpBargainDetailActivity.class, link(ShopServer.i(run, "id"), 4)).setup();
        await("the end", () -> toasted("砍价已结束"));
    }

    @Test
    public void reachingTheTargetOffersTheDiscountedPayment() throws Exception {
        loginAsAlice();
        ActivityController<BargainListActivity> screen = Robolectric.buildActivity(BargainListActivity.class).setup();
        BargainListActivity list = screen.get();
        start(list, "无线鼠标");
        JsonObject run = server.find("bargain_runs", "act", 2);
        // back on the list, the started bargain shows above the goods and opens its page
        screen.pause().resume();
        await("the own bargain", () -> list.myList.size() == 1);
        idle(100);
        tap(list, "无线鼠标");
        // Tapping the goods now opens the run's own detail page, with the run id passed as
        // bargain_id.
        assertEquals("" + ShopServer.i(run, "id"), next(list, BargainDetailActivity.class).getIntent().getStringExtra("bargain_id"));
        loginAs("erin-token", 2, "13800000004");
        cut(friend(ShopServer.i(run, "id"), 4));
        // User 3 gets a token here so the server accepts Carol's login next.
        server.find("users", "id", 3).addProperty("token", "carol-token");
        loginAs("carol-token", 0, "13800000003");
        // 59.00 down to 9.90 in three shares: the last friend takes the rest
        assertTrue(texts(cut(friend(ShopServer.i(run, "id"), 3)).getWindow().getDecorView()).contains("谢谢你帮我砍了16.37元"));
        JsonObject order = server.find("orders", "id", ShopServer.i(run, "order_id"));
        assertEquals("9.90", ShopServer.s(order, "amount"));
        // The order belongs to the owner, user 1, not to the friend who made the last cut.
        assertEquals(1, ShopServer.i(order, "user"));

        loginAsAlice();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BargainDetailActivity.class)
                .putExtra("bargain_id", "" + ShopServer.i(run, "id"));
        BargainDetailActivity own = Robolectric.buildActivity(BargainDetailActivity.class, intent).setup().get();
        // Once the target is reached, opening the owner's page offers the discounted payment in a
        // dialog.
        await("the offer", () -> own.discountDialog != null && own.discountDialog.isShowing());
        assertEquals("原价：59.00元 现价：9.90元", own.discountDialog.tvPrice.getText() + " " + own.discountDialog.tvSuccessName.getText());
        tap(own.discountDialog.getWindow(), R.id.iv_detail);
        // The tap creates a payment row for the order; the test route then marks the order paid,
        // and requestDetail reloads into the success state.
        await("the prepay", () -> server.find("payments", "order", ShopServer.i(order, "id")) != null);
        post("test/orders/" + ShopServer.i(order, "id") + "/paid");
        own.requestDetail();
        await("the success", () -> own.successDialog != null && own.successDialog.isShowing());
        assertEquals("砍价成功，查看详情", own.tvShare.getText().toString());
        tap(own.successDialog.getWindow(), R.id.iv_detail);
        // The success dialog leads to the user's orders.
        assertEquals(UserOrderActivity.class.getName(), started().getComponent().getClassName());

        loginAs("erin-token", 2, "13800000004");
        JumpBargainDetailActivity late = friend(ShopServer.i(run, "id"), 4);
        // A friend who arrives after the target gets the bottomed-out toast and a button that
        // leads to the bargain list.
        assertTrue(toasted("已经砍到底了，去选择发起砍价吧"));
        tap(late, "看看其他免费商品");
        assertEquals(BargainListActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void startingAndHelpingNeedALogin() {
        BargainListActivity list = Robolectric.buildActivity(BargainListActivity.class).setup().get();
        await("bargain goods", () -> list.list.size() == 2);
        tap(list, "商务衬衫");
        // When logged out, picking goods toasts and starts the WeChat login instead of opening the
        // address dialog.
        assertTrue(toasted("您还未登录，请先登录！"));
        assertEquals(WeiChatLoginActivity.class.getName(), started().getComponent().getClassName());
        // the page that a link opens closes and passes the bargain on to the login
        Robolectric.buildActivity(JumpBargainDetailActivity.class, link(7, 3)).setup();
        Intent login = started();
        // When the intent read first carries no bs_id, the next started intent is read as the
        // login.
        login = login.getStringExtra("bs_id") == null ? started() : login;
        // Joining the class name and bs_id checks both in one assertion: the login receives
        // bargain id 7 from the link.
        assertEquals(WeiChatLoginActivity.class.getName() + " 7", login.getComponent().getClassName() + " " + login.getStringExtra("bs_id"));
    }
}
