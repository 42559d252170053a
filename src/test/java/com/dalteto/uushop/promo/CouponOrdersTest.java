/*
 * Checks the coupon-buy orders reached from the Me tab: one JD order, one Suning order, none for
 * PDD, and per-status lists of the JD orders. list() searches the nested fragments for the
 * PickOrderFragment of a platform and status tab, and waits until it has loaded, either with rows
 * or with its empty view shown. open() taps its first row and reads the web page intent that
 * follows. The test switches platform tabs on the activity and status tabs on the parent fragment
 * of the JD list.
 */
package com.dalteto.uushop.promo;

import static org.junit.Assert.*;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.user.activity.UserCouponOrderActivity;
import com.dalteto.uushop.features.user.fragment.CouponOrderFragment;
import com.dalteto.uushop.features.user.fragment.PickOrderFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** The coupon-buy orders from the Me tab, by platform and status, each opening the platform's order page. */
public class CouponOrdersTest extends PromoBase {

    /** The order list of a platform tab ("1" JD, "2" PDD, "5" Suning) and a status tab ("0" all .. "4"), loaded. */
    static PickOrderFragment list(UserCouponOrderActivity page, String platform, String status) {
        // A one-slot array lets the lambda keep the fragment it finds, because a captured local
        // must be effectively final.
        PickOrderFragment[] found = new PickOrderFragment[1];
        await("the orders " + platform + "/" + status, () -> {
            // The lists sit one level down: the activity's fragments hold them as children.
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof PickOrderFragment && platform.equals(((PickOrderFragment) c).orderType)
                            && status.equals(((PickOrderFragment) c).orderId)) {
                        found[0] = (PickOrderFragment) c;
                    }
                }
            }
            // Loaded means rows arrived or llOrder is visible (0 is View.VISIBLE) as the empty
            // state; a found list that is still loading keeps the wait going.
            return found[0] != null && (!found[0].orders.isEmpty() || found[0].llOrder.getVisibility() == 0);
        });
        idle(100);
        return found[0];
    }

    static String open(PickOrderFragment list) {
        // Clicking the first row starts a web page intent, and its url and page_id are returned
        // joined by a space.
        list.rvOrder.getChildAt(0).performClick();
        Intent web = started();
        return web.getStringExtra("url") + " " + web.getStringExtra("page_id");
    }

    @Test
    public void ordersByPlatformAndStatusOpenTheirPages() {
        loginAsAlice();
        MainActivity main = home();
        tap(main.getWindow(), R.id.ll_user);
        // The name filling in marks the Me tab as loaded, so its buttons are ready.
        await("the Me tab", () -> main.userFragment.tvName.getText().length() > 0);
        tap(main.getWindow(), R.id.ll_ljq_all);
        UserCouponOrderActivity page = next(main, UserCouponOrderActivity.class);
        PickOrderFragment jd = list(page, "1", "0");
        assertEquals(1, jd.orders.size());
        assertEquals("京东 无线充电器 待返佣", jd.orders.get(0).getGoods_name() + " " + jd.orders.get(0).getOrder_status_desc());
        assertEquals("https://wqs.jd.com/order/n_detail_v2.shtml?deal_id=JD20240101001 1", open(jd));

        // Tab 2 is Suning, platform "5", not PDD.
        page.tabLayout.getTabAt(2).view.performClick();
        PickOrderFragment sn = list(page, "5", "0");
        assertEquals("苏宁 电饭煲 待付款", sn.orders.get(0).getGoods_name() + " " + sn.orders.get(0).getOrder_status_desc());
        assertEquals("https://res.m.suning.com/project/orderOnline/build/orderDetail.html?vendorCode=70057&orderId=SN20240103001 5", open(sn));
        page.tabLayout.getTabAt(1).view.performClick();
        // PDD has no orders, so its list counts as loaded through the empty view.
        assertTrue(list(page, "2", "0").orders.isEmpty());

        page.tabLayout.getTabAt(0).view.performClick();
        // The status tabs belong to the CouponOrderFragment that holds the JD list.
        TabLayout status = ((CouponOrderFragment) jd.getParentFragment()).tabLayout;
        status.getTabAt(3).view.performClick();
        // Status "3" has no JD order, while status "2" holds the single one.
        assertTrue(list(page, "1", "3").orders.isEmpty());
        status.getTabAt(2).view.performClick();
        assertEquals(1, list(page, "1", "2").orders.size());
    }
}
