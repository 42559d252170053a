/*
 * Both tests reach TourLineDetailActivity from the 跟团游 tile. The first checks the name, price,
 * chosen spec and the description rendered into the page's WebView, then switches to spec 1. It
 * then taps buy twice: before login, which starts the login screen, and after it, which records a
 * cart row on the server. The second test marks goods 115 off sale in the server's data and
 * restores it in finally, so later tests see the line as before.
 */
package com.dalteto.uushop.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.home.activity.OrderCommitActivity;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.tour.TourLineDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** A tour line from its home tile (type 18): spec tabs with their descriptions, then booking. */
public class TourLineTest extends ContentBase {

    /**
     * Returns the data of the last loadDataWithBaseURL call on the first child WebView of flWeb;
     * each spec tab reloads it.
     */
    static String page(TourLineDetailActivity tour) {
        return shadowOf((WebView) tour.flWeb.getChildAt(0)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void specTabsAndBooking() {
        MainActivity main = main();
        tapHomeIcon(main, "跟团游");
        TourLineDetailActivity tour = next(main, TourLineDetailActivity.class);
        await("the tour line", () -> tour.propertyRsp != null);
        assertEquals("云南昆明大理丽江6日游", tour.tvTourName.getText().toString());
        assertEquals("¥ 2999.00", tour.tvPrice.getText().toString());
        // The default spec text joins the two chosen values with a comma and adds the quantity 1.
        assertEquals("已选：每周六,双人间 1个", tour.tvSpec.getText().toString());
        assertEquals(2, tour.specNames.size());
        assertTrue(page(tour).contains("6天5晚"));
        // Spec tab 1 replaces the page with its own description.
        tap(tour.rvSpec, 1);
        assertTrue(page(tour).contains("单人间另付房差"));

        // Booking asks for a login first.
        click(tour.findViewById(R.id.ll_buy));
        // Without a login, the buy tap starts the login screen instead of an order.
        assertEquals(WeiChatLoginActivity.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
        loginAsAlice();
        click(tour.findViewById(R.id.ll_buy));
        OrderCommitActivity order = awaitNext(tour, OrderCommitActivity.class);
        assertEquals("10", order.getIntent().getStringExtra("flow_type"));
        // The booking is found by rec_type 10, flow_type 10 and goods 115; exactly one such cart
        // row means the tap booked once.
        assertEquals(1, server.where("cart", r -> r.get("rec_type").getAsInt() == 10
                && r.get("flow_type").getAsInt() == 10 && r.get("goods").getAsInt() == 115).size());
    }

    /** A line taken off sale: the page says so, and share, tapped then, leaves the page as it is. */
    @Test
    public void shareOfALineOffSale() {
        JsonObject line = server.find("goods", "id", 115);
        line.addProperty("on_sale", 0);
        try {
            MainActivity main = main();
            tapHomeIcon(main, "跟团游");
            TourLineDetailActivity tour = next(main, TourLineDetailActivity.class);
            // The off-sale reply arrives asynchronously as a toast, so it is polled.
            await("the refusal", () -> "商品不存在或已下架".equals(toast()));
            click(tour.findViewById(R.id.iv_share));
            // After the share tap, shareDialog is still null: no share dialog was created.
            assertNull(tour.shareDialog);
        } finally {
            // Runs whatever the test's outcome, removing the on_sale field that the test added.
            line.remove("on_sale");
        }
    }
}
