/*
 * Withdraws from the wallet and from the order commission, reads the withdrawal records, and
 * checks balances in the server's users table. withdraw() opens the screen from a given button and
 * waits until the balance line shows the expected amount, which marks the end of the load. The
 * wallet test checks fee previews on typed amounts before submitting. The commission test submits
 * 100 of 120.00, then reopens the screen, now at 20.00, to reach the records.
 */
package com.dalteto.uushop.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.myshop.activity.ShopManagerActivity;
import com.dalteto.uushop.features.myshop.activity.WithDrawActivity;
import com.dalteto.uushop.features.myshop.activity.WithDrawRecordActivity;

import java.util.List;

import org.junit.Test;

/** Withdraw from the wallet and from the order commission, and the withdrawal records. */
public class WithdrawTest extends MyShopTestBase {

    static WithDrawActivity withdraw(android.app.Activity from, int id, String balance) {
        WithDrawActivity w = open(from, id, WithDrawActivity.class);
        // Waiting on the exact text also checks the amount, e.g. 120.00 before and 20.00 after a
        // 100 withdrawal.
        await("the balance", () -> w.wPeice.getText().toString().equals("可提现金额 " + balance + " 元"));
        return w;
    }

    @Test
    public void walletWithdrawPreviewsTheFeeRefusesOverTheBalanceAndTakesAValidAmount() {
        MainActivity main = me(R.id.ll_wallet);
        WithDrawActivity w = next(main, WithDrawActivity.class);
        await("the balance", () -> w.wPeice.getText().toString().equals("可提现金额 100.00 元"));

        w.etWithDraw.setText("40");
        // The preview keeps 20 % as fee and pays 80 %: 40 gives a fee of 8.00, 32.00 paid and 4.00
        // points, which is 10 % of 40.
        assertEquals("到账金额: 32.00", w.tvWithMoney.getText().toString());
        assertEquals("手续费8.00元,赠送商城购物积分4.00", w.tvWithSxf.getText().toString());
        // typed in, amounts keep whole numbers of up to nine digits, so the preview always parses
        w.etWithDraw.getText().replace(0, w.etWithDraw.length(), "12.5");
        // "12.5" keeps its digits as 125, and 125 × 0.8 = 100.00.
        assertEquals("到账金额: 100.00", w.tvWithMoney.getText().toString());
        w.etWithDraw.getText().replace(0, w.etWithDraw.length(), "99999999999");
        // Only nine of the eleven nines are kept, and 999999999 × 0.8 = 799999999.20.
        assertEquals("到账金额: 799999999.20", w.tvWithMoney.getText().toString());

        w.etWithDraw.setText("500");
        tap(w, R.id.btn_tx);
        await("the refusal", () -> "可提现余额不足".equals(toast()));
        assertFalse(w.isFinishing());
        // 500 is over the 100.00 balance, so the screen stays open and the balance is unchanged.
        assertEquals("100.00", server.find("users", "id", 1).get("user_money").getAsString());

        w.etWithDraw.setText("40");
        tap(w, R.id.btn_tx);
        await("the withdrawal", w::isFinishing);
        assertEquals("提现申请已提交，请等待审核", toast());
        // The whole 40 leaves the balance, not the 32.00 paid out: 100.00 − 40 = 60.00.
        assertEquals("60.00", server.find("users", "id", 1).get("user_money").getAsString());
    }

    @Test
    public void commissionWithdrawalShowsInTheRecords() {
        ShopManagerActivity shop = shop();
        WithDrawActivity w = withdraw(shop, R.id.tv_order_commission, "120.00");
        w.etWithDraw.setText("100");
        tap(w, R.id.btn_tx);
        await("the withdrawal", w::isFinishing);

        WithDrawRecordActivity records = open(withdraw(shop, R.id.tv_order_commission, "20.00"), R.id.tv_record,
                WithDrawRecordActivity.class);
        // A ctype of 5 marks the commission withdrawal among the loaded records.
        await("the records", () -> records.records.stream().anyMatch(r -> r.getCtype() == 5));
        assertTrue(texts(row(records.rvWithRecord, 0)).containsAll(List.of("订单佣金提现", "100.00", "审核中")));
        tap(records.tabLayout.getTabAt(2).view);
        // Tab 2 has no records, so its empty image shows; tab 1 then shows the list again with the
        // pending record.
        await("no paid-out records", () -> records.llWithImg.getVisibility() == View.VISIBLE);
        tap(records.tabLayout.getTabAt(1).view);
        await("the pending records", () -> records.rvWithRecord.getVisibility() == View.VISIBLE);
    }
}
