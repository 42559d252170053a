/*
 * Walks the JD, PDD, Suning and 9.9 goods screens reached from the home page, and checks the
 * lists, detail pages, favourites and the links a buy tap opens. page() builds the server's web
 * page URL for a goods path. installed() registers a package with Robolectric's package manager,
 * so the detail screen opens the platform's app by its scheme. link() taps a button and reads back
 * the intent that followed. favourite() checks the favourites table, and search() runs a word from
 * a list's search bar and checks the first page. The last two tests change a server table, or
 * start logged out, to reach the banner-free and login cases.
 */
package com.dalteto.uushop.promo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.dalteto.uushop.R;
import com.dalteto.uushop.features.common.activity.WebUrlActivity;
import com.dalteto.uushop.features.home.activity.ConsumpSearchActivity;
import com.dalteto.uushop.features.home.activity.CouponDetailActivity;
import com.dalteto.uushop.features.home.activity.HotActivity;
import com.dalteto.uushop.features.home.activity.PickCouponActivity;
import com.dalteto.uushop.features.home.activity.SuningShopActivity;
import com.dalteto.uushop.features.home.activity.SuningShopDetailActivity;
import com.dalteto.uushop.features.login.LoginActivity;
import com.dalteto.uushop.features.main.MainActivity;
import com.google.gson.JsonArray;

import java.net.URLDecoder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The JD, PDD and Suning coupon goods from the home page: categories, lists, search, detail, favourite, links. */
public class CouponGoodsTest extends PromoBase {

    static String page(String path) {
        // For example, "jdTk/100001" gives the base URL with wei/public/ replaced by
        // page/jdTk/100001.
        return server.baseUrl().replace("wei/public/", "page/") + path;
    }

