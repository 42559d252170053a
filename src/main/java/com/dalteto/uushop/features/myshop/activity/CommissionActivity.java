/*
 * Activity that inflates activity_commission and leaves initData empty, so it shows the layout
 * with no data or listeners.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.os.Bundle;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;

public class CommissionActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return com.dalteto.uushop.R.layout.activity_commission;
    }

    @Override
    public void initData(Bundle bundle) {


    }
}
