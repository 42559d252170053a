/*
 * Drives MyServiceActivity from the Me tab. It waits for the activate label and the empty-list
 * image, lists the returned dividends, and activates the one waiting code from the dialog. That
 * code then joins the queue with status 3 on the server. ServiceActivity then counts two codes,
 * refuses to activate the queued code again, and its fourth tab counts one returned code.
 */
package com.dalteto.uushop.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.user.activity.MyServiceActivity;
import com.dalteto.uushop.features.user.activity.ServiceActivity;

import java.util.List;

import org.junit.Test;

/** My service codes, activating one through the line code dialog, the dividends by type, the codes by status. */
public class ServiceCodesTest extends MyShopTestBase {

    @Test
    public void serviceCodeIsActivatedAndDividendsListed() {
        MyServiceActivity mine = next(me(R.id.ll_service), MyServiceActivity.class);
        // The label and the visible empty image show that both initial loads have finished.
        await("the line code check", () -> mine.mText4.getText().toString().equals("立即激活"));
        await("no dividends in the queue", () -> mine.assetsImg.getVisibility() == View.VISIBLE);
        tap(mine, R.id.m_text6);
        await("the returned dividends", () -> mine.bonusCodes.size() == 1);
        assertTrue(texts(row(mine.assetsRec, 0)).containsAll(List.of("咖啡兑换", "30.00")));

        tap(mine, R.id.m_text4);
        Dialog dialog = latestDialog();
        RecyclerView codes = dialog.findViewById(R.id.recyclerView);
        // The dialog offers only the one code still waiting for activation.
        await("the codes waiting for activation", () -> codes.getAdapter().getItemCount() == 1);
        View code = row(codes, 0);
        assertTrue(texts(code).containsAll(List.of("洗车服务", "激活")));
        // Activating closes the dialog and moves code 1 to status 3.
        tap(code.findViewById(R.id.order_type1));
        await("the activation", () -> "激活成功，已进入返还队列".equals(toast()));
        assertFalse(dialog.isShowing());
        assertEquals(3, server.find("bonus_codes", "id", 1).get("status").getAsInt());
        // The queue tab now lists that code's dividends.
        tap(mine, R.id.m_text5);
        await("the dividends in the queue", () -> mine.bonusCodes.size() == 1 && mine.bonusCodes.get(0).getName().equals("洗车服务"));

        ServiceActivity all = open(mine, R.id.m_text3, ServiceActivity.class);
        // Tab titles carry counts, so the first tab reads 2 once loaded.
        await("all codes", () -> all.tabLayout.getTabAt(0).getText().toString().equals("全部(2)"));
        assertTrue(texts(row(all.rvService, 1)).containsAll(List.of("洗车服务", "分红中")));
        // A code already in the queue is refused.
        tap(row(all.rvService, 1).findViewById(R.id.order_lin));
        await("the refusal", () -> "该服务码已激活".equals(toast()));
        // The fourth tab's title shows its count once its data arrives.
        tap(all.tabLayout.getTabAt(3).view);
        await("the returned codes", () -> all.tabLayout.getTabAt(3).getText().toString().equals("已返还(1)"));
    }
}
