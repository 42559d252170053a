/*
 * Finishes the order screen once all per-shop shipping fee requests have completed. On success,
 * each fee is stored on its shop's first shop_info entry and added to the cart's delivery fee. The
 * shop list is then shown and the order view refreshed. On failure, the error type is mapped to a
 * message for a toast.
 */
package app.home.handlers.activity;

import android.text.TextUtils;

import com.dalteto.uushop.beans.OrderCommitRsp;
import com.dalteto.uushop.beans.OrderCommitShippingBean;
import com.dalteto.uushop.features.home.activity.OrderCommitActivity;

import app.net.CommonException;
import app.util.ToastUtils;

import com.google.gson.JsonParseException;

import io.reactivex.SingleObserver;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.HttpException;

public class ShippingFeeObserver implements SingleObserver {
    public final OrderCommitActivity activity;
    /**
     * Shops in the same order as the zipped requests, so fee i belongs to shop i.
     */
    public final List shops;

    public ShippingFeeObserver(OrderCommitActivity orderCommitActivity, List list) {
        this.activity = orderCommitActivity;
        this.shops = list;
    }

    @Override // io.reactivex.SingleObserver
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override // io.reactivex.SingleObserver
    public void onError(Throwable e) {
        OrderCommitActivity.dismissShippingLoadingOnFailure(this.activity);
        String message = null;
        // HTTP status 500 and above, 404 and 405 get fixed messages. Other status codes, other
        // exception types and empty messages fall back to a general network-error text.
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            if (code >= 500) {
                message = "呀，服务器出错了";
            } else if (code == 404) {
                message = "未找到指定资源";
            } else if (code == 405) {
                message = "请求方法不允许";
            }
        } else if (e instanceof CommonException) {
            message = ((CommonException) e).message;
        } else if (e instanceof JsonParseException) {
            message = "无法解析数据";
        }
        ToastUtils.showError(TextUtils.isEmpty(message) ? "呀，网络出了问题" : message);
    }

    // Stores each shop's fee and sums them up as the total delivery fee.
    @Override // io.reactivex.SingleObserver
    public void onSuccess(Object o) {
        List<OrderCommitShippingBean> list = (List) o;
        OrderCommitActivity.dismissShippingLoadingOnSuccess(this.activity);
        String totalFee = "0";
        for (int i = 0; i < list.size(); i++) {
            OrderCommitRsp.CartGoodsListBean.ShopBean.ShopInfoBean shopInfoBean = ((OrderCommitRsp.CartGoodsListBean.ShopBean) this.shops.get(i)).getShop_info().get(0);
            shopInfoBean.setFee(list.get(i).getFee());
            shopInfoBean.setFee_formated(list.get(i).getFee_formated());
            // Sums with BigDecimal parsed from the fee strings, so decimal fees add without float
            // rounding; for example, 5.00 plus 3.5 gives 8.50. A fee string that is not a number
            // makes the constructor throw.
            totalFee = new BigDecimal(totalFee).add(new BigDecimal(list.get(i).getFee())).toString();
        }
        this.activity.orderRsp.getCart_goods_list().setDeliveryFee(totalFee);
        this.activity.goodsAdapter.setNewInstance(this.shops);
        OrderCommitActivity.refreshOrderView(this.activity);
    }
}
