/*
 * Fills the order detail screen from an OrderDetailBean. It shows the consignee and phone as
 * colored spans, the address, totals and fees, and it stores two values on the activity. It then
 * picks which action bars are visible and refills the goods list. Errors hide the loading
 * indicator and toast the message.
 */
package app.user.callback;

import android.view.View;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.OrderDetailBean;
import com.dalteto.uushop.features.user.activity.OrderDetailActivity;

import app.net.callback.BaseRespObserver;
import app.util.SpanTextBuilder;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

public class OrderDetailCallback extends BaseRespObserver<OrderDetailBean> {
    public OrderDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    public final OrderDetailActivity activity;

    @Override
    public void showError(Integer code, String msg) {
        OrderDetailActivity.hideLoadingOnLoadError(activity);
        ToastUtils.showToast(msg);
    }

    @Override
    public void handleData(OrderDetailBean orderDetailBean) {
        OrderDetailActivity.hideLoadingOnDetailLoaded(activity);
        // Each color is assigned right after its segment is appended. apply() then writes the
        // built text into tvName.
        SpanTextBuilder spanTextBuilder = SpanTextBuilder.from(activity.tvName);
        spanTextBuilder.append(orderDetailBean.getConsignee() + " ");
        spanTextBuilder.color = activity.getResources().getColor(R.color.black);
        spanTextBuilder.append(StringHelper.newBuilder(" ").append(orderDetailBean.getMobile()).toString());
        spanTextBuilder.color = activity.getResources().getColor(R.color.red_500);
        spanTextBuilder.apply();
        activity.tvAddr.setText(orderDetailBean.getAddress());
        // Builds text such as "共3件商品，合计：¥99.00" from a total number of 3 and a formatted total of
        // "¥99.00".
        activity.tvAll.setText(StringHelper.newBuilder("共").append(orderDetailBean.getTotal_number()).append("件商品，合计：").append(orderDetailBean.getTotal_amount_formated()).toString());
        activity.tvGoodsPrice.setText(orderDetailBean.getGoods_amount_formated());
        activity.tvKdPrice.setText(orderDetailBean.getShipping_fee_formated());
        activity.tvTicket.setText(orderDetailBean.getCoupons());
        activity.tvYfPrice.setText(orderDetailBean.getTotal_amount_formated());
        activity.tvJfDiscount.setText(orderDetailBean.getPay_points() + "");
        activity.tvSfPrice.setText(orderDetailBean.getTotal_amount_formated());
        activity.orderNo = orderDetailBean.getTotal_amount();
        activity.payType = orderDetailBean.getOrder_id();
        // There are three cases. When unpaid (pay_statuss 0), the order action bar shows and the
        // confirm bar hides. When paid with order_statuss 1, cancel, pay and both bars hide. When
        // paid with shipping_statuss 1, only the confirm bar shows. Any other combination leaves
        // the visibilities as they were.
        if ((orderDetailBean.getPay_statuss()) == 0) {
            activity.llOrderVisible.setVisibility(View.VISIBLE);
            activity.llSure.setVisibility(View.GONE);
        } else {
            if ((orderDetailBean.getOrder_statuss()) == 1) {
                activity.tvCancel.setVisibility(View.GONE);
                activity.tvPay.setVisibility(View.GONE);
                activity.llOrderVisible.setVisibility(View.GONE);
                activity.llSure.setVisibility(View.GONE);
            } else {
                if ((orderDetailBean.getShipping_statuss()) == 1) {
                    activity.llOrderVisible.setVisibility(View.GONE);
                    activity.llSure.setVisibility(View.VISIBLE);
                }
            }

        }
        // The goods list is refilled in place before the adapter is notified.
        activity.goodsList.clear();
        activity.goodsList.addAll(orderDetailBean.getGoods());
        activity.shopAdapter.notifyDataSetChanged();
    }
}
