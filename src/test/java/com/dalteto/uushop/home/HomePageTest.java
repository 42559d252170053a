/*
 * Each test builds MainActivity through home() and waits until the home header is visible, then
 * checks the fragment's fields against the server's data. opened() empties the app's queue of
 * started activities, clicks, runs the main looper and returns the first start left, so each check
 * sees only the screen its own click opened. Tests that change the server's data or the wheel pref
 * do so before home(), because the page reads both while loading. Changed server data is put back
 * in finally. Putting -1 under "wheel" keeps the wheel invitation from showing.
 */
package com.dalteto.uushop.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.ShopTestBase;
import com.dalteto.uushop.beans.CommonGoods;
import com.dalteto.uushop.features.bargain.BargainListActivity;
import com.dalteto.uushop.features.common.activity.WebUrlActivity;
import com.dalteto.uushop.features.home.HomeFragment;
import com.dalteto.uushop.features.home.activity.PickCouponActivity;
import com.dalteto.uushop.features.home.activity.PlusActivity;
import com.dalteto.uushop.features.home.activity.SearchActivity;
import com.dalteto.uushop.features.home.activity.WheelActivity;
import com.dalteto.uushop.features.home.dialog.VersionDialog;
import com.dalteto.uushop.features.home.dialog.WheelDialog;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.seckill.SeckillActivity;
import com.dalteto.uushop.features.user.activity.NoticeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppPrefs;

/** The home tab of MainActivity against the server stand-in's home page. */
public class HomePageTest extends ShopTestBase {

    /**
     * headerView turns visible once the home reply is applied, so waiting on it means the page is
     * filled.
     */
    static HomeFragment home() {
        HomeFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
        await("the home page", () -> home.headerView.getVisibility() == View.VISIBLE);
        return home;
    }

