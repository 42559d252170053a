/*
 * Shows coupon-purchase orders in three swipeable tabs, each backed by a CouponOrderFragment.
 * initData builds the fragments with an "order_id" argument and hands them, with the titles, to a
 * pager adapter. It then links the TabLayout to the pager and replaces each tab's view with a
 * custom one from createTabView. Tab titles, icons and fragments are matched by list position.
 */
package com.dalteto.uushop.features.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.features.user.fragment.CouponOrderFragment;

import app.user.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserCouponOrderActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Icons are indexed in step with tabTitles and the fragment list, so positions 0, 1 and 2 must
     * describe the same tab in all three.
     */
    public int[] tabIcons = {R.drawable.coupon_jd, R.drawable.coupon_pinduoduo, R.drawable.coupon_suning};
    public List<String> tabTitles;

    /**
     * Static helper, so callers need no extras to open this screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserCouponOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.tvTitle.setText("领券购订单");
        this.tabTitles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        CouponOrderFragment firstFragment = new CouponOrderFragment();
        CouponOrderFragment secondFragment = new CouponOrderFragment();
        CouponOrderFragment thirdFragment = new CouponOrderFragment();
        Bundle firstArgs = new Bundle();
        Bundle secondArgs = new Bundle();
        Bundle thirdArgs = new Bundle();
        // Each fragment gets its own order_id argument: "1", "2" and "5" for tabs 0, 1 and 2.
        firstArgs.putString("order_id", "1");
        secondArgs.putString("order_id", "2");
        thirdArgs.putString("order_id", "5");
        firstFragment.setArguments(firstArgs);
        secondFragment.setArguments(secondArgs);
        thirdFragment.setArguments(thirdArgs);
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        fragments.add(thirdFragment);
        ArrayList<String> titles = new ArrayList<>();
        // The list created at the top of the method is replaced here. createTabView reads this new
        // list, so it must be filled before the custom tab views are built.
        this.tabTitles = titles;
        titles.add("京东");
        this.tabTitles.add("拼多多");
        this.tabTitles.add("苏宁");
        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, this.tabTitles.toArray(new String[this.tabTitles.size()]));
        this.viewpager.setAdapter(fragmentListPagerAdapter);
        this.tabLayout.setupWithViewPager(this.viewpager);
        // getTabAt returns the tabs that setupWithViewPager created from the adapter, so three
        // tabs are expected. Fewer tabs would make it return null here.
        TabLayout.Tab firstTab = this.tabLayout.getTabAt(0);
        firstTab.setCustomView(createTabView(0));
        TabLayout.Tab secondTab = this.tabLayout.getTabAt(1);
        secondTab.setCustomView(createTabView(1));
        TabLayout.Tab thirdTab = this.tabLayout.getTabAt(2);
        thirdTab.setCustomView(createTabView(2));
        // Moving to page 1 and back to 0 leaves the first tab selected after an actual page
        // change.
        this.viewpager.setCurrentItem(1);
        this.viewpager.setCurrentItem(0);
    }

    /**
     * Inflates item_tab without a parent and fills in the title and icon for position index. An
     * index outside 0 to 2 throws from the list or array access.
     */
    public View createTabView(int index) {
        View tabView = getLayoutInflater().inflate(R.layout.item_tab, null);
        ((TextView) tabView.findViewById(R.id.txt_title)).setText(this.tabTitles.get(index));
        ((ImageView) tabView.findViewById(R.id.img_title)).setImageResource(this.tabIcons[index]);
        return tabView;
    }
}
