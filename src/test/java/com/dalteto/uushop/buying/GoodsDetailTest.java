/*
 * Opens goods details from the home page's cells and checks what a logged-in user can do there.
 * The user adds to cart and buys now through the property dialog, picks property combinations
 * whose price, points and stock follow the choice, changes the delivery address and toggles
 * collecting. Each action is checked against the server's cart and favourites tables or the
 * detail's own views, and clearing the token shows that buying then leads to login.
 */
package com.dalteto.uushop.buying;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.common.dialog.PropertyDialog;
import com.dalteto.uushop.features.home.activity.OrderCommitActivity;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.features.main.MainActivity;

import org.junit.Test;

import app.util.AppPrefs;

/** Goods detail from a home goods cell; property choice, cart, buy now, collect, login. */
public class GoodsDetailTest extends BuyTestBase {

    @Test
    public void detailAddsToCartAndBuysNow() {
        loginAsAlice();
        GoodsDetailActivity d = detail(main(), "快充数据线");
        assertEquals("快充数据线", d.tvName.getText().toString());
        assertTrue(d.tvPrice.getText().toString().startsWith("¥29.90"));
        tap(screen(d), "加入购物车");
        // The same dialog object is tapped again for buy now below, so the detail reuses this
        // instance.
        PropertyDialog dialog = (PropertyDialog) latestDialog();
        tap(dialog.tvBottom, "确定");
        await("the badge", () -> d.tvCartNumber.getText().toString().equals("1"));
        assertEquals("加入购物车成功", toast());
        assertEquals(1, server.where("cart", r -> r.get("goods").getAsInt() == 102 && r.get("qty").getAsInt() == 1).size());
        tap(screen(d), "立即购买");
        tap(dialog.tvBottom, "确定");
        await("the order screen", () -> shadowOf(d).peekNextStartedActivity() != null);
        next(d, OrderCommitActivity.class);
        // Buy now leaves its own cart line with rec_type 10, the type the base class's order()
        // helper also uses, beside the earlier add-to-cart line.
        assertEquals(1, server.where("cart", r -> r.get("rec_type").getAsInt() == 10).size());
    }

    @Test
    public void propertyDialogOffersSoldCombinationsWithPriceAndRegionStock() {
        loginAsAlice();
        AppPrefs.putInt("pay_points", 5000);
        MainActivity main = main();
        GoodsDetailActivity d = detail(main, "智能手机 X1");
        assertEquals("共4条评论", d.tvCommentNumber1.getText().toString());
        assertTrue(shown(d.rvComment).contains("屏幕有划痕"));
        assertEquals("1000积分抵扣10.00元", d.tvDeduct.getText().toString());
        tap(screen(d), d.tvSpec.getText().toString());
        PropertyDialog dialog = (PropertyDialog) latestDialog();
        tap(dialog.rvPro1, "白色");
        // White and 128G are not sold together, so choosing white disables the 128G option.
        assertFalse(find(dialog.rvPro2, "128G").isEnabled());
        tap(dialog.rvPro1, "黑色");
        tap(dialog.rvPro2, "128G");
        // With the points switch on, the dialog shows the price after the deduction. The detail
        // shows 2299.00, and 2299.00 - 10.00 for 1000 points gives 2289.0.
        await("the 128G price", () -> dialog.tvPrice.getText().toString().equals("¥2289.0  +1000积分"));
        assertTrue(dialog.switchIf.isChecked());
        dialog.dismiss();
        await("the detail price", () -> d.tvPrice.getText().toString().startsWith("¥2299.00"));
        assertEquals("已选：黑色 128G 1件", d.tvSpec.getText().toString());

        GoodsDetailActivity laptop = detail(main, "轻薄笔记本 Air");
        assertEquals("已选：银色 1件", laptop.tvSpec.getText().toString());
        assertEquals(View.VISIBLE, laptop.llCart.getVisibility());
        tap(screen(laptop), laptop.tvSpec.getText().toString());
        PropertyDialog dialog2 = (PropertyDialog) latestDialog();
        tap(dialog2.rvPro1, "深空灰");
        await("no stock", () -> dialog2.tvBottom.getText().toString().equals("该地区暂时无货"));

        GoodsDetailActivity nuts = detail(main, "每日坚果 750g");
        // Tapping the delivery address text opens the address dialog, which is then the latest
        // dialog.
        tap(screen(nuts), nuts.tvAddress.getText().toString());
        View addresses = latestDialog().getWindow().getDecorView();
        await("the addresses", () -> shown(addresses).contains("中关村大街27号"));
        tap(addresses, "北京 北京市 海淀区 中关村街道 中关村大街27号");
        await("no stock in Beijing", () -> nuts.tvStockEmpty.getVisibility() == View.VISIBLE);
        assertEquals("该地区暂时无货", nuts.tvStockEmpty.getText().toString());
        assertEquals(View.GONE, nuts.llCart.getVisibility());
        // The address line keeps only province, city and district, dropping the street and detail
        // of the chosen address.
        assertEquals("配送至: 北京 北京市 海淀区", nuts.tvAddress.getText().toString());
    }

    @Test
    public void collectTogglesAndLoggedOutUserIsSentToLogin() {
        loginAsAlice();
        GoodsDetailActivity d = detail(main(), "无线鼠标");
        d.ivCollect.performClick();
        await("collected", () -> server.find("favourites", "goods", "104") != null);
        d.ivCollect.performClick();
        // Each tap flips collecting; the favourites row is looked up by the goods id as a string.
        await("not collected", () -> server.find("favourites", "goods", "104") == null);
        AppPrefs.putString("token", "");
        // With an empty token, buy now leads to the login screen.
        tap(screen(d), "立即购买");
        next(d, WeiChatLoginActivity.class);
    }
}
