/*
 * Covers shipping addresses through the UI helpers of BuyTestBase. It checks out with no default
 * address, adds one with the region wheel dialog and picks it for the order, then edits, sets
 * default and deletes from the Me tab, and finally chooses a delivery region from a goods detail.
 * Screens are opened as activity controllers so a test can pause and resume an earlier screen,
 * which makes it show data a child screen changed on the server.
 */
package com.dalteto.uushop.buying;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.common.activity.RegionActivity;
import com.dalteto.uushop.features.common.dialog.RegionDialog;
import com.dalteto.uushop.features.home.activity.OrderCommitActivity;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.user.activity.AddressActivity;
import com.dalteto.uushop.features.user.activity.AddressAddActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import app.util.AppPrefs;

/** Addresses (and the order screen without a default address): list, add with the region picker, edit, default, delete. */
public class AddressTest extends BuyTestBase {

    @Test
    public void checkoutWithoutAddressAddsOneWithTheRegionPickerAndChoosesIt() {
        // Erin is logged in by writing her token, phone and drp_id straight into preferences, and
        // putInCart seeds her cart with one line.
        AppPrefs.putString("token", "erin-token");
        AppPrefs.putString("phone", "13800000004");
        AppPrefs.putInt("drp_id", 2);
        putInCart(4, 104, 0, 1);
        MainActivity main = main();
        tap(screen(main), "购物车");
        await("the cart", () -> main.cartFragment.cartGroups.size() == 1);
        tap(screen(main), "结算(1)");
        ActivityController<OrderCommitActivity> commit = open(main, OrderCommitActivity.class);
        // With no default address the order screen shows the add-address prompt, and submitting is
        // refused with a toast.
        await("the order", () -> commit.get().addressTitle.getText().toString().equals("还没有默认地址，快去添加吧！"));
        tap(screen(commit.get()), "提交订单");
        assertEquals("请先添加收货地址", toast());

        commit.get().addressLayout.performClick();
        ActivityController<AddressActivity> list = open(commit.get(), AddressActivity.class);
        tap(screen(list.get()), "新增收货地址");
        AddressAddActivity add = open(list.get(), AddressAddActivity.class).get();
        add.addAddressName.setText("Erin");
        add.addAddressPhone.setText("13800000004");
        add.addAddressAddressS.setText("科技园路8号");
        add.addAddressAddress.performClick();
        // streetLoaded is awaited after opening and again after the wheels move, since changing
        // province and city reloads the levels below them.
        RegionDialog region = (RegionDialog) latestDialog();
        await("the regions", () -> region.streetLoaded);
        // Index 1 on the province and city wheels gives the path asserted below, whose street is
        // saved as id 50001.
        tapWheel(region.wvProvince, 1);
        tapWheel(region.wvCity, 1);
        await("the streets of 南山区", () -> region.streetLoaded);
        tap(region.getWindow().getDecorView(), "确定");
        assertEquals("广东 深圳市 南山区 粤海街道", add.addAddressAddress.getText().toString());
        tap(screen(add), "保存");
        await("saved", add::isFinishing);
        // The loading dialog must have been created during the save, even though the screen has
        // finished by now.
        assertNotNull("the save showed its progress", add.loadingDialog);
        JsonObject saved = server.find("addresses", "user", 4);
        assertEquals(50001, saved.get("street").getAsInt());
        // Erin's first address is saved with is_default 1 without being marked default.
        assertEquals(1, saved.get("is_default").getAsInt());

        // Pausing and resuming the list makes it show the new address. Tapping it selects it and
        // finishes the list, and resuming the order screen shows the address and the fee.
        list.pause().resume();
        await("the new address", () -> find(screen(list.get()), "Erin 13800000004") != null);
        tap(screen(list.get()), "Erin 13800000004");
        assertTrue(list.get().isFinishing());
        commit.pause().resume();
        // A total of 69.00 with 10.00 freight leaves 59.00 for the single item.
        await("the fee", () -> commit.get().tvTotal.getText().toString().equals("共1件，运费¥10.00，合计：¥69.00"));
        // The address title joins name and phone with three spaces.
        assertEquals("Erin   13800000004", commit.get().addressTitle.getText().toString());
    }

