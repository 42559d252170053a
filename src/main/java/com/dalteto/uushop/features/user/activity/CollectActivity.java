/*
 * Builds a two-page tabbed screen: a TabLayout over a ViewPager of two fragments, with tab titles
 * from the R.array.collect string array. The loop adds one tab per title with the first selected,
 * the adapter gets the same titles, and setupWithViewPager links the two so that swiping and
 * tapping stay in step.
 */
package com.dalteto.uushop.features.user.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.features.user.fragment.CollectFragment;
import com.dalteto.uushop.features.user.fragment.TicketFragment;

import app.user.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;

/**
 * Description：收藏
 */

public class CollectActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("我的收藏");

        ArrayList<Fragment> fragment = new ArrayList<>();
        String[] allTitles = getResources().getStringArray(R.array.collect);
        for (String manuBean : allTitles) {
            TabLayout tabLayout = this.tabLayout;
            TabLayout.Tab tabAt = tabLayout.newTab();
            tabAt.setText(manuBean);
            // addTab's second argument is true only while no tabs exist, so only the first title
            // is selected.
            tabLayout.addTab(tabAt, tabLayout.getTabCount() == 0);
        }
        CollectFragment collectFragment = new CollectFragment();
        TicketFragment ticketFragment = new TicketFragment();
        // Pages follow list order, so CollectFragment pairs with the first title and
        // TicketFragment with the second.
        fragment.add(collectFragment);
        fragment.add(ticketFragment);

        FragmentListPagerAdapter stagePageAdapter = new FragmentListPagerAdapter(
                getSupportFragmentManager(), fragment, allTitles);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles and keeps the
        // selected tab and the visible page in step.
        viewpager.setAdapter(stagePageAdapter);
        //将TabLayout和ViewPager关联起来。
        tabLayout.setupWithViewPager(viewpager);
    }
}
