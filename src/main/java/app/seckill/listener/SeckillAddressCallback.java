/*
 * Handles the reply to a coordinates-to-address request for the seckill goods detail screen. The
 * JSON string is parsed into LatToAddrBean, and its province, city and district are copied into
 * the activity's region before the goods detail is reloaded. The request's Disposable goes to the
 * activity's retainCollectRequest.
 */
package app.seckill.listener;

import com.dalteto.uushop.beans.LatToAddrBean;
import com.dalteto.uushop.features.seckill.SeckillGoodsDetailActivity;

import app.common.GsonHolder;
import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

import io.reactivex.disposables.Disposable;

public class SeckillAddressCallback extends BaseStringObserver {

    public final SeckillGoodsDetailActivity activity;

    public SeckillAddressCallback(SeckillGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showError(Integer errorCode, String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void handleData(String rsp) {
        // Any exception while parsing or reading the reply, such as a missing result object, is
        // caught and printed. The region then keeps its old values, and the reload below still
        // runs.
        try {
            LatToAddrBean bean = GsonHolder.GSON.fromJson(rsp, LatToAddrBean.class);
            if (bean != null) {
                LatToAddrBean.ResultBean resultBean = bean.getResult();
                LatToAddrBean.ResultBean.AddressComponentBean addressComponent = resultBean.getAddressComponent();
                if (addressComponent != null) {
                    activity.region.province = addressComponent.getProvince();
                    activity.region.city = addressComponent.getCity();
                    activity.region.district = addressComponent.getDistrict();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SeckillGoodsDetailActivity.reloadGoodsDetail(activity);
    }

    @Override
    public void setDisposable(Disposable disposable) {
        SeckillGoodsDetailActivity.retainCollectRequest(activity, disposable);
    }
}
