/*
 * Three tests each start from the loaded main screen through main(), tap a home tile by its name
 * and take the activity that tap started with next(). They then wait for the server's data before
 * checking titles, lists and the goods_id extra handed to GoodsDetailActivity. Loading is
 * asynchronous, so every check of loaded data first polls a condition through await. Taps go
 * through click() or tap(), which run the main looper, so a tap's effects land before the next
 * assertion.
 */
package com.dalteto.uushop.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.home.activity.ConsumptionCodeActivity;
import com.dalteto.uushop.features.home.activity.LiveActivity;
import com.dalteto.uushop.features.jd.JDActivity;
import com.dalteto.uushop.features.jd.JDIconActivity;
import com.dalteto.uushop.features.main.MainActivity;

import org.junit.Test;

/** The channels behind home tiles: the JD channel (type 5), a topic page (type 1), the consumption-code mall (type 7). */
public class ChannelsTest extends ContentBase {

    @Test
    public void jdChannelSortsAndOpensIconCategories() {
        MainActivity main = main();
        tapHomeIcon(main, "京东");
        JDActivity jd = next(main, JDActivity.class);
        await("the JD goods", () -> jd.goods.size() == 2);
        assertEquals("京东", jd.tvTitle.getText().toString());
        assertEquals(2, jd.banners.size());
        assertTrue(shows(row(jd.rvIcon, 1), "电脑"));
        // The first tap on the price sort puts goods 113 first; a second tap on the same view
        // reverses the order, putting 114 first. The loading dialog closing marks the arrival of
        // the re-sorted reply.
        click(jd.findViewById(R.id.view_price));
        await("cheapest first", () -> !jd.loadingDialog.isShowing());
        assertEquals("113", jd.goods.get(0).getGoods_id());
        click(jd.findViewById(R.id.view_price));
        await("dearest first", () -> !jd.loadingDialog.isShowing());
        assertEquals("114", jd.goods.get(0).getGoods_id());

        // Row 1 of the icon strip is the 电脑 category checked above, and that name becomes the
        // title of the JDIconActivity.
        tap(jd.rvIcon, 1);
        JDIconActivity icon = next(jd, JDIconActivity.class);
        assertEquals("电脑", icon.tvTitle.getText().toString());
        await("the category's goods", () -> icon.goods.size() == 1);
        assertTrue(shows(row(icon.rvIcon, 0), "键盘鼠标"));
        assertEquals("114", icon.goods.get(0).getGoods_id());
        // With one goods loaded, its row sits at adapter position 1, one past its index in
        // icon.goods.
        tap(icon.recyclerView, 1);
        assertEquals("114", next(icon, GoodsDetailActivity.class).getIntent().getStringExtra("goods_id"));
    }

    @Test
    public void topicPage() {
        MainActivity main = main();
        tapHomeIcon(main, "直播");
        LiveActivity live = next(main, LiveActivity.class);
        await("the topic", () -> live.goodsList.size() == 4);
        assertEquals("直播精选", live.tvTitle.getText().toString());
        // Row 2 of rvSkill opens goods 104, one of the four the topic loaded.
        tap(live.rvSkill, 2);
        assertEquals("104", next(live, GoodsDetailActivity.class).getIntent().getStringExtra("goods_id"));
    }

    @Test
    public void consumptionCodeMallByCategory() {
        MainActivity main = main();
        tapHomeIcon(main, "消费码");
        ConsumptionCodeActivity mall = next(main, ConsumptionCodeActivity.class);
        await("the mall", () -> mall.goodsList.size() == 1);
        assertEquals("消费码", mall.tvTitle.getText().toString());
        assertEquals(3, mall.categories.size());
        // Category 0 (数码) holds no mall goods, so goodsList empties; category 2 then brings back
        // one goods.
        tap(mall.rvIndex, 0);
        await("nothing under 数码", () -> mall.goodsList.isEmpty());
        tap(mall.rvIndex, 2);
        await("the food goods", () -> mall.goodsList.size() == 1);
        // As in the JD category list, the single goods sits at adapter position 1, one past its
        // list index.
        assertTrue(shows(row(mall.recyclerView, 1), "咖啡兑换券"));
        tap(mall.recyclerView, 1);
        assertEquals("112", next(mall, GoodsDetailActivity.class).getIntent().getStringExtra("goods_id"));
    }
}