    /** The screen a click opens (the last activity started). */
    static Intent opened(View view) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The empty loop above drains earlier starts, so the intent returned belongs to this
        // click.
        view.performClick();
        // idle() runs work posted by the click, so a start it posts is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static View item(RecyclerView list, int position) {
        // The row must already be laid out; findViewHolderForAdapterPosition returns null for a
        // position with no bound view.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> names(List<CommonGoods> goods) {
        List<String> out = new ArrayList<>();
        goods.forEach(g -> out.add(g.getGoods_name()));
        return out;
    }

    @Test
    public void showsTheServersHomePageAndTheWheelInvitation() {
        HomeFragment home = home();
        assertEquals(2, home.bannerList.size());
        assertEquals(View.VISIBLE, home.headerBanner.getVisibility());
        // 15 icons: two rows that scroll, with the bar under them.
        assertEquals(15, home.iconRecyclerView.getAdapter().getItemCount());
        // 15 icons over 2 spans take 8 columns, so the grid scrolls sideways and the bar shows.
        assertEquals(2, home.iconLayoutManager.getSpanCount());
        assertEquals(View.VISIBLE, home.iconBar.getVisibility());
        List<String> shown = texts(home.getView());
        assertTrue(shown.containsAll(List.of("限时秒杀", "砍价", "PLUS会员", "领券", "公告", "邀好友砍价", "开通享特权", "距结束")));
        assertEquals(View.VISIBLE, home.headerView.findViewById(R.id.cl_activity).getVisibility());
        assertEquals(1, home.activityGoodsGroups.size());
        assertTrue(texts(home.marqueeView).contains("新用户注册即送积分"));
        List<String> chips = new ArrayList<>();
        home.categories.forEach(c -> chips.add(c.getName()));
        assertEquals(List.of("数码", "服饰", "食品"), chips);
        // The home page lists exactly the server's goods with best == 1. This holds only while
        // their count stays within the first page of 20, seen in the paging test.
        assertEquals(server.where("goods", g -> g.has("best") && g.get("best").getAsInt() == 1).size(), home.goodsList.size());

        // The countdown of slot 0 runs down on the clock.
        String before = home.seckillTime.getText().toString();
        // Three seconds of looper time must take the countdown down by 3; seconds() turns each
        // h:m:s text into a total before they are compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(seconds(before) - 3, seconds(home.seckillTime.getText().toString()));

        // pref wheel 0: the invitation shows; its picture opens the wheel and it is not shown again.
        WheelDialog wheel = (WheelDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof WheelDialog).findFirst().get();
        assertEquals(WheelActivity.class.getName(), opened(wheel.findViewById(R.id.iv_img)).getComponent().getClassName());
        // Opening the wheel sets the pref to -1, the same value the other tests set up front.
        assertEquals(-1, AppPrefs.getIntWithDefault("wheel", 0));
        assertEquals(View.VISIBLE, home.ivFd.getVisibility());
    }

    /**
     * Parses an "HH:MM:SS" text into seconds, which needs exactly three numeric parts; "01:02:03"
     * gives 3600 + 120 + 3 = 3723.
     */
    static int seconds(String hms) {
        String[] p = hms.split(":");
        return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + Integer.parseInt(p[2]);
    }

    @Test
    public void eachTileOpensItsScreen() {
        // With "wheel" at -1, the wheel dialog does not open on load.
        AppPrefs.putInt("wheel", -1);
        HomeFragment home = home();
        // Icon positions 0, 1, 3 and 4 are checked; position 2 is not.
        assertEquals(SeckillActivity.class.getName(), opened(item(home.iconRecyclerView, 0)).getComponent().getClassName());
        assertEquals(BargainListActivity.class.getName(), opened(item(home.iconRecyclerView, 1)).getComponent().getClassName());
        assertEquals(PickCouponActivity.class.getName(), opened(item(home.iconRecyclerView, 3)).getComponent().getClassName());
        Intent notice = opened(item(home.iconRecyclerView, 4));
        assertEquals(WebUrlActivity.class.getName(), notice.getComponent().getClassName());
        // The notice tile opens a web page by URL, not NoticeActivity, which the bell opens
        // further down.
        assertTrue(notice.getStringExtra("url").endsWith("/page/article/401"));
        Intent banner = opened(item((RecyclerView) home.headerBanner.viewPager.getChildAt(0), home.headerBanner.viewPager.getCurrentItem()));
        assertEquals(WebUrlActivity.class.getName(), banner.getComponent().getClassName());
        assertTrue(banner.getStringExtra("url").endsWith("/page/article/160"));
        assertEquals(PlusActivity.class.getName(), opened(home.headerView.findViewById(R.id.iv_gif)).getComponent().getClassName());
        // seckillTabIcons[1] is the second tab's icon, and it leads to the bargain list.
        assertEquals(BargainListActivity.class.getName(), opened(home.seckillTabIcons[1]).getComponent().getClassName());
        assertEquals(NoticeActivity.class.getName(), opened(home.getView().findViewById(R.id.iv_msg)).getComponent().getClassName());
        assertEquals(SearchActivity.class.getName(), opened(home.tvSearch).getComponent().getClassName());
    }

    @Test
    public void chipsLoadTheirCategoryAndBestGoodsLoadMore() {
        List<JsonObject> added = new ArrayList<>();
        // 30 extra best goods in category 312 spread the best list over pages: 20 come first, and
        // scrolling to the end brings the total to 39. That means 9 best goods existed before the
        // insert.
        for (int i = 0; i < 30; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("name", "曲奇 " + i);
            g.addProperty("cat", 312);
            g.addProperty("price", "10.00");
            g.addProperty("best", 1);
            added.add(server.insert("goods", g));
        }
        try {
            AppPrefs.putInt("wheel", -1);
            HomeFragment home = home();
            assertEquals(20, home.goodsList.size());
            // Scrolling to the last adapter position triggers loading of the next page.
            home.recyclerView.scrollToPosition(home.goodsAdapter.getItemCount() - 1);
            await("the next page of best goods", () -> home.goodsList.size() == 39);

            // Chip 0 is 数码: its goods replace the best list and the header banner hides.
            home.rvIndex.findViewHolderForAdapterPosition(0).itemView.performClick();
            await("the goods of 数码", () -> home.goodsList.size() == 4);
            assertEquals(List.of("智能手机 X1", "快充数据线", "轻薄笔记本 Air", "无线鼠标"), names(home.goodsList));
            assertEquals(View.GONE, home.headerBanner.getVisibility());
        } finally {
            // Drops the inserted records again, matched with contains against the objects insert
            // returned.
            server.drop("goods", added::contains);
        }
    }

    @Test
    public void aHomePageWithoutAdsStillFills() {
        // The home record's ad_list is swapped for an empty array and put back in finally.
        JsonObject page = server.db.getAsJsonObject("home");
        JsonArray ads = page.getAsJsonArray("ad_list");
        page.add("ad_list", new JsonArray());
        try {
            AppPrefs.putInt("wheel", -1);
            HomeFragment home = home();
            await("the best goods", () -> !home.goodsList.isEmpty());
            // With no ads, the gif is hidden, yet the best goods still load.
            assertEquals(View.GONE, home.headerView.findViewById(R.id.iv_gif).getVisibility());
        } finally {
            page.add("ad_list", ads);
        }
    }

    @Test
    public void aNewerVersionOnTheServerOffersItsDownload() {
        JsonObject version = server.config().getAsJsonObject("version");
        // A server version newer than the 1.0.0 restored below makes the app offer an update.
        version.addProperty("version_android", "1.2.0");
        try {
            AppPrefs.putInt("wheel", -1);
            home();
            await("the version dialog", () -> latestDialog() instanceof VersionDialog);
            VersionDialog dialog = (VersionDialog) latestDialog();
            // idle() lets the dialog fill its text views before they are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(List.of("V1.2.0", "1： 修复已知问题")));
            // The confirm button starts an ACTION_VIEW on the download page.
            Intent download = opened(dialog.findViewById(R.id.tv_sure));
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertTrue(download.getDataString().endsWith("/page/download"));
        } finally {
            version.addProperty("version_android", "1.0.0");
        }
    }
}
