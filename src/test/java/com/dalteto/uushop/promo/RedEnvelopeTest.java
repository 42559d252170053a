/*
 * Follows a points red packet from the Me tab's shop dashboard to its WeChat share. The fields are
 * filled, the server takes the points and stores the packet, and the dialog's commit sends a mini
 * program share. That share's path carries the packet id, the drp id and the note.
 * weChatInstalled() swaps in a WeChat client that keeps each request in sentToWeChat, where the
 * test reads the share back. A second case checks that a note containing & is percent-encoded in
 * that path.
 */
package com.dalteto.uushop.promo;

import static org.junit.Assert.*;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.myshop.activity.RedEnvelopeActivity;
import com.dalteto.uushop.features.myshop.activity.ShopManagerActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import shopserver.ShopServer;

/** A points red packet from the shop dashboard: the points checked, the packet shared as a mini program page. */
public class RedEnvelopeTest extends PromoBase {

    /**
     * Count, points per packet and note, then the button that creates the packet; the total shown
     * is count times points.
     */
    static void fill(RedEnvelopeActivity red, String number, String points) {
        red.etNumber.setText(number);
        red.etJf.setText(points);
        red.etNote.setText("新年快乐");
        tap(red, "塞钱进红包");
    }

    @Test
    public void packetIsPaidWithPointsAndShared() {
        loginAsAlice();
        weChatInstalled();
        MainActivity main = home();
        tap(main.getWindow(), R.id.ll_user);
        await("the Me tab", () -> main.userFragment.tvName.getText().length() > 0);
        tap(main, "我的小店");
        ShopManagerActivity shop = opened(main, ShopManagerActivity.class);
        tap(shop.getWindow(), R.id.ll_ai);
        RedEnvelopeActivity red = next(shop, RedEnvelopeActivity.class);
        // typed into, the fields keep whole numbers of up to nine digits, so the total always parses
        red.etNumber.getText().append("1x");
        // Typing appends: "1x" keeps only 1, and eleven nines keep nine, so the total is 1 x
        // 999999999 = 999999999.
        red.etJf.getText().append("99999999999");
        assertEquals("999999999", red.tvTotal.getText().toString());
        // 5 packets of 20 points make 100.
        fill(red, "5", "20");
        assertEquals("100", red.tvTotal.getText().toString());
        // The dialog shows only once the server has taken the points and stored the packet.
        await("the packet", () -> red.dialog != null && red.dialog.isShowing());
        assertEquals("100", red.dialog.tvJf.getText().toString());
        JsonObject packet = server.find("red_packets", "user", 1);
        assertEquals(5, ShopServer.i(packet, "num"));
        // User 1's points fall by the 100 given, from 5000 to 4900.
        assertEquals(4900, ShopServer.i(server.find("users", "id", 1), "pay_points"));
        tap(red.dialog.getWindow(), R.id.tv_commit);
        await("the share", () -> !sentToWeChat.isEmpty());
        // sendReq's argument is a SendMessageToWX.Req whose media object is the mini program page.
        WXMiniProgramObject page = (WXMiniProgramObject) ((SendMessageToWX.Req) sentToWeChat.get(0)).message.mediaObject;
        // drp_id=1 is the logged-in user's, and the note goes into the path as typed, its Chinese
        // characters not escaped.
        assertEquals("/theme-page/pages/theme-page/rob-packet?rp_id=" + ShopServer.i(packet, "id") + "&drp_id=1&txtnote=新年快乐", page.path);
    }

    @Test
    public void aNoteWithAnAmpersandStaysOneParameter() {
        loginAsAlice();
        weChatInstalled();
        // Started directly, without the dashboard, as only the share path is checked.
        RedEnvelopeActivity red = Robolectric.buildActivity(RedEnvelopeActivity.class).setup().get();
        red.etNumber.setText("1");
        red.etJf.setText("1");
        red.etNote.setText("早&晚");
        tap(red, "塞钱进红包");
        await("the packet", () -> red.dialog != null && red.dialog.isShowing());
        tap(red.dialog.getWindow(), R.id.tv_commit);
        await("the share", () -> !sentToWeChat.isEmpty());
        WXMiniProgramObject page = (WXMiniProgramObject) ((SendMessageToWX.Req) sentToWeChat.get(0)).message.mediaObject;
        // The & is sent as %26, so 早&晚 stays the value of txtnote rather than starting a new
        // parameter.
        assertTrue(page.path, page.path.endsWith("&txtnote=早%26晚"));
    }

}
