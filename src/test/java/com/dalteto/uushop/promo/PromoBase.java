package com.dalteto.uushop.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dalteto.uushop.ShopTestBase;
import com.dalteto.uushop.UUApplication;
import com.dalteto.uushop.features.main.MainActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.AppPrefs;

/** What the promotion tests share: the home page, taps by text, the clock, WeChat as a phone would have it. */
public abstract class PromoBase extends ShopTestBase {
    /** What the app handed to WeChat (SendMessageToWX requests and the like). */
    static final List<Object> sentToWeChat = new ArrayList<>();

    /** The app started as a user starts it, its home page loaded. */
    static MainActivity home() {
        AppPrefs.putInt("wheel", AppPrefs.getIntWithDefault("wheel", -1));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("the home page", () -> main.homeFragment.goodsList.size() > 0);
        idle(100);
        return main;
    }

    /** Taps the seed's home icon of that name, the icon rows scrolled to it first as a user scrolls them. */
    static void tapIcon(MainActivity main, String name) {
        int position = 0;
        while (!main.homeFragment.iconList.get(position).getName().equals(name)) {
            position++;
        }
        main.homeFragment.iconRecyclerView.scrollToPosition(position);
        idle(50);
        tap(main.homeFragment.iconRecyclerView, name);
    }

    /** A call of a test-only route of the server stand-in (test/clock, test/orders/{id}/paid ...). */
    static void post(String route) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + route).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
    }

    static void loginAs(String token, int drpId, String phone) {
        AppPrefs.putString("token", token);
        AppPrefs.putString("phone", phone);
        AppPrefs.putInt("drp_id", drpId);
    }

    /** The main looper's clock moved on, running what falls due (timers, animations, frames). */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the view that shows the text (or its nearest clickable ancestor). */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("nothing shows " + text + " in " + texts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle(10);
    }

    /** Taps the view of that id in the window (an activity's or a dialog's). */
    static void tap(Window window, int id) {
        window.getDecorView().findViewById(id).performClick();
        idle(10);
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // a name may follow an image in the same text ("<img>  name")
        if (v instanceof TextView && (" " + ((TextView) v).getText()).endsWith(" " + text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    static String screen(Activity activity) {
        return String.join("|", texts(activity.getWindow().getDecorView()));
    }

    /** Asserts the screen shows these texts one after the other ("|" between them). */
    static void shows(Activity activity, String part) {
        String all = screen(activity);
        assertTrue(all, all.contains(part));
    }

    static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    /** The activity the app starts once a reply is in, created. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        await(type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /** The next activity started from anywhere (an activity or the application context), not created. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The WeChat client is the app's own again for the tests that follow. */
    @After
    public void weChatAsItWas() {
        UUApplication.wxApi = null;
    }

    /** WeChat installed and recent: the app's share requests are kept in sentToWeChat. */
    static void weChatInstalled() {
        sentToWeChat.clear();
        UUApplication.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isWXAppInstalled":
                        case "registerApp":
                            return true;
                        case "getWXAppSupportAPI":
                            return 0x28000000;
                        case "sendReq":
                            sentToWeChat.add(args[0]);
                            return true;
                        default:
                            return method.getReturnType() == boolean.class ? false : null;
                    }
                });
    }
}
