/*
 * Shows the user's orders in three tabs backed by OrderFragment pages and opens on the tab the
 * caller asked for. start stores the tab index in the "id" extra. initData reads it back with a
 * default of 0, builds tabs from the order string array and creates one fragment per order_id. It
 * then attaches the pager adapter and selects the requested page.
 */
package com.dalteto.uushop.features.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.features.user.fragment.OrderFragment;

import app.user.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;

public class UserOrderActivity extends BaseActivity {
    /**
     * Index of the page to open, taken from the "id" extra; it is 0 when the extra is absent.
     */
    public int selectedTab;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, UserOrderActivity.class);
        intent.putExtra("id", index);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.tvTitle.setText("我的订单");
        ArrayList<Fragment> fragments = new ArrayList<>();
        this.selectedTab = getIntent().getIntExtra("id", 0);
        // The same array supplies the tab labels here and the pager titles below, so its order
        // must match the order of the fragments.
        String[] titles = getResources().getStringArray(R.array.order);
        for (String text : titles) {
            TabLayout layout = this.tabLayout;
            TabLayout.Tab newTab = layout.newTab();
            newTab.setText(text);
            // Only the first tab added is passed selected as true, because getTabCount is 0 only
            // at that point.
            layout.addTab(newTab, layout.getTabCount() == 0);
        }
        OrderFragment firstFragment = new OrderFragment();
        OrderFragment secondFragment = new OrderFragment();
        OrderFragment thirdFragment = new OrderFragment();
        Bundle firstArgs = new Bundle();
        Bundle secondArgs = new Bundle();
        Bundle thirdArgs = new Bundle();
        // order_id "0", "1" and "2" go to pages 0, 1 and 2 in that order.
        firstArgs.putString("order_id", "0");
        secondArgs.putString("order_id", "1");
        thirdArgs.putString("order_id", "2");
        firstFragment.setArguments(firstArgs);
        secondFragment.setArguments(secondArgs);
        thirdFragment.setArguments(thirdArgs);
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        fragments.add(thirdFragment);
        this.viewpager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, titles));
        this.tabLayout.setupWithViewPager(this.viewpager);
        if (!TextUtils.isEmpty(String.valueOf(this.selectedTab))) {
            // ViewPager clamps an out-of-range index to the nearest valid page, so start with
            // index 5 opens page 2 of the three.
            this.viewpager.setCurrentItem(this.selectedTab, true);
        } else {
            this.viewpager.setCurrentItem(0);
        }
    }
}
