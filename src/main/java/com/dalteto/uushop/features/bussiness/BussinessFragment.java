/*
 * Builds the business-school screen: a ViewPager holding five child pages and a MagicIndicator tab
 * strip above it with one title per page. initView attaches the pages through an adapter, adds a
 * page-change listener that receives this fragment, and gives the navigator the titles and the
 * pager. ViewPagerHelper then ties indicator and pager together so both show the same position.
 * initView reads the bound view fields directly, so they must already be set when it runs.
 * lazyLoad and initData do nothing here, and each child page fetches its own data.
 */
package com.dalteto.uushop.features.bussiness;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.base.LazyVisibleFragment;
import app.bussiness.listener.BussinessTabListener;
import app.bussiness.tabs.BussinessTabAdapter;
import app.shop.problem.FragmentListAdapter;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.bussiness.child.BussinessCircleFragment;
import com.dalteto.uushop.features.bussiness.child.BussinessInviteFragment;
import com.dalteto.uushop.features.bussiness.child.BussinessNewFragment;
import com.dalteto.uushop.features.bussiness.child.BussinessProblemFragment;
import com.dalteto.uushop.features.bussiness.child.BussinessStudyFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

//商学院Fragment
public class BussinessFragment extends LazyVisibleFragment {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.join_pager)
    public ViewPager joinPager;

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView() {
        tvTitle.setText("商学院");
        // Page order must match titleList below: index 0 is BussinessNewFragment under "新人上手", and
        // index 4 is BussinessCircleFragment under "发圈必推".
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new BussinessNewFragment());
        fragments.add(new BussinessStudyFragment());
        fragments.add(new BussinessProblemFragment());
        fragments.add(new BussinessInviteFragment());
        fragments.add(new BussinessCircleFragment());
        // The child fragment manager is used because these pages live inside this fragment, so
        // their lifecycle follows it rather than the host activity.
        FragmentListAdapter pagerAdapter = new FragmentListAdapter(
                getChildFragmentManager(), fragments);
        joinPager.setAdapter(pagerAdapter);

        joinPager.addOnPageChangeListener(new BussinessTabListener(this));

        // Five titles, one for each entry in fragments and in the same order; if a count or
        // position differs, tabs would label the wrong page.
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("新人上手");
        titleList.add("进阶学习");
        titleList.add("常见问题");
        titleList.add("邀请海报");
        titleList.add("发圈必推");

        magicIndicator.setBackgroundResource(R.drawable.business_tab_select);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new BussinessTabAdapter(titleList,joinPager));
        magicIndicator.setNavigator(commonNavigator);
        // Without this bind, swiping the pager would not move the indicator's selection.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, joinPager);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bussiness;
    }


}
