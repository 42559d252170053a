/*
 * Tests the shop owner's card stock and merchant entry screens, each reached from the dashboard or
 * the Me tab that MyShopTestBase opens for the logged-in user. Taps go through MyShopTestBase.tap,
 * which idles the main looper after each click. Rows are read through row, which lays a list out
 * when its holder is not yet bound. The card test checks counts and the money text, resets the
 * card nobody activated, and sees a second reset refused. The merchant tests check the code passed
 * on, the two pager tabs, a tap made before the shop has loaded, and a failed load-more.
 */
package com.dalteto.uushop.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.myshop.activity.BusinessJoinListActivity;
import com.dalteto.uushop.features.myshop.activity.BusinessManagerActivity;
import com.dalteto.uushop.features.myshop.activity.CardPoederActivity;
import com.dalteto.uushop.features.myshop.activity.ShopManagerActivity;
import com.dalteto.uushop.features.myshop.fragment.JoinMoneyFragment;
import com.dalteto.uushop.features.myshop.fragment.JoinSuccessFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.util.AppPrefs;

/** LK card stock, activations and reset; merchant entry: invitations, income, merchant list, invite share. */
public class CardsAndMerchantsTest extends MyShopTestBase {

    @Test
    public void cardStockShowsTheCountsAndResetsTheCardsNobodyActivated() {
        // The dashboard's card stock row opens the card screen.
        CardPoederActivity cards = open(shop(), R.id.ll_lksf, CardPoederActivity.class);
        await("the cards", () -> cards.cardList.size() == 2 && cards.tvZsMoney.getText().length() > 0);
        // These texts must match exactly, including the trailing spaces of the activation line.
        assertEquals("2张/4张", cards.tvZsNum.getText().toString());
        assertEquals("已赠送：2  已激活：1  ", cards.tvJhNum.getText().toString());
        assertEquals("10.00", cards.tvZsMoney.getText().toString());
        // Row 2 is the card that was given out but is still not activated.
        assertTrue(texts(row(cards.rvCard, 2)).containsAll(List.of("Carol", "未激活")));

        // The first reset returns one card and marks card 2 as not yet claimed on the server; with
        // nothing left to reset, the second tap only gets a refusal.
        tap(cards.btnClear);
        await("the reset", () -> "已重置1张龙卡".equals(toast()));
        assertEquals("未领取", server.find("lk_cards", "id", 2).get("status").getAsString());
        tap(cards.btnClear);
        await("the refusal", () -> "没有可重置的龙卡".equals(toast()));
    }

    @Test
    public void merchantEntryListsInvitationsAndIncomeAndSharesTheInvite() {
        BusinessJoinListActivity join = open(shop(), R.id.ll_join, BusinessJoinListActivity.class);
        // The shop's code reaches the entry screen as the drp_code extra.
        assertEquals("UU0001", join.getIntent().getStringExtra("drp_code"));
        // The fragment on the first pager tab lists the invitations.
        JoinSuccessFragment invited = fragment(join.getSupportFragmentManager(), JoinSuccessFragment.class);
        await("the invitations", () -> invited.items.size() == 2);
        assertTrue(texts(row(invited.recyclerView, 1)).containsAll(List.of("王老板", "已通过")));

        // title finds the tab's text view among the indicator's children, and tapping it moves the
        // pager to its second page.
        tap(title(join.magicIndicator, "收益明细"));
        assertEquals(1, join.joinPager.getCurrentItem());
        JoinMoneyFragment income = fragment(join.getSupportFragmentManager(), JoinMoneyFragment.class);
        await("the income", () -> income.items.size() == 1);
        List<String> shown = texts(row(income.recyclerView, 0));
        // The row's second text starts with the record number followed by a line break.
        assertTrue(shown.containsAll(List.of("王老板", "50.00")) && shown.get(1).startsWith("ME20240101001\n"));

        // WeChat is not installed here: the mini-program invite stops at its toast.
        tap(join, R.id.tv_rz);
        assertEquals("您还没有安装微信", toast());
    }

    @Test
    public void merchantEntryTappedBeforeTheShopHasLoadedWaitsForIt() {
        // Only create runs, so the shop info is still loading when the entry row is tapped.
        loginAsAlice();
        ShopManagerActivity shop = Robolectric.buildActivity(ShopManagerActivity.class).create().get();
        shop.findViewById(R.id.ll_join).performClick();
        // No screen starts while the shop info is unknown.
        assertNull(shadowOf(shop).getNextStartedActivity());
        await("the shop info", () -> shop.shopManagerBean != null);
        // Once the info has loaded, the same tap opens the entry screen with the code.
        assertEquals("UU0001", open(shop, R.id.ll_join, BusinessJoinListActivity.class).getIntent().getStringExtra("drp_code"));
    }

    @Test
    public void merchantListShowsTheUsersShops() {
        // The Me tab's entry row opens the merchant list.
        MainActivity main = me(R.id.ll_join);
        BusinessManagerActivity merchants = next(main, BusinessManagerActivity.class);
        await("the merchants", () -> !merchants.businessList.isEmpty());
        assertTrue(texts(row(merchants.recyclerView, 0)).containsAll(List.of("Alice的咖啡馆", "已审核")));
        // A failed next page is asked for again by the next load-more.
        AppPrefs.putString("token", "expired-token");
        merchants.onLoadMore(merchants.swipeRefreshLayout);
        // The login start shows that the failed reply has come back; page must still read 1
        // afterwards.
        await("the refusal", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        assertEquals(1, merchants.page);
    }

    /** The title view showing a text under an indicator. */
    static View title(View root, String text) {
        // Depth-first search: the root itself if its text matches exactly, otherwise the first
        // match among its children in order, and null when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // The loop condition stops at once for views that are not groups.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = title(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
