/*
 * Follows one paid service order through the fund screens. paidOrder creates and pays an order for
 * goods 112 by user 1, and FoundActivity lists it. The exchange takes a row tap, a dialog button
 * and a confirm, after which the server shows 30 as the user's seller money. RedeemNowActivity
 * shows that 30 as fund, redeems it into the wallet and refuses a second redeem. On its second
 * tab, a record's button finishes the screen and opens ServiceActivity, and the server marks the
 * code with status 3.
 */
package com.dalteto.uushop.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.user.activity.FoundActivity;
import com.dalteto.uushop.features.user.activity.RedeemNowActivity;
import com.dalteto.uushop.features.user.activity.ServiceActivity;

import java.io.IOException;
import java.util.List;

import org.junit.Test;

/** A paid value-added service order exchanged into the fund, the fund redeemed into the wallet, the records. */
public class FundTest extends MyShopTestBase {

    @Test
    public void serviceOrderIsExchangedAndTheFundRedeemed() throws IOException {
        // The order's sn is what the exchange row has to show.
        String sn = paidOrder(1, 112).get("sn").getAsString();
        FoundActivity found = next(me(R.id.ll_jj), FoundActivity.class);
        await("the service orders", () -> found.orderList.size() == 1);

        // The third tab lists the orders that can be exchanged.
        tap(found.tabLayout.getTabAt(2).view);
        await("the exchangeable orders", () -> texts(row(found.rvFoundOrder, 0)).contains("兑换"));
        View order = row(found.rvFoundOrder, 0);
        assertTrue(texts(order).containsAll(List.of("订单号：" + sn, "30", "兑换")));
        tap(order.findViewById(R.id.tv_dh));
        // The exchange button opens a dialog, its button opens an AlertDialog, and the negative
        // button there completes the exchange.
        tap(latestDialog().findViewById(R.id.tv_exchange));
        AlertDialog confirm = (AlertDialog) latestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确认收到商品"));
        tap(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        await("the exchange", () -> "兑换成功".equals(toast()));
        assertEquals(30, server.find("users", "id", 1).get("seller_money").getAsInt());

        RedeemNowActivity redeem = open(found, R.id.iv_found_dh, RedeemNowActivity.class);
        await("the fund", () -> redeem.tvRedeemMoney.getText().toString().equals("30") && redeem.records.size() == 1);
        assertTrue(texts(row(redeem.rvRedeemRecord, 0)).contains("咖啡兑换券"));
        // The second button redeems too; the first tab still lists the records to redeem.
        tap(redeem, R.id.tv_redeem1);
        await("the redeem", () -> redeem.tvRedeemMoney.getText().toString().equals("0"));
        assertTrue(redeem.records.isEmpty());
        assertEquals("兑换成功，30元已转入余额", toast());
        // user_money has to read 130.00 once the 30 has moved into the wallet.
        assertEquals("130.00", server.find("users", "id", 1).get("user_money").getAsString());
        // With no fund left, the first button only gets the refusal toast.
        tap(redeem, R.id.tv_redeem);
        await("the refusal", () -> "暂无可兑换的基金".equals(toast()));

        // A redeemed record's button puts its service code in the return queue and opens my services.
        tap(redeem.tabLayout.getTabAt(1).view);
        await("the redeemed records", () -> redeem.records.size() == 1);
        tap(row(redeem.rvRedeemRecord, 0).findViewById(R.id.sh_text4));
        // The button finishes the screen, and the activity it starts is ServiceActivity.
        await("my services", redeem::isFinishing);
        next(redeem, ServiceActivity.class);
        // The coupon's code has to end at status 3, the same status that activation sets in
        // ServiceCodesTest.
        assertEquals(3, server.where("bonus_codes", r -> r.get("name").getAsString().equals("咖啡兑换券")).get(0).get("status").getAsInt());
    }
}
