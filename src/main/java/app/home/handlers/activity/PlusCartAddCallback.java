/*
 * Handles the add-to-cart result on the plus screen. On success it closes the loading state and
 * opens order submission for the item and quantity stored when the request was made; on error it
 * closes the loading state and shows the message.
 */
package app.home.handlers.activity;

import com.dalteto.uushop.beans.CartAddRsp;
import com.dalteto.uushop.beans.PlusGoodsRsp;
import com.dalteto.uushop.features.home.activity.OrderCommitActivity;
import com.dalteto.uushop.features.home.activity.PlusActivity;

import app.common.GsonHolder;
import app.net.callback.BaseDataObserver;
import app.util.ToastUtils;

public class PlusCartAddCallback extends BaseDataObserver {
    public final PlusActivity activity;
    /**
     * Captured at construction so the success path knows which goods and how many were added,
     * since the response itself is not read for them.
     */
    public final PlusGoodsRsp.GoodsBean goodsBean;
    public final int quantity;

    public PlusCartAddCallback(PlusActivity activity, PlusGoodsRsp.GoodsBean goodsBean, int quantity){
        this.activity=activity;
        this.goodsBean=goodsBean;
        this.quantity=quantity;
    }

    @Override
    public void handleData(Object o) {
        CartAddRsp rsp = (CartAddRsp) o;
        PlusActivity.dismissLoadingOnCartSuccess(activity);
        // Opens order submission for this goods id and quantity; the remaining arguments are fixed
        // values, not taken from the response.
        OrderCommitActivity.start(activity, "0", goodsBean.getGoods_id(), quantity, GsonHolder.parse("0"),Integer.parseInt("0"));
    }
    @Override
    public void showError(Integer code, String error) {
        PlusActivity.dismissLoadingOnCartError(activity);
        ToastUtils.show(error);
    }

}
