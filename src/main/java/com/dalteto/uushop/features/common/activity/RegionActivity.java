/*
 * A screen for picking a province, city and district. Tapping the content text opens a
 * RegionDialog, created once and then reused, whose callback records the choice and displays it.
 * Confirm saves the choice to AppPrefs and returns it to the caller.
 */
package com.dalteto.uushop.features.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.RegionEntity;
import com.dalteto.uushop.features.common.dialog.RegionDialog;

import app.util.AppPrefs;
import app.util.ToastUtils;

public class RegionActivity extends BaseActivity {
  @BindView(R.id.tv_title) public TextView tvTitle;
  @BindView(R.id.tv_content) public TextView tvContent;

  /**
   * Stays null until the dialog reports a pick. Confirm checks this to decide between showing a
   * tip and finishing.
   */
  public RegionEntity selectedRegion;
  public RegionDialog regionDialog;

  @Override
  public int getLayoutId() {
    return R.layout.activity_region;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    tvTitle.setText("请选择");
  }

  @OnClick({R.id.tv_content, R.id.btn_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_confirm:
        if (selectedRegion == null) {
          ToastUtils.showTip("请选择省、市、区");
        } else {
          // 保存选定的地区
          AppPrefs.putRegion(selectedRegion);
          Intent intent = new Intent();
          // The result goes under the key "param_region" with RESULT_OK. putExtra requires
          // RegionEntity to be Parcelable or Serializable.
          intent.putExtra("param_region", selectedRegion);
          setResult(RESULT_OK, intent);
          finish();
        }
        break;
      case R.id.tv_content:
        // The dialog is built only on the first tap, and later taps show the same instance.
        if (regionDialog == null) {
          regionDialog = new RegionDialog(this, false, entity -> {
            selectedRegion = entity;
              // Shows the pick as "province city district", separated by single spaces.
              tvContent.setText(String.format("%s %s %s",
                      entity.province, entity.city, entity.district));
          });
        }

        regionDialog.show();
        break;
      default:
        break;
    }
  }

  /**
   * 打开选择地区界面
   */
  public static void start(Activity activity, int requestCode) {
    // This uses startActivityForResult, so the caller gets the region in onActivityResult under
    // the requestCode it passed.
    Intent intent = new Intent(activity, RegionActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }
}
