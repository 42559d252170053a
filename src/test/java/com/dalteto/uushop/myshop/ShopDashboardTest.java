/*
 * Drives the shop manager screen and the screens it opens, and checks what they show against the
 * test server's seeded tables and what they write back. Each test starts from shop(), opens a
 * screen by tapping an id with open(), and waits with await() for its load before asserting. The
 * rename test reads drp_shops row 1 to see the stored name. The store card test reads that same
 * row instead of a fixed name, so it holds whatever the rename test left there.
 */
package com.dalteto.uushop.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.myshop.activity.BranchStoreActivity;
import com.dalteto.uushop.features.myshop.activity.CallVisitActivity;
import com.dalteto.uushop.features.myshop.activity.EditShopNameActivity;
import com.dalteto.uushop.features.myshop.activity.ShopManagerActivity;
import com.dalteto.uushop.features.myshop.activity.ShopRankingActivity;

import org.junit.Test;

/** Dashboard and rename, branch stores, store card share, ranking. */
public class ShopDashboardTest extends MyShopTestBase {

    @Test
    public void dashboardShowsTheShopCopiesTheInviteCodeAndRenames() {
        ShopManagerActivity shop = shop();
        // The header must hold the shop name, invite code, phone line and the 170.00 amount
        // together; containsAll passes in any order.
        assertTrue(texts(shop.getWindow().getDecorView()).containsAll(java.util.List.of("Alice的小店", "UU0001",
                "手机号:13800000001", "170.00")));
        assertEquals(View.VISIBLE, shop.ivImg1.getVisibility());
        assertEquals(View.GONE, shop.ivImg2.getVisibility());

        tap(shop, R.id.tv_shop_copy);
        ClipboardManager cm = (ClipboardManager) shop.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the invite code in as the first clip item, and a toast confirms it.
        assertEquals("UU0001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());

        EditShopNameActivity edit = open(shop, R.id.iv_shop_setting, EditShopNameActivity.class);
        // The field fills only after the config loads, so a non-empty field marks the end of that
        // request; it holds "Alice", not the stored shop_name.
        await("the shop config", () -> edit.etName.getText().length() > 0);
        assertEquals("Alice", edit.etName.getText().toString());
        // An empty name is refused by the server; the screen stays open and the name is kept.
        edit.etName.setText("");
        tap(edit, R.id.btn_edit);
        // The loading dialog closing marks the end of the refused request; only then can the test
        // check that the screen stayed and the row kept its old name.
        await("the refusal", () -> !edit.loadingDialog.isShowing());
        assertFalse(edit.isFinishing());
        assertEquals("Alice的小店", server.find("drp_shops", "id", 1).get("shop_name").getAsString());

        edit.etName.setText("Alice优选");
        tap(edit, R.id.btn_edit);
        // A successful rename closes the screen, so isFinishing marks the server's reply.
        await("the rename", edit::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("Alice优选", server.find("drp_shops", "id", 1).get("shop_name").getAsString());
    }

    @Test
    public void branchStoresListTheChildShops() {
        BranchStoreActivity branches = open(shop(), R.id.ll_my_fd, BranchStoreActivity.class);
        await("the branch stores", () -> !branches.storeList.isEmpty());
        // The first row of the branch list is Erin's child shop.
        assertTrue(texts(row(branches.rvStore, 0)).contains("Erin"));
        assertEquals(View.GONE, branches.llImage.getVisibility());
    }

    @Test
    public void rankingLoadsWithoutTheEmptyPlaceholder() {
        ShopRankingActivity ranking = open(shop(), R.id.ll_dpph, ShopRankingActivity.class);
        // The dialog closing means the load ended; a null toast means no error was shown, and the
        // hidden placeholder with the shown list means rows came back.
        await("the ranking", () -> !ranking.loadingDialog.isShowing());
        assertEquals(null, toast());
        assertEquals(View.GONE, ranking.llRankImg.getVisibility());
        assertEquals(View.VISIBLE, ranking.rvRank.getVisibility());
    }

    @Test
    public void storeCardShowsTheShopAndSharesToWeChat() {
        CallVisitActivity card = open(shop(), R.id.ll_my_mp, CallVisitActivity.class);
        await("the share card", () -> card.visitBean != null);
        // The name is read from the server rather than written out, so this holds whether or not
        // the rename test stored a new one.
        assertEquals(server.find("drp_shops", "id", 1).get("shop_name").getAsString(), card.tvBranchName.getText().toString());
        // WeChat is not installed here: the mini-program share stops at its toast.
        tap(card, R.id.ll_branch_friends);
        assertEquals("您还没有安装微信", toast());
        tap(card, R.id.ll_branch_quan);
        android.app.Dialog moments = latestDialog();
        assertTrue(moments.isShowing());
        // The moments dialog lists three entries in rl_share; tapping tv_share closes it.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) moments.findViewById(R.id.rl_share)).getAdapter().getItemCount());
        tap(moments.findViewById(R.id.tv_share));
        assertFalse(moments.isShowing());
    }
}
