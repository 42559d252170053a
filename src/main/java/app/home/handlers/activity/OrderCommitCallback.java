/*
 * Prepares the order confirmation screen from the order-commit reply, then fetches a shipping fee
 * for each shop. The reply is stored on the activity, the item count is summed over shops, and the
 * points and address sections are set up. Without a usable default address the goods list is shown
 * at once. With one, a shipping request is built per shop, all are zipped into one Single, and
 * ShippingFeeObserver receives the combined fee list to finish the screen.
 */
package app.home.handlers.activity;

import android.view.View;

import com.dalteto.uushop.beans.OrderCommitRsp;
import com.dalteto.uushop.beans.OrderCommitShippingRst;
import com.dalteto.uushop.features.home.activity.OrderCommitActivity;

import app.net.ShopApiClient;
import app.net.UuShopApi;
import app.net.callback.BaseRespObserver;
import app.rx.RxUtils;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class OrderCommitCallback extends BaseRespObserver {
    public final OrderCommitActivity activity;

    public OrderCommitCallback(OrderCommitActivity orderCommitActivity) {
        this.activity = orderCommitActivity;
    }

    @Override // app.net.callback.BaseRespObserver
    public void showError(Integer code, String message) {
        OrderCommitActivity.dismissLoadingOnFailure(this.activity);
        ToastUtils.showError(message);
    }

    @Override // app.net.callback.BaseRespObserver
    public void handleData(Object o) {
        OrderCommitRsp orderCommitRsp = (OrderCommitRsp) o;
        this.activity.orderRsp = orderCommitRsp;
        OrderCommitRsp.CartGoodsListBean cart_goods_list = this.activity.orderRsp.getCart_goods_list();
        List<OrderCommitRsp.CartGoodsListBean.ShopBean> list = cart_goods_list.getList();
        // The cart's item number is the sum of each shop's total number and is written back into
        // the reply. For example, shops with 2 and 3 items give 5.
        int number = 0;
        for (OrderCommitRsp.CartGoodsListBean.ShopBean shopBean : list) {
            number += shopBean.getTotal().getNumber();
        }
        cart_goods_list.setNumber(number);
        // A flag of 0 shows the points rows; any other value hides them.
        if (orderCommitRsp.getIs_show_points() == 0) {
            this.activity.pointsTitle.setVisibility(View.VISIBLE);
            this.activity.pointsValue.setVisibility(View.VISIBLE);
        } else {
            this.activity.pointsTitle.setVisibility(View.GONE);
            this.activity.pointsValue.setVisibility(View.GONE);
        }
        OrderCommitRsp.AddressBean default_address = this.activity.orderRsp.getDefault_address();
        // A missing address or an address id of 0 counts as no default address. Loading is
        // dismissed, a prompt replaces the address text, and the goods are shown without any
        // shipping requests.
        if (default_address == null || default_address.getAddress_id() == 0) {
            this.activity.dismissLoading();
            this.activity.addressTitle.setText("还没有默认地址，快去添加吧！");
            this.activity.addressDetail.setVisibility(View.GONE);
            this.activity.addressLayout.setVisibility(View.VISIBLE);
            this.activity.goodsAdapter.setNewInstance(list);
            OrderCommitActivity.refreshOrderView(this.activity);
            return;
        }
        this.activity.addressTitle.setText(String.format("%s   %s", default_address.getConsignee(), default_address.getMobile()));
        this.activity.addressDetail.setText(String.format("%s %s %s %s", default_address.getProvince(), default_address.getCity(), default_address.getDistrict(), default_address.getAddress()));
        this.activity.addressDetail.setVisibility(View.VISIBLE);
        this.activity.addressLayout.setVisibility(View.VISIBLE);

        // Request the shipping fee of every shop and combine the results once all have arrived.
        ArrayList shippingRequests = new ArrayList<>();
        UuShopApi api = ShopApiClient.getInstance().service;
        // The stored drp_id value, defaulting to 0, and the address id are both sent as strings.
        String drpId = StringHelper.appendStoredInt("drp_id", 0, new StringBuilder(), "");
        String addressId = "" + this.activity.orderRsp.getDefault_address().getAddress_id();
        List shops = this.activity.orderRsp.getCart_goods_list().getList();
        for (OrderCommitRsp.CartGoodsListBean.ShopBean shopBean : (List<OrderCommitRsp.CartGoodsListBean.ShopBean>) shops) {
            // Only the first shop_info entry of each shop supplies its shipping id and ru_id.
            // Every request carries the same cart ids and flow type from the activity.
            OrderCommitRsp.CartGoodsListBean.ShopBean.ShopInfoBean shopInfo = shopBean.getShop_info().get(0);
            shippingRequests.add(api.getFlowShipping(drpId,
                    new OrderCommitShippingRst(addressId, this.activity.cartIds, "" + shopInfo.getShipping_id(),
                            StringHelper.appendWithSuffix(new StringBuilder(), this.activity.flowType, ""), shopInfo.getRu_id(), 0),
                    3, RequestUtils.getAppInfo(this.activity)));
        }
        // Single.zip waits for every request and passes their results in request order to
        // zipShippingFees, so results line up with shops by index. If any request fails, the
        // observer's onError runs instead.
        Function<Object[], List> zipper = results -> OrderCommitActivity.zipShippingFees(shops, results);
        Single.zip(shippingRequests, zipper).compose(RxUtils::applySchedulers).subscribe(new ShippingFeeObserver(this.activity, shops));
    }
}
