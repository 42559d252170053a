/*
 * The tests open notices from the bell, articles from a notice row or from the bargain rules link,
 * and web pages from a home banner and the 查卡 tile. article() waits until a WebActivity shows the
 * expected title, and html() reads the HTML its WebView was given through loadDataWithBaseURL.
 * viewed() returns the ACTION_VIEW intent a page started. The web tests call each page's
 * WebViewClient.shouldOverrideUrlLoading directly, then check what was loaded, started or toasted.
 */
package com.dalteto.uushop.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.bargain.BargainListActivity;
import com.dalteto.uushop.features.common.activity.WebActivity;
import com.dalteto.uushop.features.common.activity.WebUrlActivity;
import com.dalteto.uushop.features.home.activity.WebPageNavigationActivity;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.user.activity.NoticeActivity;
import com.dalteto.uushop.widgets.banner.Banner;

import java.util.Map;

import org.junit.Test;

/** Notices and articles (the bell, a fixed article id), web pages and the links they hand to other apps. */
public class NoticeWebTest extends ContentBase {

    /**
     * The activity is taken before the wait, and the wait matches the whole title, which arrives
     * with the article's reply.
     */
    static WebActivity article(android.app.Activity from, String title) {
        WebActivity web = next(from, WebActivity.class);
        await("the article " + title, () -> title.equals(web.tvTitle.getText().toString()));
        return web;
    }

    /**
     * Reads the WebView in the frame's first slot and returns the data of its last
     * loadDataWithBaseURL call.
     */
    static String html(android.view.ViewGroup frame) {
        return shadowOf((WebView) frame.getChildAt(0)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void noticesByCategoryAndFixedArticles() {
        MainActivity main = main();
        click(main.findViewById(R.id.iv_msg));
        NoticeActivity notices = next(main, NoticeActivity.class);
        // The two titles belong to the first category; tapping category 1 replaces titleList with
        // that category's single title.
        await("the notices", () -> notices.titleList.size() == 2);
        // texts() lists every text in the row, so each category row shows exactly one text.
        assertEquals(java.util.List.of("平台公告"), texts(row(notices.rvCate, 0)));
        assertEquals(java.util.List.of("活动通知"), texts(row(notices.rvCate, 1)));
        tap(notices.rvCate, 1);
        await("the other category", () -> notices.titleList.size() == 1);
        assertTrue(shows(row(notices.rvTitle, 0), "新人领积分"));
        tap(notices.rvTitle, 0);
        assertTrue(html(article(notices, "新人领积分").flWeb).contains("新用户注册即送积分"));

        // The bargain list's rules are article 318.
        tapHomeIcon(main, "砍价");
        BargainListActivity bargains = next(main, BargainListActivity.class);
        click(bargains.findViewById(R.id.tv_rule));
        assertTrue(html(article(bargains, "砍价规则").flWeb).contains("砍到底价即可免费拿"));
    }

    @Test
    public void webPageHandsAppLinksOver() {
        MainActivity main = main();
        Banner<?> banner = main.homeFragment.headerBanner;
        // The banner's ViewPager holds a RecyclerView as its first child, and the current item is
        // the adapter position shown on screen.
        tap((RecyclerView) banner.viewPager.getChildAt(0), banner.viewPager.getCurrentItem());
        WebUrlActivity page = next(main, WebUrlActivity.class);
        String first = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(first, first.endsWith("/page/article/160"));

        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // A weixin link returns true and is handed out as an ACTION_VIEW intent carrying the same
        // link; the alipays link below does the same.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "weixin://wap/pay?prepayid=1"));
        assertEquals("weixin://wap/pay?prepayid=1", viewed(page));
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "alipays://platformapi/startapp?appId=1"));
        assertEquals("alipays://platformapi/startapp?appId=1", viewed(page));
        // A Pinduoduo link is kept from the page and from other apps alike.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "pinduoduo://com.xunmeng.pinduoduo/goods.html"));
        // The pinduoduo link returns true, yet nothing starts and nothing new loads, so the link
        // goes nowhere.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(first, shadowOf(page.webView).getLastLoadedUrl());
        // An https link stays in the same WebView: the last loaded URL changes and the call still
        // returns true.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://shop.example/next"));
        assertEquals("https://shop.example/next", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void dragonCardPageRewritesH5Pay() {
        loginAsAlice();
        MainActivity main = main();
        tapHomeIcon(main, "查卡");
        WebPageNavigationActivity page = awaitNext(main, WebPageNavigationActivity.class);
        WebView view = (WebView) page.webView.getView();
        // The logged-in user's phone number is added as the phone query parameter of the loaded
        // URL.
        assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("/page/lk?phone=13800000001"));

        com.tencent.smtt.sdk.WebViewClient client = page.webView.getWebViewClient();
        // A WeChat H5 pay URL has its encoded redirect_url replaced with the shop's address. It is
        // then loaded with a Referer header carrying that same address.
        assertTrue(client.shouldOverrideUrlLoading(page.webView,
                "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=1&redirect_url=https%3A%2F%2Fother"));
        assertEquals("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=1&redirect_url=https://shop.example",
                shadowOf(view).getLastLoadedUrl());
        assertEquals(Map.of("Referer", "https://shop.example"), shadowOf(view).getLastAdditionalHttpHeaders());
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "weixin://wap/pay?prepayid=2"));
        assertEquals("weixin://wap/pay?prepayid=2", viewed(page));
        // Without Taobao the link stays with the page, after a hint.
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "taobao://item.taobao.com/item.htm?id=1"));
        assertEquals("未安装淘宝App", toast());
    }

    /** The link the page handed to another app (an ACTION_VIEW start). */
    static String viewed(android.app.Activity page) {
        // Each call takes the oldest unread start from the activity's queue, so links checked one
        // after another each read their own intent.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
