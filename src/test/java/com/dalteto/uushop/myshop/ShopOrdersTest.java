/*
 * Checks the shop's order screens and commission detail against one order placed in setup.
 * bobBuysThroughAlicesShop runs once before the tests and keeps the order's sn in a static field.
 * The first row of the own-orders tab must show that sn with 59.00 paid and 5.90 earned. The
 * orders test walks the three top tabs and, inside the coupon tab, its three platform tabs. The
 * commission tests switch the time range and watch the total, the rows and the empty view.
 */
package com.dalteto.uushop.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.myshop.activity.CommissionActivithy;
import com.dalteto.uushop.features.myshop.activity.MyShopOrderActivity;
import com.dalteto.uushop.features.myshop.fragment.CardOrderFragment;
import com.dalteto.uushop.features.myshop.fragment.LingQuanFragment;
import com.dalteto.uushop.features.myshop.fragment.LingQuanOrderFragment;
import com.dalteto.uushop.features.myshop.fragment.MyShopOrderFragment;

import java.io.IOException;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** Shop orders of the three kinds, commission detail by time range; Bob has bought through Alice's shop. */
public class ShopOrdersTest extends MyShopTestBase {
    static String sn;

    @BeforeClass
    public static void bobBuysThroughAlicesShop() throws IOException {
        // paidOrder returns the order as JSON, and only its sn is kept.
        sn = paidOrder(2, 104).get("sn").getAsString();
    }

    @Test
    public void shopOrdersShowOwnCouponAndCardOrders() {
        MyShopOrderActivity orders = open(shop(), R.id.ll_shop_order, MyShopOrderActivity.class);
        MyShopOrderFragment own = fragment(orders.getSupportFragmentManager(), MyShopOrderFragment.class);
        await("the shop's orders", () -> !own.items.isEmpty());
        // 5.90 is 10 % of the 59.00 paid.
        assertTrue(texts(row(own.rvOrder, 0)).containsAll(List.of("订单号：" + sn, "Bob", "支付金额：¥59.00", "本单收益：¥5.90")));

        tap(orders.tabLayout.getTabAt(1).view);
        LingQuanFragment coupons = fragment(orders.getSupportFragmentManager(), LingQuanFragment.class);
        // JD is shown first and loaded already; the others load as their tab becomes the shown one.
        String[] sns = {"JD20240101001", "PDD20240102001", "SN20240103001"};
        for (int tab = 0; tab < 3; tab++) {
            tap(coupons.tabLayout.getTabAt(tab).view);
            // The pager makes only the shown child fragment's menu visible, so the first with
            // isMenuVisible is the tapped tab's list; orElseThrow fails the test if none is shown.
            LingQuanOrderFragment list = (LingQuanOrderFragment) coupons.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f.isMenuVisible()).findFirst().orElseThrow();
            // Each platform list holds exactly one seeded order, whose sn follows the tab order of
            // the array above.
            await("the coupon orders", () -> list.orders.size() == 1);
            assertTrue(texts(row(list.rvOrder, 0)).contains("订单号：" + sns[tab]));
        }

        tap(orders.tabLayout.getTabAt(2).view);
        CardOrderFragment cards = fragment(orders.getSupportFragmentManager(), CardOrderFragment.class);
        await("the card orders", () -> !cards.orders.isEmpty());
        assertTrue(texts(row(cards.rvOrder, 0)).containsAll(List.of("订单号：LK20240102001", "本单收益：¥10.00")));
    }

    @Test
    public void commissionDetailFollowsTheTimeRange() {
        CommissionActivithy detail = open(shop(), R.id.ll_symx, CommissionActivithy.class);
        // The totals are set only once the first load fills myStores.
        await("all commissions", () -> !detail.myStores.isEmpty());
        // All time: Bob's order (10 % of 59.00) and the merchant-entry reward of 50.00 from the seed.
        assertEquals("￥55.90", detail.tvAllCommission.getText().toString());
        assertTrue(texts(row(detail.recyclerView, 0)).containsAll(List.of("Bob", "¥5.90")));

        tap(detail, R.id.tv_day_commission);
        // Today covers only Bob's 5.90 and leaves out the 50.00 reward, while tvTotalMoney keeps
        // the all-time 55.90.
        await("today", () -> detail.tvAllCommission.getText().toString().equals("￥5.90"));
        assertEquals("今日总收益预估", detail.tvTimeMoney.getText().toString());
        assertEquals("￥55.90", detail.tvTotalMoney.getText().toString());

        tap(detail, R.id.tv_last_month);
        // Last month holds no commission, so the total drops to 0.00 and the empty view with its
        // text shows.
        await("last month", () -> detail.tvAllCommission.getText().toString().equals("￥0.00"));
        assertEquals(View.VISIBLE, detail.emptyView.getVisibility());
        assertEquals("暂无数据", detail.tvEmpty.getText().toString());
    }

    @Test
    public void anEmptyRangeClearsTheRowsOfTheLastOne() {
        CommissionActivithy detail = open(shop(), R.id.ll_symx, CommissionActivithy.class);
        await("all commissions", () -> !detail.myStores.isEmpty());
        tap(detail, R.id.tv_last_month);
        await("last month", () -> detail.tvAllCommission.getText().toString().equals("￥0.00"));
        // After an empty range the list behind the rows is emptied as well, not just the total.
        assertTrue(detail.myStores.isEmpty());
    }
}
