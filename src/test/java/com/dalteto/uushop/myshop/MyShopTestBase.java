package com.dalteto.uushop.myshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.ShopTestBase;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.myshop.activity.ShopManagerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import org.robolectric.Robolectric;

import shopserver.ShopServer;

/** Alice (a shop) from the start: MainActivity, the Me tab, and the rows a user taps on the way. */
abstract class MyShopTestBase extends ShopTestBase {

    /** MainActivity with Alice logged in, the Me tab shown and her profile loaded; then the given Me row tapped. */
    static MainActivity me(int row) {
        loginAsAlice();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.ll_user);
        await("the Me tab", () -> main.userFragment.tvName.getText().length() > 0);
        tap(main.userFragment.getView().findViewById(row));
        return main;
    }

    /** Me -> my shop: the dashboard with the shop loaded. */
    static ShopManagerActivity shop() {
        MainActivity main = me(R.id.ll_my_shop);
        await("the shop check", () -> shadowOf(main).peekNextStartedActivity() != null);
        ShopManagerActivity shop = next(main, ShopManagerActivity.class);
        await("the shop info", () -> shop.tvShopName.getText().length() > 0);
        return shop;
    }

    /** Taps a view as a user does: ButterKnife takes the next tap only after the main looper has run. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps a view of the activity and returns the activity that it started, created. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        tap(from, id);
        return next(from, type);
    }

    /** The row view at an adapter position, after the frames that lay the list out. */
    static View row(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            holder = rv.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    /** The first fragment of a type that a fragment manager holds. */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        return type.cast(fm.getFragments().stream().filter(type::isInstance).findFirst().orElseThrow());
    }

    /** An order of one goods by a user through Alice's shop (drp 1), then paid by the payment notify (test route). */
    static JsonObject paidOrder(int user, int goods) throws IOException {
        JsonObject g = server.find("goods", "id", goods);
        JsonArray lines = new JsonArray();
        lines.add(ShopServer.o("goods", goods, "name", ShopServer.s(g, "name"), "qty", 1, "price", ShopServer.s(g, "price"),
                "seller_uu", ShopServer.i(g, "seller_uu"), "done", 0));
        JsonObject od = server.insert("orders", ShopServer.o("user", user, "drp_id", 1, "time", server.now(), "lines", lines,
                "goods_amount", ShopServer.s(g, "price"), "amount", ShopServer.s(g, "price"), "pay", 0, "ship", 0, "state", "open"));
        od.addProperty("sn", "2024" + (100000 + ShopServer.i(od, "id")));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "test/orders/" + ShopServer.i(od, "id") + "/paid").openConnection();
        c.setRequestMethod("POST");
        c.getInputStream().readAllBytes();
        return od;
    }
}
