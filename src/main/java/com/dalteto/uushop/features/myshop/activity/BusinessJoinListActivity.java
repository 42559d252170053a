/*
 * Shows a merchant-joining page: a banner sized from the screen width and a two-page pager whose
 * titles sit in a MagicIndicator tab strip. initData builds the titles and fragments in matching
 * order and gives the fragments to the pager. It then binds the indicator to the pager so
 * selection and scrolling stay in step. The join button shares a mini-program page that carries
 * the drp_code extra from the launching intent.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.features.myshop.fragment.JoinMoneyFragment;
import com.dalteto.uushop.features.myshop.fragment.JoinSuccessFragment;

import app.shop.problem.FragmentListAdapter;
import app.shop.problem.ShopTitleNavigatorAdapter;
import app.util.ShareHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 商家入驻列表
 */
public class BusinessJoinListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_join)
    public ImageView ivJoin;

    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;

    @BindView(R.id.join_pager)
    public ViewPager joinPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_list;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("商家入驻");

        RelativeLayout.LayoutParams join =
                (RelativeLayout.LayoutParams) ivJoin.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics measures the whole display, including system bar areas, so the banner
        // spans the physical width.
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        join.width = dm.widthPixels;
        // The height is a quarter of the width; for example, a 1080-pixel-wide screen gives a 1080
        // by 270 banner.
        join.height = dm.widthPixels / 4;
        ivJoin.setLayoutParams(join);

        // Titles and fragments share indexes: 0 is 成功邀请 with JoinSuccessFragment, and 1 is 收益明细
        // with JoinMoneyFragment.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("成功邀请");
        titles.add("收益明细");

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new JoinSuccessFragment());
        fragments.add(new JoinMoneyFragment());
        FragmentListAdapter mAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        joinPager.setAdapter(mAdapter);

        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        ShopTitleNavigatorAdapter adapter = new ShopTitleNavigatorAdapter(titles, joinPager);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);

        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards the pager's page changes and scroll offsets to the
        // indicator.
        ViewPagerHelper.bind(magicIndicator, joinPager);
    }


    @OnClick({R.id.iv_left, R.id.tv_rz})
    public void onViewClicked(View view) {
        // The back icon closes the page, and tv_rz builds a share request.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_rz://申请入驻
                // The drp_code extra is read from the launching intent at click time and appended
                // to the mini-program path.
                ShareHelper.shareMiniProgram(
                        this,
                        "示例小店\u00a0商家火爆加盟中...",
                        "示例小店\u00a0商家火爆加盟中...",
                        "/theme-page/pages/theme-page/applyAddShop?drp_code=" + getIntent().getStringExtra("drp_code"),
                        "https://shop.example/wei/public/api/wx/",
                        "https://mall.example/img/898.jpg"
                );
            default:
                break;
        }
    }
}
