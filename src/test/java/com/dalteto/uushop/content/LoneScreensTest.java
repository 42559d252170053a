/*
 * Each test builds its screen directly with Robolectric.buildActivity(...).setup(), then checks
 * what that screen shows. The scan part drives the scanner view's preview state by hand. The
 * welcome test moves the pager to its last page and taps its button, which stores the welcome pref
 * and starts MainActivity. The pick-order test logs in first and picks its tab through the "id"
 * extra.
 */
package com.dalteto.uushop.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.home.activity.MessageActivity;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.myshop.activity.CommissionActivity;
import com.dalteto.uushop.features.scan.ScanViewActivity;
import com.dalteto.uushop.features.user.activity.UserPickOrderActivity;
import com.dalteto.uushop.features.user.fragment.PickOrderFragment;
import com.dalteto.uushop.welcome.WelcomeActivity;
import com.dalteto.uushop.welcome.WelcomeFragment;

import app.util.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The screens nothing in the app opens: each opens on its own and shows its content. */
public class LoneScreensTest extends ContentBase {

    @Test
    public void scanMessageAndCommission() {
        ScanViewActivity scan = Robolectric.buildActivity(ScanViewActivity.class).setup().get();
        // Setup places the scanner view as the first child of the content frame.
        assertSame(scan.scannerView, scan.contentFrame.getChildAt(0));
        // The camera opens asynchronously, so cameraWrapper is polled before the preview is
        // checked.
        await("the camera", () -> scan.scannerView.cameraWrapper != null);
        assertEquals(View.VISIBLE, scan.scannerView.preview.getVisibility());
        // A found code stops the preview; the handler set again starts it for the next code.
        scan.scannerView.preview.stopPreview();
        // Setting the result handler again restarts the stopped preview, as previewing shows.
        scan.scannerView.setResultHandler(scan);
        assertTrue(scan.scannerView.preview.previewing);

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals("消息", messages.tvTitle.getText().toString());

        CommissionActivity commission = Robolectric.buildActivity(CommissionActivity.class).setup().get();
        // Only the presence of each label is checked, not their order or the values beside them.
        assertTrue(texts(commission.getWindow().getDecorView()).containsAll(
                java.util.List.of("累计", "今日", "上月", "本月", "绑定佣金", "分店佣金", "推广奖励")));
    }

    @Test
    public void welcomeGuideOpensMain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(3, welcome.viewPager.getAdapter().getCount());
        // Item 2 is the last of the three pages; frame() lets the pager lay it out so its fragment
        // has a view.
        welcome.viewPager.setCurrentItem(2);
        frame();
        // getItem(2) is expected to return the fragment the pager shows, since that fragment's
        // view is tapped below.
        WelcomeFragment last = (WelcomeFragment) ((app.shop.problem.FragmentListAdapter) welcome.viewPager.getAdapter()).getItem(2);
        assertEquals(View.VISIBLE, last.btnAction.getVisibility());
        click(last.getView().findViewById(R.id.view4));
        // The welcome pref records that the guide has been seen.
        assertTrue(AppPrefs.getBoolean("welcome"));
        next(welcome, MainActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void pickOrdersByState() {
        loginAsAlice();
        UserPickOrderActivity orders = Robolectric.buildActivity(UserPickOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserPickOrderActivity.class).putExtra("id", "2")).setup().get();
        assertEquals("领券购订单", orders.tvTitle.getText().toString());
        assertEquals(5, orders.tabLayout.getTabCount());
        assertEquals(2, orders.tabLayout.getSelectedTabPosition());
        // The fragment of tab 2 loads its own orders, which works only because the user logged in
        // above.
        PickOrderFragment pending = (PickOrderFragment) ((app.user.adapter.FragmentListPagerAdapter)
                orders.viewpager.getAdapter()).getItem(2);
        await("the orders awaiting commission", () -> pending.orders.size() == 1);
        // The same row shows both the state label and the order amount with its currency sign.
        assertTrue(shows(row(pending.rvOrder, 0), "待返佣"));
        assertTrue(shows(row(pending.rvOrder, 0), "订单金额：¥ 59.90"));
    }
}