    static void installed(String app) {
        PackageInfo info = new PackageInfo();
        info.packageName = app;
        // Robolectric's shadow package manager then reports the package as installed to the app
        // under test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The link a tap opens: the web page in the app, or the platform's app by its scheme. */
    static String link(Activity from, int id) {
        tap(from.getWindow(), id);
        Intent intent = started();
        // An intent with an action goes to another app, and its data URI is the link. An in-app
        // web page carries url and page_id extras, which are returned joined by a space, e.g.
        // page("jdTk/100001") + " 1".
        return intent.getAction() != null ? intent.getDataString() : intent.getStringExtra("url") + " " + intent.getStringExtra("page_id");
    }

    static boolean favourite(String goods, int type) {
        // The goods id is matched in quotes inside the row's JSON text, and type picks the
        // platform (1 for JD, 5 for Suning here); exactly one row must match, so a duplicate
        // favourite also fails.
        return server.where("favourites", r -> r.toString().contains("\"" + goods + "\"") && r.get("type").getAsInt() == type).size() == 1;
    }

    /** A search from the list's bar: a short first page ends the list, so no second page is asked for to hide it. */
    static ConsumpSearchActivity search(Activity list, String word) {
        tap(list, "搜索");
        ConsumpSearchActivity search = next(list, ConsumpSearchActivity.class);
        search.searchEdit.setText(word);
        await("the results", () -> !search.goodsList.isEmpty());
        idle(100);
        // page stays at 1 after the short first page.
        assertEquals(1, search.page);
        assertEquals(View.VISIBLE, search.rvSearchGood.getVisibility());
        return search;
    }

    @Test
    public void jdCategoriesSearchDetailFavouriteAndLinks() throws Exception {
        loginAsAlice();
        MainActivity main = home();
        main.homeFragment.headerView.findViewById(R.id.iv_ranking).performClick();
        PickCouponActivity jd = next(main, PickCouponActivity.class);
        await("the goods", () -> !jd.goodsList.isEmpty());
        idle(100);
        shows(jd, "领券中心|搜索|精选|数码|<img>  京东 抽纸24包|¥12.80|¥ 8.80|4元券|销量：9800单|预估赚0.40元|升级赚0.60元");
        tap(jd.rvCate, "数码");
        // The list reloads for the category, and its first goods changing marks the end of the
        // load.
        await("the category", () -> jd.goodsList.get(0).getGoods_name().equals("京东 无线充电器"));
        idle(100);
        tap(jd.rvPro, "京东 无线充电器");
        CouponDetailActivity detail = next(jd, CouponDetailActivity.class);
        await("the detail", () -> detail.shortUrl != null);
        shows(detail, "京东 无线充电器");
        assertEquals("1200人买", detail.tvCouponNum.getText().toString());
        assertEquals("有效期：2099-12-31", detail.tvYxTime.getText().toString());
        tap(detail.getWindow(), R.id.ll_collect);
        // Type 1 marks the favourite as a JD one.
        await("the favourite", () -> favourite("100001", 1));
        // Before the JD app is installed, ll_lq opens the in-app page for the goods with page_id
        // 1.
        assertEquals(page("jdTk/100001") + " 1", link(detail, R.id.ll_lq));
        installed("com.jingdong.app.mall");
        String app = link(detail, R.id.ll_go);
        assertTrue(app, app.startsWith("openapp.jdmobile://virtual?params="));
        // The scheme carries the page URL URL-encoded inside params, so it is only found after
        // decoding.
        assertTrue(URLDecoder.decode(app, "utf-8").contains(page("jdTk/100001")));

        ConsumpSearchActivity search = search(jd, "充电器");
        assertEquals(1, search.goodsList.size());
        assertEquals("京东 无线充电器", search.goodsList.get(0).getGoods_name());
        // An empty next page ends the list and leaves the result shown.
        search.goodAdapter.getLoadMoreModule().loadMoreToLoading();
        await("the next page", () -> search.page == 2 && !search.loadingDialog.isShowing());
        assertEquals(LoadMoreStatus.End, search.goodAdapter.getLoadMoreModule().getLoadMoreStatus());
        assertEquals(View.VISIBLE, search.rvSearchGood.getVisibility());
        assertEquals(1, search.goodsList.size());
        ConsumpSearchActivity again = Robolectric.buildActivity(ConsumpSearchActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        await("the history", () -> !again.list.isEmpty());
        assertEquals("充电器", again.list.get(0).getKeyword());
    }

    @Test
    public void pddSuningAndHotListsDetailsAndLinks() {
        loginAsAlice();
        MainActivity main = home();
        tapIcon(main, "拼多多");
        SuningShopActivity pdd = next(main, SuningShopActivity.class);
        await("the PDD goods", () -> !pdd.goodsList.isEmpty());
        idle(100);
        shows(pdd, "拼多多|搜索|百货|食品|");
        assertEquals("拼多多 坚果礼盒", search(pdd, "坚果").goodsList.get(0).getGoods_name());
        tap(pdd.rvPro, "拼多多 收纳盒");
        SuningShopDetailActivity pddGoods = next(pdd, SuningShopDetailActivity.class);
        await("the PDD detail", () -> pddGoods.shortUrl != null);
        // PDD uses page_id 2 and the pddTk path.
        assertEquals(page("pddTk/200002") + " 2", link(pddGoods, R.id.ll_lq));
        installed("com.xunmeng.pinduoduo");
        // With the PDD app installed, ll_go opens its scheme with the page URL appended as it is,
        // not encoded.
        assertEquals("pinduoduo://com.xunmeng.pinduoduo/" + page("pddTk/200002"), link(pddGoods, R.id.ll_go));

        tapIcon(main, "苏宁");
        SuningShopActivity sn = next(main, SuningShopActivity.class);
        await("the Suning goods", () -> !sn.goodsList.isEmpty());
        idle(100);
        assertEquals("苏宁 电饭煲", search(sn, "电饭煲").goodsList.get(0).getGoods_name());
        tap(sn.rvPro, "苏宁 电饭煲");
        SuningShopDetailActivity snGoods = next(sn, SuningShopDetailActivity.class);
        await("the Suning detail", () -> snGoods.shortUrl != null);
        shows(snGoods, "苏宁 电饭煲");
        tap(snGoods.getWindow(), R.id.ll_collect);
        // Suning favourites use type 5.
        await("the favourite", () -> favourite("500001", 5));
        // With no Suning app installed, ll_go opens the in-app sn page with page_id 5.
        assertEquals(page("sn/500001") + " 5", link(snGoods, R.id.ll_go));

        tapIcon(main, "爆款");
        HotActivity hot = next(main, HotActivity.class);
        await("the 9.9 goods", () -> !hot.bestGoods.isEmpty());
        // Exactly one goods is seeded for the 9.9 list.
        assertEquals(1, hot.bestGoods.size());
        idle(100);
        tap(hot.rvPro, "京东 抽纸24包");
        // The hot list opens the coupon detail for the tapped goods' id.
        assertEquals("100002", next(hot, CouponDetailActivity.class).goodsId);
    }

    @Test
    public void hotGoodsLoadWithoutABanner() {
        // The tk_banners table is copied before its first entry is removed, so the finally block
        // can add the copy back.
        JsonArray banners = server.t("tk_banners").deepCopy();
        server.t("tk_banners").remove(0);
        try {
            HotActivity hot = Robolectric.buildActivity(HotActivity.class).setup().get();
            await("the 9.9 goods", () -> !hot.bestGoods.isEmpty());
        } finally {
            server.t("tk_banners").addAll(banners);
        }
    }

    @Test
    public void loggedOutFavouriteIsRefusedAndBuyingAsksToLogIn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuningShopDetailActivity.class)
                .putExtra("good_id", "500001").putExtra("shop_id", "70057").putExtra("page_id", "5");
        SuningShopDetailActivity sn = Robolectric.buildActivity(SuningShopDetailActivity.class, intent).setup().get();
        await("the Suning detail", () -> sn.shortUrl != null);
        tap(sn.getWindow(), R.id.ll_collect);
        // When logged out, the favourite request comes back as a login-expired refusal.
        await("the refusal", () -> toasted("登录过期，请重新登录"));
        // The intent started after the refusal is taken and dropped, so the next started() reads
        // the one from the ll_lq tap.
        started();
        tap(sn.getWindow(), R.id.ll_lq);
        // The ll_lq tap is refused with a login toast and starts LoginActivity.
        assertTrue(toasted("您还未登录，请先登录"));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }
}
