package com.dalteto.uushop.buying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.ShopTestBase;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.main.MainActivity;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import shopserver.ShopServer;

/** The start (MainActivity on its home tab) and a user's taps, for the buying jobs. */
abstract class BuyTestBase extends ShopTestBase {

    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("the home page", () -> main.homeFragment.goodsList.size() > 0);
        return main;
    }

    /** Taps the home page's best-goods cell of that name; the detail it opens, loaded. */
    static GoodsDetailActivity detail(MainActivity main, String name) {
        tap(main.homeFragment.recyclerView, name);
        GoodsDetailActivity detail = next(main, GoodsDetailActivity.class);
        await("the detail of " + name, () -> detail.propertyRsp != null);
        return detail;
    }

    /** A line of the user's cart on the server, as cart/add leaves it. */
    static void putInCart(int user, int goods, int shop, int qty) {
        server.insert("cart", ShopServer.o("user", user, "goods", goods, "attrs", new JsonArray(), "key", "",
                "rec_type", 0, "ru", shop, "flow_type", 0, "qty", qty));
    }

    /** A call to the server stand-in as Alice's app makes it (test-only routes too: test/orders/{id}/paid); its reply. */
    static JsonObject post(String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("X-ECTouch-Authorization", "alice-token");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** An order of one goods that Alice bought now (unpaid); its id. */
    static int order(int goods) throws IOException {
        post("api/wx/cart/add", "{\"id\":" + goods + ",\"num\":1,\"rec_type\":10}");
        return post("api/wx/flow/down", "{\"consignee\":\"1\",\"rec_type\":\"10\"}").get("data").getAsInt();
    }

    /** The activity that the given one started last, with its controller (to pause and resume it as the user returns). */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** A tap on the wheel's item that many rows below its middle row. */
    static void tapWheel(WheelView wheel, int rows) {
        float y = wheel.getHeight() / 2F + rows * wheel.getHeight() / 9F;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, wheel.getWidth() / 2F, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static String shown(View root) {
        return String.join("|", texts(root));
    }

    /** Taps the view showing the text (or its nearest clickable parent). */
    static void tap(View root, String text) {
        View v = reveal(root, text);
        while (!v.hasOnClickListeners() && !v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The (innermost) list row that shows the text. */
    static View row(RecyclerView list, String text) {
        View v = reveal(list, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The view showing the text, scrolling a list to it as a user does. */
    static View reveal(View root, String text) {
        View v = find(root, text);
        for (int p = 0; v == null && root instanceof RecyclerView && p < ((RecyclerView) root).getAdapter().getItemCount(); p++) {
            ((RecyclerView) root).scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            v = find(root, text);
        }
        assertNotNull("nothing shows " + text + " in " + shown(root), v);
        return v;
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
