/*
 * Takes a seckill purchase from the home icon through the slot tabs and the goods detail to a
 * placed order. The server's clock is first moved to just after 18:00, so each slot has a known
 * state and countdown. slot() switches tabs and waits for the new goods, and buy() raises the
 * quantity in the detail's choice dialog. The first purchase fills the per-person limit of 2, so
 * the second is refused.
 */
package com.dalteto.uushop.promo;

import static org.junit.Assert.*;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.home.activity.OrderCommitActivity;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.seckill.SeckillActivity;
import com.dalteto.uushop.features.seckill.SeckillGoodsDetailActivity;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;

import shopserver.ShopServer;

/** The seckill slots from the home page, their goods, the detail and a purchase within the limit. */
public class SeckillTest extends PromoBase {

    /** The server's clock just after 18:00 today: the 00:00 slot is over, the 12:00 slot runs, tomorrow's are to come. */
    static void sixPm() throws Exception {
        // Today's local midnight plus 18 h and 30 s; the route moves the server clock by the
        // difference in seconds, e.g. from 10:00:00 add is 8 x 3600 + 30 = 28830.
        long at = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).plusHours(18).toEpochSecond() + 30;
        post("test/clock?add=" + (at - server.now()));
    }

    /**
     * The first goods shown is kept so the wait can tell the new slot's list from the old one by
     * identity, not just by its being non-empty.
     */
    static void slot(SeckillActivity page, int tab) {
        Object shown = page.goodsList.get(0);
        page.tabLayout.getTabAt(tab).view.performClick();
        await("the slot's goods", () -> page.currentTimeBean == page.timeList.get(tab) && !page.goodsList.isEmpty()
                && page.goodsList.get(0) != shown);
        idle(100);
    }

    /** Buy now from the detail, with the quantity raised to count. */
    static void buy(SeckillGoodsDetailActivity detail, int count) {
        // The choice dialog needs the goods' properties from the server, so it is awaited together
        // with that response.
        tap(detail, "立即抢购");
        await("the choice", () -> detail.propertyDialog.isShowing() && detail.propertyDialog.propertyResponse != null);
        // count - 1 taps on tv_add, as the quantity starts at 1.
        for (int i = 1; i < count; i++) {
            tap(detail.propertyDialog.getWindow(), R.id.tv_add);
        }
        tap(detail.propertyDialog.getWindow(), R.id.tv_bottom);
    }

    @Test
    public void slotsGoodsDetailAndPurchaseWithinTheLimit() throws Exception {
        sixPm();
        loginAsAlice();
        MainActivity main = home();
        tap(main.homeFragment.iconRecyclerView, "限时秒杀");
        SeckillActivity page = next(main, SeckillActivity.class);
        // Four tabs: today's 00:00 and 12:00, tomorrow's 00:00 and 12:00.
        await("the slots", () -> page.tabLayout.getTabCount() == 4 && !page.goodsList.isEmpty());
        shows(page, "限时秒杀|00:00场|已结束|12:00场|抢购中|00:00场|即将开始|12:00场|即将开始|");
        shows(page, "|无线鼠标|限量10件|¥39.00  ¥59.00|1|30%|已结束");
        // Tab 2 is tomorrow's 00:00 slot; from 18:00:30 that is 5 h 59 min 30 s away, so the hours
        // read 05.
        slot(page, 2);
        shows(page, "距开始|05|");
        shows(page, "|无线鼠标|限量10件|¥39.00  ¥59.00|1|30%|即将开始");
        // Tab 1 is today's running 12:00 slot, whose end also lies less than six hours ahead, so
        // the hours read 05 again.
        slot(page, 1);
        shows(page, "距结束|05|");
        shows(page, "|无线鼠标|限量10件|¥39.00  ¥59.00|1|30%|去抢购");

        tap(page.recyclerView, "无线鼠标");
        SeckillGoodsDetailActivity detail = next(page, SeckillGoodsDetailActivity.class);
        await("the seckill goods", () -> detail.propertyRsp != null);
        assertEquals("无线鼠标", detail.tvName.getText().toString());
        assertEquals("¥39.00  ¥79.00", detail.tvPrice.getText().toString());
        // The detail counts down the running slot too, with the same 05 hours.
        assertEquals("05", detail.tvHour.getText().toString());
        buy(detail, 3); // the quantity stops at the limit, 2
        OrderCommitActivity commit = opened(detail, OrderCommitActivity.class);
        await("the order", () -> commit.orderRsp != null && commit.tvTotal.getText().length() > 0);
        tap(commit, "提交订单");
        await("the order placed", commit::isFinishing);
        // The order is found by its sec value 3; its line must hold the seckill price and the
        // capped quantity, 2.
        JsonObject line = server.find("orders", "sec", 3).getAsJsonArray("lines").get(0).getAsJsonObject();
        assertEquals("39.00 x2", ShopServer.s(line, "price") + " x" + ShopServer.i(line, "qty"));

        // User 1 already has the 2 allowed, so even one more ends in the limit toast.
        buy(detail, 1);
        await("the limit", () -> toasted("该秒杀商品每人限购2件"));
    }
}
