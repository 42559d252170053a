/*
 * Hosts CartFragment full screen. The status bar is made transparent with dark icons, and the
 * fragment is placed into fl_content.
 */
package com.dalteto.uushop.features.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.rx.RxUtils;

public class CartActivity extends BaseActivity {

    /**
     * Convenience launcher; context must be able to start activities (a plain application context
     * would need FLAG_ACTIVITY_NEW_TASK).
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CartActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxUtils.transparentStatusBar(getWindow());
        RxUtils.setStatusBarLightMode(getWindow(), true);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment is looked up by class-name tag first, so a fragment the manager already
        // holds after recreation is reused rather than duplicated.
        Fragment fragment = fragmentManager.findFragmentByTag(CartFragment.class.getName());
        if (fragment == null)
            fragment = new CartFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace uses the same tag, which keeps the lookup above working on the next initData.
        transaction.replace(R.id.fl_content, fragment, CartFragment.class.getName());
        transaction.commit();

    }
}
