/*
 * Dialog button handler that sends a confirmOrder request through ShopApiClient for the order at a
 * fixed list position, using the fragment's activity for the token. It routes the reply to
 * OrderConfirmCallback, which reloads the orders on success.
 */
package app.user.order.action;

import android.content.DialogInterface;

import com.dalteto.uushop.beans.FoundConfirmRst;
import com.dalteto.uushop.features.user.fragment.OrderFragment;

import app.net.ShopApiClient;
import app.util.RequestUtils;
import app.util.strings.StringHelper;

public class OrderCancelClickListener implements DialogInterface.OnClickListener {
    public final OrderFragment fragment;
    /**
     * Index into fragment.orders; it must still be in range when the button is pressed, or get
     * throws.
     */
    public final int position;

    public OrderCancelClickListener(OrderFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The order id is read when the button is pressed, from whatever orders holds at that
        // moment.
        String orderId = "" + fragment.orders.get(position).getOrder_id();
        FoundConfirmRst rst = new FoundConfirmRst(orderId, "0", "0");
        ShopApiClient.getInstance().service
                .confirmOrder(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), rst, 3, RequestUtils.getToken(fragment.activity))
                .compose(app.rx.RxUtils::applySchedulers)
                .subscribe(new OrderConfirmCallback(fragment));
    }
}
