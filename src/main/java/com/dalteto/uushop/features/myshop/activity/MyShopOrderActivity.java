/*
 * Shows the order screen as a tab bar over a swipeable pager. Tab labels come from the my_order
 * string array, and three fragments fill the pages in a fixed order. The pager adapter gets the
 * same titles array, and setupWithViewPager ties tab selection and page swipes together.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.features.myshop.fragment.CardOrderFragment;
import com.dalteto.uushop.features.myshop.fragment.LingQuanFragment;
import com.dalteto.uushop.features.myshop.fragment.MyShopOrderFragment;

import app.user.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;

public class MyShopOrderActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_shop_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("订单");
        // Fragments are added in the order their pages appear, and titles is passed alongside
        // them. A new page therefore needs both a fragment here and an entry in my_order.
        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] titles ;
        titles = getResources().getStringArray(R.array.my_order);
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        MyShopOrderFragment myShopOrderFragment = new MyShopOrderFragment();
        LingQuanFragment lingQuanFragment = new LingQuanFragment();
        CardOrderFragment cardOrderFragment = new CardOrderFragment();
        fragments.add(myShopOrderFragment);
        fragments.add(lingQuanFragment);
        fragments.add(cardOrderFragment);
        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(fragmentListPagerAdapter);
        // Called after setAdapter because setupWithViewPager takes its tabs and current selection
        // from the pager's adapter at the time of the call.
        tabLayout.setupWithViewPager(viewpager);
    }
}
