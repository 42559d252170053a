/*
 * Buys a PLUS membership through the app's screens and checks what the test server keeps: the
 * goods on the order and, once the order is marked paid through a test route, the user's rank. A
 * second case shows that a visitor with no login is sent to the WeChat login instead of the
 * checkout.
 */
package com.dalteto.uushop.promo;

import static org.junit.Assert.*;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.home.activity.OrderCommitActivity;
import com.dalteto.uushop.features.home.activity.PlusActivity;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.features.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import shopserver.ShopServer;

/** PLUS membership from the home page: its goods, the choice, the checkout, the rank once paid. */
public class PlusTest extends PromoBase {

    @Test
    public void chooseBuyAndPayMakesAPlusMember() throws Exception {
        loginAsAlice();
        MainActivity main = home();
        // The PLUS entry is the iv_sale image in the home header; it carries no text, so it is
        // found by id.
        main.homeFragment.headerView.findViewById(R.id.iv_sale).performClick();
        PlusActivity plus = next(main, PlusActivity.class);
        await("the PLUS goods", () -> plus.goodsList != null);
        idle(100);
        // pendingId ends with the path of the goods picture the server gives for this page.
        assertTrue(plus.pendingId.endsWith("img/plus_goods.png"));
        // iv_5 tapped before any goods is chosen only toasts and opens nothing.
        tap(plus.getWindow(), R.id.iv_5);
        assertTrue(toasted("请选购商品"));
        tap(plus, "选择");
        shows(plus, "PLUS会员|PLUS会员年卡|¥199|已选");
        Thread.sleep(200); // the screen takes no second tap within 200 ms
        tap(plus.getWindow(), R.id.iv_5);
        OrderCommitActivity commit = opened(plus, OrderCommitActivity.class);
        await("the order", () -> commit.orderRsp != null && commit.tvTotal.getText().length() > 0);
        tap(commit, "提交订单");
        await("the order placed", commit::isFinishing);
        // The order is found by user 1, and its first line must hold goods id 111.
        JsonObject order = server.find("orders", "user", 1);
        assertEquals(111, ShopServer.i(order.getAsJsonArray("lines").get(0).getAsJsonObject(), "goods"));
        // The test route marks the order paid, after which the server must report user_rank 12 for
        // user 1.
        post("test/orders/" + ShopServer.i(order, "id") + "/paid");
        assertEquals(12, ShopServer.i(server.find("users", "id", 1), "user_rank"));
    }

    @Test
    public void buyingNeedsALogin() {
        // Built directly with no login, the page still loads its goods, and buying after a choice
        // starts the WeChat login.
        PlusActivity plus = Robolectric.buildActivity(PlusActivity.class).setup().get();
        await("the PLUS goods", () -> plus.goodsList != null);
        idle(100);
        tap(plus, "选择");
        tap(plus.getWindow(), R.id.iv_5);
        assertEquals(WeiChatLoginActivity.class.getName(), started().getComponent().getClassName());
    }
}
