/*
 * Shows a bottom-anchored, full-width list of services and, when a child view of a row is tapped,
 * requests a code for that row's service using the serviceType given at construction. Each show()
 * starts a getBonusCode request whose result is handled by a LineCodeCallback holding this dialog,
 * while the list itself starts empty in initWindow. A successful code request shows the server's
 * message and dismisses the dialog; a failure shows the error message and leaves the dialog open.
 */
package com.dalteto.uushop.features.user.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.ServiceBean;
import com.dalteto.uushop.beans.ServiceCodeBean;
import com.dalteto.uushop.beans.ServiceCodeRst;
import com.dalteto.uushop.beans.ServiceRst;
import com.dalteto.uushop.features.user.adapter.MyServiceAdapter;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

import app.user.callback2.LineCodeCallback;
import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;
import io.reactivex.disposables.Disposable;
import app.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class LineCodeDialog extends BaseDialog {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public int serviceType;
    /**
     * Backing list handed to the adapter; the click handler looks up a row's bc_id here by the
     * tapped position, so it must hold the entries in adapter order.
     */
    public List<ServiceBean.ListBean> services;
    public MyServiceAdapter adapter;
    public Disposable disposable;

    public final void requestLineCode(String bc_id, int serviceType) {

        // The loading indicator is closed on both the error path and the data path of the observer
        // below.
        showLoading();
        ServiceCodeRst codeRst = new ServiceCodeRst(bc_id, serviceType);

        ShopApiClient.getInstance().service.getLineCode(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), "")
                , codeRst, 3, RequestUtils.getToken(getContext())).compose(RxUtils::transform).subscribe(new BaseRespObserver<ServiceCodeBean>() {

            @Override
            public void showError(Integer code, String msg) {

                dismissLoading();
                ToastUtils.show(msg);

            }

            @Override
            public void handleData(ServiceCodeBean bean) {

                dismissLoading();
                // The text comes from the response bean, so whatever message the server returns is
                // shown just before the dialog closes.
                ToastUtils.show(bean.getMsg());
                dismiss();

            }

        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_line_code;
    }

    @Override
    public void initWindow() {

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window win = getWindow();
        if (win != null) {

            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = win.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(attributes);
            win.setGravity(Gravity.BOTTOM);

        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

        services = new ArrayList<>();
        adapter = new MyServiceAdapter(services);
        // Bound to child-view clicks rather than whole-row clicks, so only the child views the
        // adapter registers for clicks start a code request.
        adapter.setOnItemChildClickListener((adapter, view, position) ->

                requestLineCode(String.valueOf(services.get(position).getBc_id()), serviceType));

        recyclerView.setAdapter(adapter);

        // Ends any subscription held in disposable when the dialog closes, whether by the close
        // button, a tap outside or a successful request.
        setOnDismissListener(dialogInterface -> {

            if (disposable != null && !disposable.isDisposed()) disposable.dispose();

        });

    }

    public interface Callback {
    }

    public LineCodeDialog(Activity context, int serviceType, Callback callback) {

        super(context);

        this.serviceType = serviceType;
    }

    @Override
    public void show() {

        super.show();

        // If disposable holds a live subscription it is ended here, before the new request starts.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();

        ServiceRst rst = new ServiceRst(1, 2, 100);

        ShopApiClient.getInstance().service.getBonusCode(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), "")
                , rst, 3, RequestUtils.getToken(getContext())).compose(RxUtils::transform).subscribe(new LineCodeCallback(LineCodeDialog.this));

    }
}
