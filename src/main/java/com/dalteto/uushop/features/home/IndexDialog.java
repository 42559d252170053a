/*
 * Shows a full-screen, top-aligned dialog listing home categories in a four-column grid. Tapping a
 * category dismisses the dialog and reports its position to the SelectListener given at
 * construction. initWindow sets up the window, the grid and its adapter, and shifts the title down
 * by topOffset; for example, a title with 16px top padding and a topOffset of 60 ends with 76px.
 * showCategories then shows the dialog and hands the adapter the list and the selected position.
 */
package com.dalteto.uushop.features.home;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.HomeCategory;
import com.dalteto.uushop.features.home.adapter.HomeIndexDialogAdapter;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

import app.rx.RxUtils;

import app.shop.core.common.SelectListener;

import java.util.List;

public class IndexDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    // 传递的参数
    public Context context;
    public int topOffset; // tv_title 顶部内边距的增加量
    public SelectListener listener;

    public HomeIndexDialogAdapter adapter;

    /**
     * 显示分类窗口
     * @param list 分类列表
     * @param selectedPosition 选中的项
     */
    public void showCategories(List<HomeCategory> list, int selectedPosition) {
        super.show();
        // adapter is created only in initWindow, so that method must have run before these lines.
        // The selection is set before the list so that rows bound after setNewInstance already see
        // it.
        adapter.selectedPosition = selectedPosition;
        adapter.setNewInstance(list);
    }

    public IndexDialog(Context context, int topOffset, SelectListener listener) {
        super(context);
        this.context = context;
        this.topOffset = topOffset;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_index;
    }

    @Override
    public void initWindow() {
        Window window = getWindow();
        if (window != null) {
            // 设置 padding 为 0 以填充全屏
            View decor = window.getDecorView();
            decor.setPadding(0, 0, 0, 0);
            // 设置宽高都 为 MatchParent
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            // 设置内容显示在窗口顶部
            window.setGravity(Gravity.TOP);
            // 设置状态栏
            RxUtils.setTransparentStatusBar(window);
            RxUtils.setStatusBarLightMode(window, true);
        }

        // 偏移tvTitle
        tvTitle.post(() -> tvTitle.setPadding(
                tvTitle.getPaddingStart(),
                tvTitle.getPaddingTop() + topOffset,
                tvTitle.getPaddingEnd(),
                tvTitle.getPaddingBottom())
        );

        // Four columns, so ten categories fill rows of 4, 4 and 2.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new HomeIndexDialogAdapter();
        recyclerView.setAdapter(adapter);
        // position is the index in the list last passed to showCategories. The dialog closes
        // before the listener runs, and listener is called without a null check, so it must be
        // non-null.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
            listener.onSelected(position);
        });
    }
}
