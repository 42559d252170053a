/*
 * Receives a raw JSON string from a network observer and feeds it to the goods detail screen. The
 * subscription is registered with that activity so that it can be disposed along with the
 * activity.
 */
package app.ui.callbacks;

import com.dalteto.uushop.beans.LatToAddrBean;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;

import app.common.GsonHolder;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * Turns a location lookup reply into province, city and district on the activity's region, then
 * reloads the goods detail.
 */
public class GoodsDetailLocationCallback extends BaseStringObserver {

  public final GoodsDetailActivity activity;

  public GoodsDetailLocationCallback(GoodsDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void showError(Integer errorCode, String errorMsg) {
    ToastUtils.showError(errorMsg);
  }

  @Override public void handleData(String result) {
    // Any parse failure, including a reply without a result object, is caught and only logged, and
    // the region is left unchanged.
    try {
      LatToAddrBean addrBean = GsonHolder.GSON.fromJson(result, LatToAddrBean.class);
      if (addrBean != null) {
        LatToAddrBean.ResultBean.AddressComponentBean component = addrBean.getResult().getAddressComponent();
        if (component != null) {
          activity.region.province = component.getProvince();
          activity.region.city = component.getCity();
          activity.region.district = component.getDistrict();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // This runs whether or not parsing succeeded, so the detail reloads with either the new region
    // or the previous one.
    GoodsDetailActivity.reloadDetail(activity);
  }

  @Override public void setDisposable(Disposable d) {
    GoodsDetailActivity.addDisposableFromDetail(activity, d);
  }
}
