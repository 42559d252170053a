/*
 * Loads the banner images for the plus screen, then chains a goods request whose callback builds
 * the goods carousel. The two callbacks share pendingId: it is set here before the goods request
 * starts, and PlusGoodsCallback reads it.
 */
package app.home.handlers.activity;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.PlusImageRsp;
import com.dalteto.uushop.features.home.activity.PlusActivity;

import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.rx.RxUtils;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class PlusBannerCallback extends BaseRespObserver {
    public final PlusActivity activity;

    public PlusBannerCallback(PlusActivity activity){
        this.activity=activity;
    }

    @Override
    public void handleData(Object o) {
        PlusImageRsp rsp = (PlusImageRsp) o;
        try {
            List<PlusImageRsp.ImageBean> imageBeans = rsp.getBanner();
            // the fifth image goes to the goods banner, the others fill the six image views
            activity.pendingId = imageBeans.get(4).getPic();
            // After removal, the former indexes 5 and 6 shift down. With seven images a to g, e
            // becomes pendingId and the views get a, b, c, d, f and g. Fewer than seven images
            // throws inside the try and shows the data-error toast.
            imageBeans.remove(4);
            for (int i = 0; i < 6; i++) {
                RxUtils.with(activity)
                        .load(imageBeans.get(i).getPic())
                        .into(activity.mViews.get(i));
            }
            // Requests the first page of up to 50 goods for topic 22. The goods request is started
            // only after pendingId has been set, because the goods callback passes it to the
            // banner adapter.
            RequestBody body = RequestBody.create("{\"topic_id\":22,\"page\":1,\"pagesize\":50}", MediaType.get("application/json"));
            ShopApiClient.getInstance().service.getLiveGoods(body, 3, RequestUtils.getToken(activity))
                    .compose(RxUtils::applySchedulers)
                    .subscribe(new PlusGoodsCallback(activity));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity.getString(R.string.error_data));
        }
    }

    @Override
    public void setDisposable(Disposable d) {
        // Hands the subscription to the activity's banner disposables, the same place
        // PlusGoodsCallback registers its own.
        PlusActivity.addBannerDisposable(activity, d);
    }

    @Override
    public void showError(Integer code, String error) {
        ToastUtils.show(error);
    }
}
