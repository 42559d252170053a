/*
 * Handles the response of a cart-add request made from a tour line detail screen and, on success,
 * opens the order commit screen for that goods. On an error the loading indicator is dismissed and
 * the server message is toasted. On success the loading indicator is dismissed quietly before
 * navigating.
 */
package app.tour.order;

import com.dalteto.uushop.beans.CartAddRsp;
import com.dalteto.uushop.features.home.activity.OrderCommitActivity;
import com.dalteto.uushop.features.tour.TourLineDetailActivity;

import app.common.GsonHolder;
import app.net.callback.BaseDataObserver;
import app.util.ToastUtils;

public class TourOrderCallback extends BaseDataObserver<CartAddRsp> {
    public TourOrderCallback(TourLineDetailActivity activity, int goodsId) {
        this.activity = activity;
        this.goodsId = goodsId;
    }

    public final TourLineDetailActivity activity;
    /**
     * Given at construction and sent to the order screen next to activity.goodsId.
     */
    public final int goodsId;

    @Override
    public void showError(Integer code, String msg) {
        TourLineDetailActivity.dismissLoading(activity);
        ToastUtils.showToast(msg);
    }

    @Override
    public void handleData(CartAddRsp data) {
        TourLineDetailActivity.dismissLoadingQuiet(activity);
        // Passes the fixed type "10", the activity's goodsId, this callback's goodsId, the
        // selected ids serialized as JSON, and the seller id as an int. Integer.parseInt throws
        // NumberFormatException when sellerId is null or not a decimal integer.
        OrderCommitActivity.start(activity, "10", activity.goodsId, goodsId, GsonHolder.GSON.toJson(activity.selectedIds),
                Integer.parseInt(activity.sellerId));
    }
}
