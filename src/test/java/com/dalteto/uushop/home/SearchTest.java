/*
 * Exercises keyword search end to end: a typed keyword opens GoodsListActivity and its matches
 * load. The keyword is kept as history that a later SearchActivity shows until the delete icon
 * clears it from the screen and from AppPrefs. A second test inserts 30 goods, checks the first
 * page of 20 and the next page after scrolling, then compares each sort tap with an order computed
 * by sorted from the server's own rows. The last test picks a region by touching the province
 * wheel of GoodsDressingActivity's dialog. Rows a test adds are dropped in finally, so later tests
 * see only the seeded goods.
 */
package com.dalteto.uushop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dalteto.uushop.R;
import com.dalteto.uushop.ShopTestBase;
import com.dalteto.uushop.beans.CommonGoods;
import com.dalteto.uushop.features.common.dialog.RegionDialog;
import com.dalteto.uushop.features.home.activity.GoodsDressingActivity;
import com.dalteto.uushop.features.home.activity.GoodsListActivity;
import com.dalteto.uushop.features.home.activity.SearchActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.util.AppPrefs;

/** Keyword search with its local history, the goods list's sorts and pages, and the region filter. */
public class SearchTest extends ShopTestBase {

    /**
     * Builds a fresh SearchActivity through setup, so each call reads the stored history again.
     */
    static SearchActivity search() {
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    static List<String> first20(GoodsListActivity list) {
        // Takes at most the first 20 loaded names in list order; sorted also cuts at 20, so
        // comparing the two checks one page's ordering.
        return list.goodsList.stream().limit(20).map(CommonGoods::getGoods_name).collect(Collectors.toList());
    }

    /** A tap after the screens' 200 ms double-tap guard. */
    static void tap(View view) {
        try {
            // The wait has to cover the guard, or a sort tap that comes too soon after the last
            // one would be ignored and its await would never succeed.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            // Turns an interrupt into a test failure rather than tapping early.
            throw new AssertionError(e);
        }
        view.performClick();
    }

    @Test
    public void aSearchListsMatchesAndKeepsItsHistoryUntilCleared() {
        SearchActivity search = search();
        ((EditText) search.findViewById(R.id.search_edit)).setText("坚果");
        search.findViewById(R.id.search_button).performClick();
        GoodsListActivity list = next(search, GoodsListActivity.class);
        // Only one seeded goods matches this keyword, so the list has to settle at exactly one
        // row.
        await("the matches", () -> list.goodsList.size() == 1);
        assertEquals("每日坚果 750g", list.goodsList.get(0).getGoods_name());

        SearchActivity again = search();
        // Idling the main looper lets the history list bind its rows before texts reads them.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(again.rvSearch).contains("坚果"));
        again.deleteIcon.performClick();
        assertTrue(again.historyList.isEmpty());
        // A third, fresh screen shows that the clear reached storage and not just the shown list;
        // the search_set prefs entry is also checked directly.
        assertTrue(search().historyList.isEmpty());
        assertTrue(AppPrefs.getStringSet("search_set").isEmpty());
    }

    @Test
    public void theListSortsBySalesAndPriceAndPages() {
        List<JsonObject> added = new ArrayList<>();
        // Price is 100 + (i * 7 % 30) and sales is i * 11 % 30. Because 7 and 11 share no factor
        // with 30, each i from 0 to 29 gets its own price and its own sales count, so no two added
        // goods tie. For i = 5: 35 % 30 = 5 gives "105.00", and 55 % 30 = 25 sales.
        for (int i = 0; i < 30; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("name", "曲奇 " + i);
            g.addProperty("cat", 312);
            g.addProperty("price", (100 + i * 7 % 30) + ".00");
            g.addProperty("sales", i * 11 % 30);
            // Keeps the stored rows, with the ids the server gave them, so finally can drop
            // exactly these.
            added.add(server.insert("goods", g));
        }
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class)
                    .putExtra("keyword", "曲奇").putExtra("id", "");
            GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
            // The first page holds 20 rows. Scrolling to the last row loads the next page, and 31
            // means one goods besides the 30 added also matches.
            await("the first page", () -> list.goodsList.size() == 20);
            list.rvList.scrollToPosition(list.goodsAdapter.getItemCount() - 1);
            await("the second page", () -> list.goodsList.size() == 31);

            // The server's rows for the keyword are the expected set for every sort below.
            List<JsonObject> all = server.where("goods", g -> g.get("name").getAsString().contains("曲奇"));
            // Each sort reloads from the first page (the list, scrolled to its end, may then page on).
            tap(list.findViewById(R.id.ll_sale));
            // The sales sort is checked against ascending order.
            await("by sales", () -> sorted(all, "sales", false).equals(first20(list)));
            // The first price tap expects highest first and the second expects lowest first, so
            // the order of these taps matters.
            tap(list.findViewById(R.id.ll_price));
            await("by price, highest first", () -> sorted(all, "price", true).equals(first20(list)));
            tap(list.findViewById(R.id.ll_price));
            await("by price, lowest first", () -> sorted(all, "price", false).equals(first20(list)));
        } finally {
            // Removes only the rows this test inserted, even when an assertion failed.
            server.drop("goods", added::contains);
        }
    }

    /** The first 20 names in the server's order for the key (ids keep ties in order). */
    static List<String> sorted(List<JsonObject> goods, String key, boolean descending) {
        // Missing keys count as 0. Prices such as "105.00" parse as doubles, so "99.00" sorts
        // below "105.00" by value, not by text.
        Comparator<JsonObject> by = Comparator.comparing(g -> g.has(key) ? g.get(key).getAsDouble() : 0);
        return goods.stream().sorted(descending ? by.reversed() : by).limit(20)
                .map(g -> g.get("name").getAsString()).collect(Collectors.toList());
    }

    @Test
    public void theFilterTakesARegionFromTheWheels() {
        GoodsDressingActivity filter = Robolectric.buildActivity(GoodsDressingActivity.class).setup().get();
        // Tapping the area field opens the region dialog.
        filter.tvDriveryArea.performClick();
        RegionDialog dialog = (RegionDialog) latestDialog();
        // Region data has to load before the wheels can be used; idling then lays the wheel out so
        // getHeight is not zero.
        await("the regions", () -> dialog.districts.size() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        // One row below the middle of the province wheel: 广东, then its first city and district.
        View wheel = dialog.wvProvince;
        // Half the height is the middle, selected row, and one ninth more moves down one row of a
        // wheel taken as nine equal rows. For a 900 px wheel, y = 450 + 100 = 550.
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 9f;
        // A down and an up at the same point, with no move between them, act as a tap on that row.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
        // Confirming writes province, city and district into the field, separated by spaces, and
        // closes the dialog.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("广东 广州市 天河区", filter.tvDriveryArea.getText().toString());
        assertTrue(!dialog.isShowing());
    }
}
