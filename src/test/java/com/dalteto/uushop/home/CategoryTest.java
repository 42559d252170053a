/*
 * Opens MainActivity, switches to the categories tab through ll_publish, and waits for the three
 * level-1 entries on the left. It reads the level-2 groups on the right together with their counts
 * of level-3 cells. Tapping a left entry marks it red and scrolls the right list to its first
 * group. A level-3 cell there starts GoodsListActivity with the category id in the "id" extra.
 */
package com.dalteto.uushop.home;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.ShopTestBase;
import com.dalteto.uushop.features.classify.ClassfityFragment;
import com.dalteto.uushop.features.home.activity.GoodsListActivity;
import com.dalteto.uushop.features.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The categories tab (levels 1-3); a level-3 cell opens the goods list of that category. */
public class CategoryTest extends ShopTestBase {

    @Test
    public void aChildCategoryOpensItsGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_publish).performClick();
        ClassfityFragment tab = main.classifyFragment;
        // leftList fills from the server reply, so it is polled.
        await("the categories", () -> tab.leftList.size() == 3);
        List<String> left = new ArrayList<>(), groups = new ArrayList<>();
        tab.leftList.forEach(l -> left.add(l.content));
        // Each group is recorded as name/count of its level-3 cells, for example 手机通讯/2.
        tab.rightList.forEach(r -> groups.add(r.name + "/" + r.list.size()));
        assertEquals(List.of("数码", "服饰", "食品"), left);
        // 茶饮冲调 has no level-3 children, so it has no group.
        assertEquals(List.of("手机通讯/2", "电脑办公/2", "男装/2", "女装/1", "休闲零食/2"), groups);

        // 服饰 on the left brings its first group (男装) to the top; its second cell is 衬衫.
        tab.recyclerViewType.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_left).performClick();
        // 男装 is at position 2 because the two groups of 数码 take positions 0 and 1.
        await("the list scrolled", () -> tab.recyclerViewGoods.findViewHolderForAdapterPosition(2) != null);
        // isShowRed is set only on the tapped entry, index 1.
        assertEquals(List.of(false, true, false), List.of(tab.leftList.get(0).isShowRed, tab.leftList.get(1).isShowRed, tab.leftList.get(2).isShowRed));
        RecyclerView cells = tab.recyclerViewGoods.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.my_child);
        // The nested cell list lays out asynchronously, so its child count is polled.
        await("the cells", () -> cells.getChildCount() == 2);
        assertEquals(List.of("男装", "T恤", "衬衫"), texts(tab.recyclerViewGoods.findViewHolderForAdapterPosition(2).itemView));
        // Child 1 is 衬衫, whose category id 212 is passed as the "id" extra.
        cells.getChildAt(1).findViewById(R.id.ll_child).performClick();
        GoodsListActivity list = next(main, GoodsListActivity.class);
        assertEquals("212", list.getIntent().getStringExtra("id"));
        await("the goods of 衬衫", () -> list.goodsList.size() == 1);
        assertEquals("商务衬衫", list.goodsList.get(0).getGoods_name());
    }
}
