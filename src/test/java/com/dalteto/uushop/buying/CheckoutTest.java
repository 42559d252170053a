/*
 * Follows one order from two cart lines in different shops to payment. The commit screen sums
 * goods and fees, applies points and sends a per-shop remark, and the pay screen hands off to
 * WeChat, whose answer the test feeds straight to WXPayEntryActivity. The server's orders, users,
 * cart and payments tables are checked after each step, and the test-only paid route stands for
 * the payment notice.
 */
package com.dalteto.uushop.buying;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.home.activity.OrderCommitActivity;
import com.dalteto.uushop.features.home.activity.OrderPayActivity;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.util.AppPrefs;

/** From the cart's checkout through the order screen to the pay screen and WeChat's answer. */
public class CheckoutTest extends BuyTestBase {

    @Test
    public void twoShopsOrderSumsFeesCommitsAndPays() throws Exception {
        loginAsAlice();
        putInCart(1, 102, 5, 1);
        putInCart(1, 109, 8, 1);
        MainActivity main = main();
        tap(screen(main), "购物车");
        await("the cart", () -> main.cartFragment.cartGroups.size() == 2);
        tap(screen(main), "结算(2)");
        OrderCommitActivity commit = next(main, OrderCommitActivity.class);
        // Goods of 29.90 + 19.90 plus 14.00 in fees gives 63.80.
        await("the fees", () -> commit.tvTotal.getText().toString().equals("共2件，运费¥14.00，合计：¥63.80"));
        assertEquals("Alice   13800000001", commit.addressTitle.getText().toString());
        EditText remark = row(commit.goodsAdapter.getRecyclerView(), "数码旗舰店").findViewById(R.id.et_remarks);
        remark.requestFocus();
        remark.setText("请尽快发货");
        // Using points swaps 4.00 of the total for 400 points: 63.80 - 4.00 = 59.80.
        commit.pointsValue.performClick();
        assertEquals("共2件，运费¥14.00，合计：¥59.80+400积分", commit.tvTotal.getText().toString());
        tap(screen(commit), "提交订单");
        await("the order", commit::isFinishing);
        JsonObject order = server.find("orders", "user", 1);
        assertEquals("59.80", order.get("amount").getAsString());
        // The remark was typed in the row of the shop where goods 102 was put under shop 5, so it
        // is keyed by that shop id.
        assertEquals("请尽快发货", order.getAsJsonObject("notes").get("5").getAsString());
        assertEquals(4600, server.find("users", "id", 1).get("pay_points").getAsInt());
        assertTrue(server.where("cart", r -> r.get("user").getAsInt() == 1).isEmpty());

        OrderPayActivity pay = next(commit, OrderPayActivity.class);
        await("the amount", () -> pay.tvPayFee.getText().toString().equals("¥59.80"));
        tap(screen(pay), "立即支付");
        await("the prepay", () -> server.find("payments", "order", order.get("id")) != null);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).create().get().onResp(resp);
        assertTrue(pay.isFinishing());
        assertEquals("支付成功", toast());
        // WeChat's success answer alone leaves the order unpaid; here pay reaches 2 only after the
        // test's paid route. It is read from the object found before payment, so the assert relies
        // on find handing back the server's own record.
        assertEquals(0, order.get("pay").getAsInt());
        post("test/orders/" + order.get("id") + "/paid", "");
        assertEquals(2, order.get("pay").getAsInt());
    }
}
