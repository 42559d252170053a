/*
 * Bottom sheet that lists the user's saved addresses and turns a tap into a region choice. show
 * requests the address list from the shop API and hands the response to an AddressListCallback
 * built with this dialog. Tapping a row marks it selected, saves the address's region through
 * AppPrefs and passes it to the listener. The choose button opens RegionActivity with regionType
 * instead, and the close button dismisses the dialog.
 */
package com.dalteto.uushop.features.common.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.AddressListBean;
import com.dalteto.uushop.beans.RegionEntity;
import com.dalteto.uushop.features.common.activity.RegionActivity;
import com.dalteto.uushop.features.common.adapter.AddressAdapter;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

import app.ui.share.AddressListCallback;
import app.net.ShopApiClient;
import app.util.AppPrefs;
import app.util.RequestUtils;
import app.util.strings.StringHelper;

import app.rx.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AddressDialog extends BaseDialog {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * List shared with the adapter and indexed by position in onItemClick. It is created in
     * initWindow and stays null until then.
     */
    public List<AddressListBean> addresses;
    public AddressAdapter adapter;
    public RegionSelectListener listener;
    /**
     * Subscription that is disposed on dismiss and before each new request, whenever it is set and
     * still active.
     */
    public Disposable disposable;
    /**
     * Passed unchanged to RegionActivity when the user picks a region there.
     */
    public int regionType;
    public Activity activity;

    public AddressDialog(Activity activity, int regionType,
                         RegionSelectListener listener) {
        super(activity);
        this.activity = activity;
        this.regionType = regionType;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_address;
    }

    @Override
    public void initWindow() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // The window can be null, so layout changes are skipped then while the list setup below
        // still runs.
        if (window != null) {
            // 去掉Dialog默认的padding
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 设置宽度为屏宽, 靠近屏幕底部。
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }
        // recyclerView must already be bound by the view binding, since it is used here.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        addresses = new ArrayList<>();
        adapter = new AddressAdapter(addresses);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        // Dismissing cancels any subscription still running, so a late result does not reach a
        // closed dialog.
        setOnDismissListener(dialog -> {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Disposes a previous subscription still in flight before starting a new one, so reopening
        // the dialog does not deliver two results.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Requests addresses with the argument 3 and the stored user token; the result runs
        // through the RxUtils schedulers and is handled by AddressListCallback.
        ShopApiClient.getInstance().service.getAddressList(
                StringHelper.intValueToString("drp_id", 0, new StringBuilder(), ""), 3,
                RequestUtils.getUserToken(getContext()))
                .compose(observable -> RxUtils.applySchedulers(observable))
                .subscribe(new AddressListCallback(this));
    }

    @OnClick({R.id.iv_close, R.id.tv_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_choose:
                RegionActivity.start(activity, regionType);
                break;
        }
    }

    /**
     * position indexes addresses directly, so the list must hold the same items, in the same
     * order, as the adapter shows.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddressListBean addressListBean = addresses.get(position);
        // Remembers the id, not the position, and redraws every row so the previous tick clears.
        this.adapter.selectedId = addressListBean.getId();
        this.adapter.notifyDataSetChanged();
        // Numeric address and region ids are stored as strings in the entity.
        RegionEntity entity = new RegionEntity();
        entity.addressId = String.valueOf(addressListBean.getId());
        entity.province = addressListBean.getProvince_name();
        entity.provinceId = String.valueOf(addressListBean.getProvince());
        entity.city = addressListBean.getCity_name();
        entity.cityId = String.valueOf(addressListBean.getCity());
        entity.district = addressListBean.getDistrict_name();
        entity.districtId = String.valueOf(addressListBean.getDistrict());
        // The region is saved before the listener is told of it.
        AppPrefs.putRegion(entity);
        listener.onRegionSelected(entity);
    }

    public interface RegionSelectListener {
        void onRegionSelected(RegionEntity entity);
    }
}
