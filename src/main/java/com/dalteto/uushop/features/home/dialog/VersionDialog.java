/*
 * Shows a dialog with a "V"-prefixed version label, a vertical list of strings, an optional close
 * icon and a confirm button that opens url in another app. The constructor only stores its
 * arguments. initWindow reads them to find the views, fill the label and list, choose the close
 * icon's visibility and size the window, so it depends on those values being set first.
 * onViewClicked closes the dialog, and for the confirm button also launches an ACTION_VIEW intent
 * for url.
 */
package com.dalteto.uushop.features.home.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.home.adapter.VersionNameAdapter;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

import app.util.strings.StringHelper;

import java.util.List;

public class VersionDialog extends BaseDialog {

    public RecyclerView versionRecycler;
    public TextView versionNameView;
    public ImageView deleteView;

    public String url;
    public List<String> names;
    public String versionName;

    /**
     * Only the value 1 hides the close icon; every other value shows it.
     */
    public int style;

    public VersionNameAdapter versionAdapter;

    public VersionDialog(Context mContext, String url, List<String> names, String versionName, int style) {
        super(mContext);
        this.url = url;
        this.names = names;
        this.versionName = versionName;
        this.style = style;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_version;
    }

    @Override
    public void initWindow() {
        //设定是否可按返回键取消
        setCancelable(true);
        //设定是否可以触碰空白处取消弹框
        setCanceledOnTouchOutside(true);

        // These lookups search the dialog's content, so that content must already be in place when
        // initWindow runs, or setText below fails on a null view.
        versionRecycler = (RecyclerView) findViewById(R.id.rv_version);
        versionNameView = (TextView) findViewById(R.id.tv_version_name);
        deleteView = (ImageView) findViewById(R.id.iv_delete);

        // Prefixes a capital V, so a versionName of "2.3.1" displays as "V2.3.1".
        versionNameView.setText(StringHelper.newBuilder("V").append(versionName).toString());

        // The adapter receives the names list passed to the constructor, laid out as a single
        // vertical column.
        versionAdapter = new VersionNameAdapter(names);
        versionRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        versionRecycler.setAdapter(versionAdapter);

        // With style 1 the dialog can still be closed by back, a tap outside, or the confirm
        // button.
        if (style == 1) {
            deleteView.setVisibility(View.GONE);
        } else {
            deleteView.setVisibility(View.VISIBLE);
        }

        //设置dialog的宽高属性等
        Window window = getWindow();
        // getWindow can return null; the sizing below is then skipped and the window keeps its
        // default size.
        if (null != window) {
            //设置背景内边距为0,这样dialog的宽度才能撑满全屏
            window.getDecorView().setPadding(0, 0, 0, 0);
            //获取属性
            WindowManager.LayoutParams attributes = window.getAttributes();
            //宽充满全屏
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            //高度自适应
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            //将属性设置给窗体
            window.setAttributes(attributes);
            //设置将Dialog置于中心
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Handles both the close icon and the confirm button; any other id matches no case and does
     * nothing.
     */
    @OnClick({R.id.iv_delete, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                dismiss();
                break;
            case R.id.tv_sure:
                // Dismissing first means the dialog is already closed even if the launch below
                // fails.
                dismiss();
                // Uri.parse does not check the string; the view intent lets the system choose an
                // app that can open it.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(intent);
                break;
        }
    }
}
