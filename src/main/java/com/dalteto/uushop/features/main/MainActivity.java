/*
 * Hosts five tab pages as fragments stacked in one container and switches between them from a
 * bottom bar. initData creates or recovers each fragment, adds any that are not attached yet, and
 * then calls selectTab(0). selectTab hides every fragment but one and marks the matching icon and
 * label as selected. The cart and user tabs open only when a stored token is non-empty; otherwise
 * the login activity starts and the current tab stays. Leaving takes two back presses within two
 * seconds.
 */
package com.dalteto.uushop.features.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.event.JumpMainEvent;
import com.dalteto.uushop.features.bussiness.BussinessFragment;
import com.dalteto.uushop.features.cart.CartFragment;
import com.dalteto.uushop.features.classify.ClassfityFragment;
import com.dalteto.uushop.features.home.HomeFragment;
import com.dalteto.uushop.features.login.WeiChatLoginActivity;
import com.dalteto.uushop.features.user.UserFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.rx.RxUtils;

import app.util.AppPrefs;
import app.util.ReservedThree;
import app.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * Order matters: index i in this list and in tvTabs is the tab number selectTab uses, so 0 is
     * home, 1 publish, 2 bussiness, 3 cart and 4 user.
     */
    @BindViews({R.id.iv_home, R.id.iv_publish, R.id.iv_bussiness, R.id.iv_cart, R.id.iv_user})
    public List<ImageView> ivTabs;

    @BindViews({R.id.tv_home, R.id.tv_publish, R.id.tv_bussiness, R.id.tv_cart, R.id.tv_user})
    public List<TextView> tvTabs;

    /**
     * Starts at -1 so that the first selectTab(0) from initData is not skipped by the early return
     * for an already selected tab.
     */
    public int selectedTab = -1;

    /**
     * Each of these five is shown for one tab index: home 0, classify 1 (opened by the publish
     * button), business 2, cart 3 and user 4.
     */
    public HomeFragment homeFragment;
    public ClassfityFragment classifyFragment;
    public BussinessFragment businessFragment;
    public CartFragment cartFragment;
    public UserFragment userFragment;

    /**
     * Time in milliseconds of the last back press that only showed the exit hint; 0 means there
     * has been none yet.
     */
    public long lastBackPressTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxUtils.transparentStatusBar(getWindow());
        FragmentManager fm = getSupportFragmentManager();
        // If an instance is already registered under the class name, it is reused; otherwise a new
        // one is made. The same class-name tag is then passed with it to transaction.add, so later
        // lookups can find it again.
        homeFragment = fm.findFragmentByTag(HomeFragment.class.getName()) == null ?
                new HomeFragment() : (HomeFragment) fm.findFragmentByTag(HomeFragment.class.getName());
        classifyFragment = fm.findFragmentByTag(ClassfityFragment.class.getName()) == null ?
                new ClassfityFragment() : (ClassfityFragment) fm.findFragmentByTag(ClassfityFragment.class.getName());
        businessFragment = fm.findFragmentByTag(BussinessFragment.class.getName()) == null ?
                new BussinessFragment() : (BussinessFragment) fm.findFragmentByTag(BussinessFragment.class.getName());
        cartFragment = fm.findFragmentByTag(CartFragment.class.getName()) == null ?
                new CartFragment() : (CartFragment) fm.findFragmentByTag(CartFragment.class.getName());
        userFragment = fm.findFragmentByTag(UserFragment.class.getName()) == null ?
                new UserFragment() : (UserFragment) fm.findFragmentByTag(UserFragment.class.getName());

        // One transaction attaches every missing fragment before any of them is shown or hidden.
        FragmentTransaction transaction = fm.beginTransaction();

        // Only a fragment whose isAdded() returns false is passed to transaction.add, so a reused instance
        // is not registered a second time.
        if (!homeFragment.isAdded()) {
            transaction.add(
                    R.id.fl_content,
                    homeFragment,
                    HomeFragment.class.getName()
            );
        }

        if (!classifyFragment.isAdded()) {
            transaction.add(
                    R.id.fl_content,
                    classifyFragment,
                    ClassfityFragment.class.getName()
            );
        }

        if (!businessFragment.isAdded()) {
            transaction.add(
                    R.id.fl_content,
                    businessFragment,
                    BussinessFragment.class.getName()
            );
        }

        if (!cartFragment.isAdded()) {
            transaction.add(
                    R.id.fl_content,
                    cartFragment,
                    CartFragment.class.getName()
            );
        }

        if (!userFragment.isAdded()) {
            transaction.add(
                    R.id.fl_content,
                    userFragment,
                    UserFragment.class.getName()
            );
        }


        // commitAllowingStateLoss does not throw when the state has already been saved, but the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();

        // Freshly added fragments are visible, so this call hides all of them except home.
        selectTab(0);
    }

    /**
     * Switches the visible fragment and the bar highlight to position, which must be 0 to 4. Any
     * other value hides all five fragments and shows none. A repeat call for the current tab does
     * nothing.
     */
    public void selectTab(int position) {

        //选择的如果是当前页面  就不切换

        if (selectedTab == position)
            return;

        selectedTab = position;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // hide is applied to every fragment except the selected one, and show only to the selected one.
        // Both happen in a single committed transaction, so exactly one tab's fragment receives show.
        if (selectedTab != 0)
            transaction.hide(homeFragment);
        if (selectedTab != 1)
            transaction.hide(classifyFragment);
        if (selectedTab != 2)
            transaction.hide(businessFragment);

        if (selectedTab != 3)
            transaction.hide(cartFragment);

        if (selectedTab != 4)
            transaction.hide(userFragment);

        if (selectedTab == 0)
            transaction.show(homeFragment);

        if (selectedTab == 1)
            transaction.show(classifyFragment);

        if (selectedTab == 2)
            transaction.show(businessFragment);

        if (selectedTab == 3)
            transaction.show(cartFragment);

        if (selectedTab == 4)
            transaction.show(userFragment);

        // Committed before the bar is updated, with the same tolerance for saved state as in
        // initData.
        transaction.commitAllowingStateLoss();

        // Exactly one icon and one label get selected = true, those at the chosen index; for
        // example, position 3 selects the cart icon and label and clears the other four.
        for (int i = 0; i < 5; i++) {
            ivTabs.get(i).setSelected(i == selectedTab);
        }
        for (int i = 0; i < 5; i++) {
            tvTabs.get(i).setSelected(i == selectedTab);
        }

        // Passes false only for home (0) and true for every other tab.
        RxUtils.setStatusBarLightMode(getWindow(), selectedTab != 0);
    }

    @OnClick({R.id.ll_home, R.id.ll_publish, R.id.ll_bussiness, R.id.ll_cart, R.id.ll_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                // Tapping home again does not switch tabs; it scrolls home's list to the top and
                // resets its tracked offset. This needs home's recyclerView to exist already.
                if (selectedTab == 0) {
                    homeFragment.recyclerView.scrollToPosition(0);
                    homeFragment.updateScrollOffset(0);
                } else {
                    selectTab(0);
                }
                break;
            case R.id.ll_publish:
                selectTab(1);
                break;
            case R.id.ll_bussiness:
                selectTab(2);
                break;
            case R.id.ll_cart:
                //进去登录页面
                String token = AppPrefs.getString("token");
                // TextUtils.isEmpty is true for both null and "", so a missing or blank token
                // opens WeiChatLoginActivity and selectedTab stays unchanged.
                if (TextUtils.isEmpty(token)) {
                    RxUtils.startActivity(WeiChatLoginActivity.class);
                } else {
                    selectTab(3);
                }
                break;
            case R.id.ll_user:
                // Same token check as the cart branch, here guarding the user tab.
                if (TextUtils.isEmpty(AppPrefs.getString("token"))) {
                    RxUtils.startActivity(WeiChatLoginActivity.class);
                } else {
                    selectTab(4);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // The comparison is strict, so presses 2000 ms or less apart exit. Presses at 10000 and
        // 11500 leave, a difference of 1500. Presses at 10000 and 12500 show the hint again and
        // restart the window at 12500. The first press ever only shows the hint, because
        // currentTime - 0 exceeds 2000.
        if (currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime;
            ToastUtils.showHint("再按一次退出示例商城");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 选择首页
    @Subscribe
    public void chooseMain(JumpMainEvent jumpMainEvent) {
        // Subscribed without a thread mode, so it runs on the thread that posted JumpMainEvent.
        // Since selectTab commits fragment changes and updates views, the event has to be posted
        // on the main thread.
        selectTab(0);
    }

    /**
     * 退出登录
     *
     * @param event 退出事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onlogOut(ReservedThree event) {
        // Delivered on the main thread. It returns to home, leaving the cart and user tabs, which
        // open only while a token is present.
        selectTab(0);
    }
}
