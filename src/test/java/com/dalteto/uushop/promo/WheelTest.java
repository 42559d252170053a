/*
 * Plays the new user's lucky wheel from the home page's invitation dialog, with the wheel pref set
 * to 0 so the invitation shows. The wheel screen draws once, and the prize it toasts must match
 * the points log and the balance the test server keeps. A second tap, with no draw left, closes
 * the screen with a toast.
 */
package com.dalteto.uushop.promo;

import static org.junit.Assert.*;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.home.activity.WheelActivity;
import com.dalteto.uushop.features.home.dialog.WheelDialog;
import com.dalteto.uushop.features.main.MainActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;

import app.util.AppPrefs;
import shopserver.ShopServer;

/** The new user's lucky wheel from the home page's invitation: one draw, its prize, then closed. */
public class WheelTest extends PromoBase {

    @Test
    public void invitationSpinPrizeThenNoDrawLeft() {
        loginAsAlice();
        // home() writes back any stored wheel value and only falls back to -1, so this 0 survives
        // and the invitation dialog shows.
        AppPrefs.putInt("wheel", 0);
        MainActivity main = home();
        assertTrue(latestDialog() instanceof WheelDialog);
        tap(latestDialog().getWindow(), R.id.iv_img);
        WheelActivity wheel = next(main, WheelActivity.class);
        tap(wheel.getWindow(), R.id.go);
        // The six prize names and the draws left come from the server after the first tap.
        await("the draws left", () -> wheel.prizeNames.size() == 6);
        assertEquals("您还有1次抽奖机会", wheel.tvNum.getText().toString());
        // the pan turns ten rounds and more, then the prize under the pointer is claimed
        idle(2000);
        await("the prize", () -> toast() != null && toast().startsWith("恭喜您抽中"));
        List<JsonObject> won = server.where("points_log", r -> ShopServer.i(r, "user") == 1 && ShopServer.i(r, "wheel") == 1);
        assertEquals(1, won.size());
        int prize = ShopServer.i(won.get(0), "delta");
        // The toast names the tag at the same index as the won points in prizeNames, e.g. a
        // 20-point prize takes the tag beside "20积分".
        String tag = wheel.prizeTags.get(wheel.prizeNames.indexOf(prize + "积分"));
        assertEquals("恭喜您抽中" + tag + " " + prize + "积分", toast());
        // User 1's 5000 points grow by exactly the prize.
        assertEquals(5000 + prize, ShopServer.i(server.find("users", "id", 1), "pay_points"));

        // With no draw left, a tap only toasts and closes the screen.
        tap(wheel.getWindow(), R.id.go);
        await("closed", wheel::isFinishing);
        assertTrue(toasted("您已经领过奖了"));
    }

}
