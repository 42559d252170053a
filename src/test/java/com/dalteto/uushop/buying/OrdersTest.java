/*
 * Builds orders on the server through the same calls Alice's app makes and moves them through
 * paid, shipped and done with test-only routes and the confirm call. It then walks the Me page's
 * order list, order detail and evaluation screens. sn maps an order id to the number shown in
 * rows, has checks a tab's loaded orders by that number, tab reads a page from the pager, and
 * shipped marks an order paid then shipped and returns its id so calls chain.
 */
package com.dalteto.uushop.buying;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.user.activity.CommitEvaluatedActivity;
import com.dalteto.uushop.features.user.activity.EvaluatedActivity;
import com.dalteto.uushop.features.user.activity.OrderDetailActivity;
import com.dalteto.uushop.features.user.activity.UserOrderActivity;
import com.dalteto.uushop.features.user.fragment.OrderFragment;

import org.junit.Test;

/** Orders (tabs, cancel, logistics, receipt, detail) and evaluation, from the Me page. */
public class OrdersTest extends BuyTestBase {

    @Test
    public void orderTabsCancelUnpaidTrackAndConfirmShipped() throws Exception {
        loginAsAlice();
        // The order of goods 102 is paid, shipped and confirmed, so it ends done; the orders for
        // 104 and 106 are made after it, giving one unpaid, one shipped and one done order.
        int received = shipped(order(102));
        post("api/wx/user/order/confirm", "{\"id\":\"" + received + "\"}");
        String unpaid = sn(order(104)), shipped = sn(shipped(order(106))), done = sn(received);
        MainActivity main = me();
        tap(screen(main), "全部订单 >");
        UserOrderActivity orders = next(main, UserOrderActivity.class);
        await("all orders", () -> has(tab(orders, 0), unpaid) && has(tab(orders, 0), shipped) && has(tab(orders, 0), done));
        View finished = row(tab(orders, 0).rvOrder, "订单号：" + done);
        // A done order shows none of these actions.
        for (String hidden : new String[]{"秒杀", "取消订单", "去支付"}) {
            assertNull(find(finished, hidden));
        }

        tap(screen(orders), "待付款");
        OrderFragment toPay = tab(orders, 1);
        await("unpaid orders", () -> has(toPay, unpaid));
        assertFalse(has(toPay, shipped));
        tap(row(toPay.rvOrder, "订单号：" + unpaid), "取消");
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("cancelled", () -> !has(toPay, unpaid));
        assertEquals("取消成功", toast());
        assertEquals("cancelled", server.find("orders", "sn", unpaid).get("state").getAsString());

        tap(screen(orders), "待收货");
        OrderFragment toReceive = tab(orders, 2);
        await("shipped orders", () -> has(toReceive, shipped));
        tap(row(toReceive.rvOrder, "订单号：" + shipped), "查看进度");
        assertEquals("https://m.kuaidi100.com/result.jsp?nu=" + shipped,
                org.robolectric.Shadows.shadowOf(orders).getNextStartedActivity().getStringExtra("url"));
        tap(row(toReceive.rvOrder, "订单号：" + shipped), "确认收货");
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("received", () -> !has(toReceive, shipped));
        assertEquals("确认收货成功", toast());
        assertEquals("done", server.find("orders", "sn", shipped).get("state").getAsString());
    }

    @Test
    public void detailRefusesCancelOfPaidOrderAndConfirmsReceipt() throws Exception {
        loginAsAlice();
        int id = order(102);
        MainActivity main = me();
        tap(screen(main), "待付款");
        UserOrderActivity orders = next(main, UserOrderActivity.class);
        OrderFragment toPay = tab(orders, 1);
        await("unpaid orders", () -> has(toPay, sn(id)));
        tap(row(toPay.rvOrder, "订单号：" + sn(id)), "数码旗舰店");
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        await("the detail", () -> detail.tvAll.getText().toString().equals("共1件商品，合计：¥37.90"));
        assertEquals(View.VISIBLE, detail.llOrderVisible.getVisibility());
        // The server marks the order paid while the detail still shows it unpaid, so the cancel
        // below meets a paid order.
        post("test/orders/" + id + "/paid", "");
        tap(screen(detail), "取消");
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await("the refusal", () -> !detail.loadingDialog.isShowing());
        assertFalse(detail.isFinishing());
        assertEquals("open", server.find("orders", "id", id).get("state").getAsString());

        // The order is paid again and shipped. The unpaid list is tapped again to open a fresh
        // detail that shows the receipt button instead of the unpaid actions.
        shipped(id);
        tap(row(toPay.rvOrder, "订单号：" + sn(id)), "数码旗舰店");
        OrderDetailActivity shippedDetail = next(orders, OrderDetailActivity.class);
        await("the shipped detail", () -> shippedDetail.llSure.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, shippedDetail.llOrderVisible.getVisibility());
        tap(screen(shippedDetail), "确认收货");
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("received", () -> "确认收货成功".equals(toast()));
        assertEquals("done", server.find("orders", "id", id).get("state").getAsString());
        // After the receipt, the detail starts another OrderDetailActivity.
        next(shippedDetail, OrderDetailActivity.class);
    }

    @Test
    public void receivedGoodsIsEvaluatedAndLeavesTheList() throws Exception {
        loginAsAlice();
        int id = shipped(order(108));
        post("api/wx/user/order/confirm", "{\"id\":\"" + id + "\",\"is_agree\":\"0\",\"again_is_agree\":\"0\"}");
        MainActivity main = me();
        tap(screen(main), "待评价");
        // It is opened with its controller so the list can be paused and resumed below.
        var evaluated = open(main, EvaluatedActivity.class);
        await("goods to rate", () -> find(evaluated.get().rvGoodList, "每日坚果 750g") != null);
        tap(row(evaluated.get().rvGoodList, "每日坚果 750g"), "去评价");
        CommitEvaluatedActivity rate = next(evaluated.get(), CommitEvaluatedActivity.class);
        await("the goods", () -> rate.tvName.getText().toString().equals("每日坚果 750g"));
        rate.rbComment.setRating(5);
        rate.etContent.setText("很好吃");
        tap(screen(rate), "提交");
        await("rated", rate::isFinishing);
        assertEquals(5, server.find("comments", "content", "很好吃").get("rank").getAsInt());
        // Returning to the list by pause then resume should drop the rated goods from it.
        evaluated.pause().resume();
        await("the list without it", () -> find(evaluated.get().rvGoodList, "每日坚果 750g") == null);
    }

    static MainActivity me() {
        MainActivity main = main();
        tap(screen(main), "我的");
        return main;
    }

    static OrderFragment tab(UserOrderActivity orders, int index) {
        // Reads the fragment by position from the pager's adapter: 0 for all orders, 1 for unpaid
        // and 2 for to receive, matching the tab titles tapped above.
        return (OrderFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) orders.viewpager.getAdapter()).getItem(index);
    }

    static boolean has(OrderFragment list, String sn) {
        // Looks in the fragment's loaded order list, not its rows, so an order counts even when
        // its row is not laid out.
        return list.orders.stream().anyMatch(o -> o.getOrder_sn().equals(sn));
    }

    static String sn(int order) {
        return server.find("orders", "id", order).get("sn").getAsString();
    }

    static int shipped(int order) throws Exception {
        post("test/orders/" + order + "/paid", "");
        post("test/orders/" + order + "/shipped", "");
        return order;
    }
}
