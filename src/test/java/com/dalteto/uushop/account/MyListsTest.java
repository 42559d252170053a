/*
 * Exercises the lists reached from the Me tab — favourites with goods and coupon tabs, footprints
 * and the points ledger — plus the message board. Each test seeds the server's tables before the
 * screen loads them. fromMeTab logs Alice in and taps a row; each test then opens the started
 * screen and waits for its list to fill. Rows are read through row, which lets layout run before
 * taking the view holder at a position.
 */
package com.dalteto.uushop.account;

import static com.dalteto.uushop.account.LoginTest.open;
import static com.dalteto.uushop.account.LoginTest.started;
import static com.dalteto.uushop.account.LoginTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ShopServer.o;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.ShopTestBase;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.common.activity.LeavingMessageActivity;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.user.UserFragment;
import com.dalteto.uushop.features.user.activity.CollectActivity;
import com.dalteto.uushop.features.user.activity.FootMarkActivity;
import com.dalteto.uushop.features.user.activity.IntegralActivity;
import com.dalteto.uushop.features.user.fragment.CollectFragment;
import com.dalteto.uushop.features.user.fragment.TicketFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Favourites, footprints, points ledger (each from the Me tab) and the message board. */
public class MyListsTest extends ShopTestBase {

    /** Alice's Me tab, then the row. */
    static void fromMeTab(int row) {
        loginAsAlice();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.ll_user));
        UserFragment me = main.userFragment;
        // The timestamp is reset so the row tap right after opening the tab is not ignored.
        me.lastClickTime = 0;
        tap(me.getView().findViewById(row));
    }

    /** The row at the adapter position, laid out. */
    static View row(RecyclerView list, int position) {
        // 50 ms of main-looper time lets the RecyclerView lay out the data that arrived.
        // findViewHolderForAdapterPosition returns null for a position not laid out, so the call
        // below would then throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void favouritesOfGoodsAndCouponGoodsAndRemoval() {
        // Two favourites for Alice: type 0 with goods 103 and type 1 with goods 100001. They are
        // expected one in the goods tab and one in the coupon tab.
        server.t("favourites").add(o("user", 1, "goods", "103", "type", 0, "shop", "", "time", server.now()));
        server.t("favourites").add(o("user", 1, "goods", "100001", "type", 1, "shop", "", "time", server.now()));
        fromMeTab(R.id.ll_collect);
        CollectActivity collect = open(CollectActivity.class);
        // Fragments are taken by index, goods first and coupons second, in the same order as the
        // tabs tapped below.
        CollectFragment goods = (CollectFragment) collect.getSupportFragmentManager().getFragments().get(0);
        TicketFragment coupons = (TicketFragment) collect.getSupportFragmentManager().getFragments().get(1);
        await("the favourites", () -> goods.collects.size() == 1 && coupons.coupons.size() == 1);
        assertTrue(texts(row(goods.rvCollect, 0)).contains("轻薄笔记本 Air"));
        tap(collect.tabLayout.getTabAt(1).view);
        assertTrue(texts(row(coupons.rvCollect, 0)).toString().contains("京东 无线充电器"));

        tap(collect.tabLayout.getTabAt(0).view);
        // Deletion passes through a confirm dialog, and here the negative button removes the
        // entry. Afterwards the empty layout is visible and user 1 keeps only the coupon favourite
        // on the server.
        tap(row(goods.rvCollect, 0).findViewById(R.id.iv_delete));
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await("the removal", () -> goods.collects.isEmpty());
        assertEquals(View.VISIBLE, goods.llCollect.getVisibility());
        assertEquals(1, server.where("favourites", r -> r.get("user").getAsInt() == 1).size());
    }

    @Test
    public void footprintsNewestFirst() {
        // Goods 101 was viewed a minute before goods 105. Newest first puts 105 at position 0,
        // where its title is expected, and 101 at position 1, whose tap opens the detail for 101.
        server.t("history").add(o("user", 1, "goods", 101, "time", server.now() - 60));
        server.t("history").add(o("user", 1, "goods", 105, "time", server.now()));
        fromMeTab(R.id.ll_zj);
        FootMarkActivity marks = open(FootMarkActivity.class);
        await("the footprints", () -> marks.footMarkList.size() == 2);
        assertTrue(texts(row(marks.rvMark, 0)).contains("纯棉T恤"));
        tap(row(marks.rvMark, 1));
        assertEquals("101", started(GoodsDetailActivity.class.getName()).getStringExtra("goods_id"));
    }

    @Test
    public void pointsLedger() {
        // The two entries are a minute apart. The newer one, -30, comes first with its description
        // as its first text, and the positive delta is shown with a plus sign as +200.
        server.t("points_log").add(o("user", 1, "delta", 200, "desc", "确认收货赠送", "time", server.now() - 60));
        server.t("points_log").add(o("user", 1, "delta", -30, "desc", "订单抵扣", "time", server.now()));
        fromMeTab(R.id.ll_shop_jf);
        IntegralActivity points = open(IntegralActivity.class);
        await("the ledger", () -> points.integralList.size() == 2);
        assertEquals("订单抵扣", texts(row(points.rvData, 0)).get(0));
        assertTrue(texts(row(points.rvData, 0)).contains("-30"));
        assertTrue(texts(row(points.rvData, 1)).contains("+200"));
    }

    /** Nothing in the app opens the message board; it is started as the system would. */
    @Test
    public void messageBoard() {
        // The counter reads 995/1000 after the five-character content while the title is also
        // filled, so it counts only the content field against a limit of 1000.
        LeavingMessageActivity board = Robolectric.buildActivity(LeavingMessageActivity.class).setup().get();
        board.etTitle.setText("发票");
        board.etContent.setText("请开具发票");
        assertEquals("995/1000", board.tvMax.getText().toString());
        board.etName.setText("爱丽丝");
        // A seven-digit phone is rejected with a toast before any request. The eleven-digit number
        // is accepted, and the message is stored on the server under that mobile.
        board.etPhone.setText("1380000");
        tap(board.findViewById(R.id.tv_commit));
        assertEquals("请输入正确手机号", toast());
        board.etPhone.setText("13800000001");
        tap(board.findViewById(R.id.tv_commit));
        await("the message", () -> "留言成功".equals(toast()));
        assertEquals("请开具发票", server.find("messages", "mobile", "13800000001").get("content").getAsString());
    }
}
