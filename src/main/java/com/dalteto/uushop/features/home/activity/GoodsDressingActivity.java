/*
 * Filter screen holding a delivery region, a brand text, a price range and a switch. The switch
 * listener mirrors its state into switchChecked, and a region dialog writes the chosen region into
 * selectedRegion and the area text. All taps go through onViewClicked, which picks its branch by
 * view id.
 */
package com.dalteto.uushop.features.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.RegionEntity;
import com.dalteto.uushop.features.common.dialog.RegionDialog;

/**
 * 商品筛选设置页面
 */
public class GoodsDressingActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_drivery_area)
    public TextView tvDriveryArea;
    @BindView(R.id.tv_brands)
    public TextView tvBrands;
    @BindView(R.id.et_height_price)
    public EditText etHeightPrice;
    @BindView(R.id.et_low_price)
    public EditText etLowPrice;
    @BindView(R.id.switchIf)
    public Switch switchIf;

    /**
     * Updated only by the switch listener, so it follows the switch for user and programmatic
     * changes alike.
     */
    public boolean switchChecked;
    /**
     * Null until a region is chosen in the dialog.
     */
    public RegionEntity selectedRegion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_dressing;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("分类筛选");

        switchIf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switchChecked = isChecked;
            }
        });

    }

    @OnClick({R.id.iv_left, R.id.tv_drivery_area, R.id.btn_set, R.id.btn_reset})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_drivery_area:
                // The dialog is built on the first tap of the area field and reused for every
                // later tap.
                if (null == regionDialog) {
                    regionDialog = new RegionDialog(this, false, region -> {
                        selectedRegion = region;
                        // The parts are joined by single spaces: province A, city B and district C
                        // show as "A B C".
                        tvDriveryArea.setText(String.format("%s %s %s", region.province, region.city, region.district));
                    });
                }
                regionDialog.show();
                break;
            case R.id.btn_set:
                // Clears the switch and every text field; unchecking a checked switch also resets
                // switchChecked through the listener.
                switchIf.setChecked(false);
                tvDriveryArea.setText("");
                tvBrands.setText("");
                etHeightPrice.setText("");
                etLowPrice.setText("");
                break;
            case R.id.btn_reset:
                break;


        }
    }

    /**
     * Stays null until the area field is first tapped.
     */
    public RegionDialog regionDialog;
}
