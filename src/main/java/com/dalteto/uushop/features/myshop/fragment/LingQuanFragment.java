/*
 * Puts three LingQuanOrderFragment pages in a ViewPager linked to a TabLayout, and gives each tab
 * a custom view with a title and an icon. initView builds the pages, each with a different
 * "order_id" argument, fills titles, sets the pager adapter and then replaces each tab's view with
 * createTabView. The pages, titles and icons are matched by position, so the three lists must keep
 * the same order and length. lazyLoad is empty; the order requests are made in
 * LingQuanOrderFragment.
 */
package com.dalteto.uushop.features.myshop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.R;

import app.base.LazyInitFragment;
import app.user.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LingQuanFragment extends LazyInitFragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    public List<String> titles;
    /**
     * One icon per tab, indexed by tab position 0 to 2.
     */
    public int[] icons = new int[]{R.drawable.coupon_jd, R.drawable.coupon_pinduoduo, R.drawable.coupon_suning};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_order_quan;
    }

    @Override
    public void initData(Bundle arguments) {
    }

    @Override
    public void initView() {
        titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        Fragment fragment1 = new LingQuanOrderFragment();
        Fragment fragment2 = new LingQuanOrderFragment();
        Fragment fragment3 = new LingQuanOrderFragment();
        Bundle b1 = new Bundle();
        Bundle b2 = new Bundle();
        Bundle b3 = new Bundle();
        // Each page gets its own "order_id". LingQuanOrderFragment reads it in initView and sends
        // it with its requests.
        b1.putString("order_id","1");
        b2.putString("order_id","2");
        b3.putString("order_id","5");
        fragment1.setArguments(b1);
        fragment2.setArguments(b2);
        fragment3.setArguments(b3);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        this.titles = new ArrayList<>();
        this.titles.add("京东");
        this.titles.add("拼多多");
        this.titles.add("苏宁");


        // Uses the child fragment manager because the pages are nested inside this fragment. The
        // titles array keeps list order, so the title at index 0 goes with the first page.
        viewpager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), fragments, titles.toArray(new String[titles.size()])));
        // setupWithViewPager creates one tab per page, so getTabAt(0) to getTabAt(2) below return
        // tabs only while there are three pages.
        tabLayout.setupWithViewPager(viewpager);

        // The custom views are set after setupWithViewPager, because that call creates the tabs.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        tab.setCustomView(createTabView(0));

        TabLayout.Tab tab2 = tabLayout.getTabAt(1);
        tab2.setCustomView(createTabView(1));

        TabLayout.Tab tab3 = tabLayout.getTabAt(2);
        tab3.setCustomView(createTabView(2));
        // Moves to page 1 and back to 0, so the pager ends on the first tab.
        viewpager.setCurrentItem(1);
        viewpager.setCurrentItem(0);
    }

    public View createTabView(int position) {
        LayoutInflater inflater = getLayoutInflater();

        // The view is inflated with no parent, so layout parameters on the root of item_tab are
        // not applied.
        View view = inflater.inflate(R.layout.item_tab, null);
        TextView tv = view.findViewById(R.id.txt_title);
        // position must be 0 to 2, because titles and icons each hold three entries.
        tv.setText(titles.get(position));

        ImageView icon = view.findViewById(R.id.img_title);
        icon.setImageResource(icons[position]);

        return view;
    }

    @Override
    public void lazyLoad() {

    }
}
