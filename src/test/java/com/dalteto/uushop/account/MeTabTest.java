/*
 * Checks the Me tab of the main screen for a logged-in user. It covers the profile and balances
 * loaded from the server, a pull-to-refresh that picks up server-side changes, the screen each row
 * opens, and the my-shop row for a user without a shop. meTab reaches the tab through the main
 * screen's user button. tap resets the fragment's lastClickTime before each click so taps in quick
 * succession are not ignored.
 */
package com.dalteto.uushop.account;

import static com.dalteto.uushop.account.LoginTest.started;
import static org.junit.Assert.assertEquals;

import com.dalteto.uushop.R;
import com.dalteto.uushop.ShopTestBase;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.myshop.activity.ShopManagerActivity;
import com.dalteto.uushop.features.user.UserFragment;
import com.dalteto.uushop.features.user.activity.CollectActivity;
import com.dalteto.uushop.features.user.activity.FootMarkActivity;
import com.dalteto.uushop.features.user.activity.IntegralActivity;
import com.dalteto.uushop.features.user.activity.SettingActivity;
import com.dalteto.uushop.features.user.activity.UserOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.util.AppPrefs;

/** The Me tab: profile and funds, pull to refresh, its rows, "my shop" by the drp status. */
public class MeTabTest extends ShopTestBase {

    static UserFragment meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.tap(main.findViewById(R.id.ll_user));
        return main.userFragment;
    }

    static void tap(UserFragment me, int id) {
        me.lastClickTime = 0;
        LoginTest.tap(me.getView().findViewById(id));
    }

    @Test
    public void profileRefreshAndRows() {
        loginAsAlice();
        UserFragment me = meTab();
        await("the profile", () -> "Alice".equals(me.tvName.getText().toString()));
        assertEquals("5000", me.tvShopJf.getText().toString());
        assertEquals("100.00", me.tvXfm.getText().toString());
        assertEquals("普通会员", me.tvHy.getText().toString());

        JsonObject alice = server.find("users", "id", 1);
        // Changing Alice's server record after the first load lets the refresh be told apart.
        // Points 4200 replace 5000, rank 12 shows the PLUS member label, and the new points are
        // also cached in preferences.
        alice.addProperty("pay_points", 4200);
        alice.addProperty("user_rank", 12);
        me.onRefresh(me.swipeRefreshLayout);
        await("the refresh", () -> "4200".equals(me.tvShopJf.getText().toString()));
        assertEquals("PLUS会员", me.tvHy.getText().toString());
        assertEquals(4200, AppPrefs.getInt("pay_points", 0));

        int[] rows = {R.id.ll_all_order, R.id.ll_collect, R.id.ll_zj, R.id.ll_shop_jf, R.id.ll_grsz, R.id.ll_my_shop};
        Class<?>[] screens = {UserOrderActivity.class, CollectActivity.class, FootMarkActivity.class,
                IntegralActivity.class, SettingActivity.class, ShopManagerActivity.class};
        // Rows and screens are paired by index. Each tap must start its screen, matched by class
        // name among the starts recorded since the previous check.
        for (int n = 0; n < rows.length; n++) {
            tap(me, rows[n]);
            String screen = screens[n].getName();
            await(screen, () -> started(screen) != null);
        }
    }

    @Test
    public void noShop() {
        // Carol, user 3, gets the same token on the server and locally, so she is logged in
        // without a login screen. Having no shop, the my-shop row only shows a toast.
        server.find("users", "id", 3).addProperty("token", "carol-token");
        AppPrefs.putString("token", "carol-token");
        UserFragment me = meTab();
        await("the profile", () -> "Carol".equals(me.tvName.getText().toString()));
        tap(me, R.id.ll_my_shop);
        await("the answer", () -> "您还没有开通店铺".equals(toast()));
    }
}
