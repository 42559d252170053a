/*
 * Shows the message-list layout with its title set, and loads no data into it.
 */
package com.dalteto.uushop.features.home.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("消息");

    }
}
