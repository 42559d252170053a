/*
 * Builds a tabbed pager of five PickOrderFragment pages, one per order state from 0 to 4, each
 * also given the type this fragment received. The tab titles come from the pick_order string
 * array, which is also handed to the pager adapter along with the pages.
 */
package com.dalteto.uushop.features.user.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;

import app.base.LazyInitFragment;
import app.user.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class CouponOrderFragment extends LazyInitFragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public String orderType;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void lazyLoad() {}

    @Override
    public void initView() {

        // The fragment must be created with arguments; if the order_id key is missing this yields
        // null, which is then passed to every page under the key type.
        orderType = getArguments().getString("order_id");

        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] order = getResources().getStringArray(R.array.pick_order);

        // One tab per order state; the first added tab is selected.
        int i = 0;
        while (i < order.length) {

            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(order[i]);
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
            i += 1;

        }

        // Five pages are built here; page n, counted from 0, gets order_id set to n as a string,
        // so the third page gets "2".
        Fragment fragment = new PickOrderFragment();
        Fragment fragment2 = new PickOrderFragment();
        Fragment fragment3 = new PickOrderFragment();
        Fragment fragment4 = new PickOrderFragment();
        Fragment fragment5 = new PickOrderFragment();

        Bundle bundle = new Bundle();
        Bundle bundle2 = new Bundle();
        Bundle bundle3 = new Bundle();
        Bundle bundle4 = new Bundle();
        Bundle bundle5 = new Bundle();

        bundle.putString("order_id", "0");
        bundle2.putString("order_id", "1");
        bundle3.putString("order_id", "2");
        bundle4.putString("order_id", "3");
        bundle5.putString("order_id", "4");

        bundle.putString("type", orderType);
        bundle2.putString("type", orderType);
        bundle3.putString("type", orderType);
        bundle4.putString("type", orderType);
        bundle5.putString("type", orderType);

        fragment.setArguments(bundle);
        fragment2.setArguments(bundle2);
        fragment3.setArguments(bundle3);
        fragment4.setArguments(bundle4);
        fragment5.setArguments(bundle5);

        fragments.add(fragment);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        fragments.add(fragment5);

        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments, order);

        viewpager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tab strip from the adapter's page titles and keeps the
        // selected tab in step with swipes, so the titles shown are the ones the adapter reports.
        tabLayout.setupWithViewPager(viewpager);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_order;
    }
}