    @Test
    public void addressesFromMeAreEditedMadeDefaultAndDeleted() {
        loginAsAlice();
        MainActivity main = main();
        tap(screen(main), "我的");
        tap(screen(main), "收货地址");
        ActivityController<AddressActivity> list = open(main, AddressActivity.class);
        // Rows are found by address text, so after the edit the 27 in the text is replaced by 28
        // to find the same row.
        String beijing = "北京 北京市 海淀区 中关村街道 中关村大街27号";
        await("the addresses", () -> find(list.get().rvAddr, beijing) != null);
        tap(row(list.get().rvAddr, beijing), "编辑");
        AddressAddActivity edit = open(list.get(), AddressAddActivity.class).get();
        await("the address", () -> edit.addAddressAddressS.getText().toString().equals("中关村大街27号"));
        assertEquals("北京 北京市 海淀区", edit.addAddressAddress.getText().toString());
        edit.addAddressAddressS.setText("中关村大街28号");
        tap(screen(edit), "保存");
        await("saved", edit::isFinishing);
        assertEquals("中关村大街28号", server.find("addresses", "id", 2).get("address").getAsString());

        list.pause().resume();
        String beijing2 = beijing.replace("27", "28");
        await("the edited address", () -> find(list.get().rvAddr, beijing2) != null);
        // Making the address default moves it to the top and moves is_default from record 1 to
        // record 2 on the server.
        tap(row(list.get().rvAddr, beijing2), "默认地址");
        await("the default first", () -> shown(list.get().rvAddr).startsWith("Alice 13800000001|" + beijing2));
        assertEquals("修改默认地址成功", toast());
        assertEquals(0, server.find("addresses", "id", 1).get("is_default").getAsInt());
        assertEquals(1, server.find("addresses", "id", 2).get("is_default").getAsInt());
        // This confirm is a framework AlertDialog, unlike the androidx dialogs elsewhere. After
        // deletion, record 1 is the default again.
        tap(row(list.get().rvAddr, beijing2), "删除");
        ((android.app.AlertDialog) latestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await("deleted", () -> find(list.get().rvAddr, beijing2) == null);
        assertNull(server.find("addresses", "id", 2));
        assertEquals(1, server.find("addresses", "id", 1).get("is_default").getAsInt());
    }

    @Test
    public void regionScreenFromTheDetailSetsTheDeliveryRegion() {
        loginAsAlice();
        GoodsDetailActivity d = detail(main(), "无线鼠标");
        // The detail's delivery address text is also the tap target that opens the address dialog;
        // its option to choose another address starts the region screen for a result.
        tap(screen(d), d.tvAddress.getText().toString());
        tap(latestDialog().getWindow().getDecorView(), "选择其他地址");
        ActivityController<RegionActivity> pick = open(d, RegionActivity.class);
        assertEquals("请选择", pick.get().tvTitle.getText().toString());
        pick.get().tvContent.performClick();
        RegionDialog region = (RegionDialog) latestDialog();
        await("the regions", () -> region.streetLoaded);
        // Province index 2 yields a path with no street level in the label.
        tapWheel(region.wvProvince, 2);
        tap(region.getWindow().getDecorView(), "确定");
        assertEquals("浙江 杭州市 西湖区", pick.get().tvContent.getText().toString());
        tap(screen(pick.get()), "确定");
        assertTrue(pick.get().isFinishing());
        // The region screen only sets its result, so it is delivered by hand: the detail's pending
        // request is answered with the region screen's result intent.
        shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(pick.get()).getResultIntent());
        await("the region", () -> d.tvAddress.getText().toString().equals("配送至: 浙江 杭州市 西湖区"));
    }
}
