/*
 * Shows a full-screen welcome pager of three WelcomeFragment pages, which carry tabIndex 1, 2 and
 * 3. Leaving the pager is left to the pages' own click targets.
 */
package com.dalteto.uushop.welcome;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalteto.uushop.R;

import app.rx.RxUtils;

import app.shop.problem.FragmentListAdapter;

import java.util.ArrayList;

public class WelcomeActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public boolean pendingResume = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content, so this runs
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RxUtils.transparentStatusBar(getWindow());
        RxUtils.setStatusBarLightMode(getWindow(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        viewPager  = (ViewPager) findViewById(R.id.vp);
        ArrayList<Fragment> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            WelcomeFragment firstFragment = new WelcomeFragment();
            Bundle args = new Bundle();
            // Pages are numbered from 1 so they match cases 1 to 3 in
            // WelcomeFragment.onActivityCreated; an index of 0 would fall through to its empty
            // default.
            args.putInt("tabIndex", i+1);
            firstFragment.setArguments(args);
            list.add(firstFragment);
        }
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), list));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingResume) {
            pendingResume = false;
        }
    }

    /**
     * With back ignored, the user can only leave through the click targets in WelcomeFragment.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回按钮
    }
}
