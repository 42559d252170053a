/*
 * Full-screen, top-aligned dialog that lists first-level categories in a 4-column grid. The caller
 * supplies an extra top padding and a SelectListener, then opens it with showWithSelected, which
 * shows the dialog before giving the adapter its highlight and data. indexAdapter is only assigned
 * in initWindow, so showWithSelected relies on initWindow having run during show(). Tapping an
 * item closes the dialog and reports that item's position to the listener.
 */
package com.dalteto.uushop.features.home.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ConsumpIndexBean;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

import app.rx.RxUtils;

import app.shop.core.common.SelectListener;

import java.util.List;

public class ConsumpDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public Context context;
    public ConsumpIndexDialogAdapter indexAdapter;
    /**
     * Pixels added to the title's existing top padding; for example, 60 turns a top padding of 20
     * into 80.
     */
    public int topPadding;
    public SelectListener selectListener;

    public ConsumpDialog(Context context, int topPadding, SelectListener selectListener) {
        super(context);
        this.context = context;
        this.topPadding = topPadding;
        this.selectListener = selectListener;
    }

    public void showWithSelected(List<ConsumpIndexBean.FristCategoryBean> datas, int position){
        super.show();
        // selectedPosition is set before the new list is installed, so the rows bound for that
        // list already show the highlight.
        indexAdapter.selectedPosition = position;
        indexAdapter.setNewInstance(datas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_index;
    }

    @Override
    public void initWindow() {
        Window window = getWindow();
        if (null != window) {
            // Clears the decor padding so the content can span the whole window at MATCH_PARENT
            // size.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.TOP);

            RxUtils.setTransparentStatusBar(window);
            RxUtils.setStatusBarLightMode(window, true);
        }
        tvTitle.setText("增值服务专区");

        // Posted so the change runs after the title view is attached; the padding is read and
        // increased each time this runs, so a second initWindow call would add topPadding again.
        tvTitle.post(() -> tvTitle.setPadding(tvTitle.getPaddingStart(), tvTitle.getPaddingTop() + topPadding, tvTitle.getPaddingEnd(), tvTitle.getPaddingBottom()));
        // Four items per row, so 9 categories fill rows of 4, 4 and 1.
        GridLayoutManager gm=new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(gm);
        recyclerView.setHasFixedSize(true);
        indexAdapter = new ConsumpIndexDialogAdapter();
        recyclerView.setAdapter(indexAdapter);
        // The dialog is dismissed before the listener runs, and the reported position indexes the
        // list passed to showWithSelected.
        indexAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
            selectListener.onSelected(position);
        });
    }
}
