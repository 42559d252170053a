/*
 * Shows five order lists as swipeable pages under a tab row, each page a PickOrderFragment told
 * which list it holds by an "order_id" argument from "0" to "4". initData builds the tabs from the
 * pick_order string array and hands the fragments and those labels to a pager adapter. It then
 * links the tab row to the pager and opens the page named by the "id" extra, or the first page
 * when that extra is missing or empty.
 */
package com.dalteto.uushop.features.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.features.user.fragment.PickOrderFragment;

import app.user.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;

/**
 * 领券购订单界面
 */
public class UserPickOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Holds the "id" extra, read as a zero-based page index: "2" opens the third page, whose
     * fragment has order_id "2".
     */
    public String pickId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("领券购订单");
        ArrayList<Fragment> fragments = new ArrayList<>();
        pickId = getIntent().getStringExtra("id");
        String[] tabTextList = getResources().getStringArray(R.array.pick_order);
        for (String text : tabTextList) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(text);
            // Only the first tab added is selected, because the tab count is zero just for that
            // one.
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        }

        PickOrderFragment fragment1 = new PickOrderFragment();
        PickOrderFragment fragment2 = new PickOrderFragment();
        PickOrderFragment fragment3 = new PickOrderFragment();
        PickOrderFragment fragment4 = new PickOrderFragment();
        PickOrderFragment fragment5 = new PickOrderFragment();
        Bundle bundle = new Bundle();
        Bundle bundle2= new Bundle();
        Bundle bundle3 = new Bundle();
        Bundle bundle4 = new Bundle();
        Bundle bundle5 = new Bundle();
        // Each fragment gets its own Bundle, so the order_id values stay separate; each value
        // equals that fragment's index in the list below.
        bundle.putString("order_id","0");
        bundle2.putString("order_id","1");
        bundle3.putString("order_id","2");
        bundle4.putString("order_id","3");
        bundle5.putString("order_id","4");
        fragment1.setArguments(bundle);
        fragment2.setArguments(bundle2);
        fragment3.setArguments(bundle3);
        fragment4.setArguments(bundle4);
        fragment5.setArguments(bundle5);
        //添加到集合
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        fragments.add(fragment5);

        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(
                getSupportFragmentManager(), fragments, tabTextList);
        viewpager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tab row from the adapter, which replaces the tabs added
        // in the loop above and keeps taps and swipes in step.
        tabLayout.setupWithViewPager(viewpager);

        if (!TextUtils.isEmpty(pickId)) {
            // A non-numeric id makes parseInt throw NumberFormatException. ViewPager moves an
            // index past the last page to the last page. Passing true animates the jump.
            viewpager.setCurrentItem(Integer.parseInt(pickId),true);
        }else {
            viewpager.setCurrentItem(0);
        }
    }

}
