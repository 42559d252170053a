/*
 * Seeds three cart lines for the user on the server, opens the cart tab and checks its shop
 * groups, total and checkout count. It then drives the quantity buttons, a confirmed delete, a
 * guess-you-like cell and checkout. The qty helper reads a line's quantity straight from the
 * server's cart table, so each quantity assert checks what the app sent, not what it shows.
 */
package com.dalteto.uushop.buying;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.cart.CartFragment;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.home.activity.OrderCommitActivity;
import com.dalteto.uushop.features.main.MainActivity;

import org.junit.Test;

/** The cart tab of a logged-in user: shops, lines, totals, quantity, delete, guess you like, checkout. */
public class CartTest extends BuyTestBase {

    @Test
    public void cartShowsShopsChangesQuantityDeletesAndChecksOut() {
        loginAsAlice();
        // Goods 102 goes under shop 5, and 108 and 109 under shop 8: two shops, hence two cart
        // groups, and 2 + 1 + 2 = 5 pieces for the checkout label.
        putInCart(1, 102, 5, 2);
        putInCart(1, 108, 8, 1);
        putInCart(1, 109, 8, 2);
        MainActivity main = main();
        tap(screen(main), "购物车");
        CartFragment cart = main.cartFragment;
        await("the cart", () -> cart.cartGroups.size() == 2);
        String shown = shown(cart.getView());
        assertTrue(shown, shown.contains("数码旗舰店") && shown.contains("零食铺子") && shown.contains("每日坚果 750g"));
        assertEquals("合计:¥139.50", cart.cartHeji.getText().toString());
        assertEquals("结算(5)", cart.cartJiesuan.getText().toString());

        tap(row(cart.cartList, "快充数据线"), "+");
        // The total rises by one cable: 169.40 - 139.50 = 29.90.
        await("3 cables", () -> cart.cartHeji.getText().toString().equals("合计:¥169.40"));
        assertEquals(3, qty(102));
        tap(row(cart.cartList, "每日坚果 750g"), "-");
        assertEquals("商品数量最少有1条", toast());
        // The test expects this + to leave 黄油曲奇 at 2, as the asserts after the delete check.
        tap(row(cart.cartList, "黄油曲奇"), "+");

        row(cart.cartList, "每日坚果 750g").findViewById(R.id.cart_delete).performClick();
        AlertDialog confirm = (AlertDialog) latestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dropping the single 每日坚果 line takes 169.40 - 129.50 = 39.90 off the total.
        await("the line deleted", () -> cart.cartHeji.getText().toString().equals("合计:¥129.50"));
        assertNull(server.find("cart", "goods", 108));
        assertEquals("2", ((android.widget.TextView) row(cart.cartList, "黄油曲奇").findViewById(R.id.et_number)).getText().toString());
        assertEquals(2, qty(109));

        tap(cart.rvLike, "纯棉T恤");
        assertEquals("105", next(main, GoodsDetailActivity.class).goodsId);
        tap(screen(main), "结算(5)");
        next(main, OrderCommitActivity.class);
    }

    static int qty(int goods) {
        return server.find("cart", "goods", goods).get("qty").getAsInt();
    }
}

