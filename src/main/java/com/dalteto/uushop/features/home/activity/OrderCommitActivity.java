package com.dalteto.uushop.features.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.dalteto.uushop.beans.BaseResp;
import com.dalteto.uushop.beans.CommitOrderRst;
import com.dalteto.uushop.beans.OrderCommitRsp;
import com.dalteto.uushop.beans.OrderCommitRst;
import com.dalteto.uushop.beans.OrderCommitShippingBean;
import com.dalteto.uushop.features.home.adapter.OrderCommitAdapter;
import com.dalteto.uushop.features.user.activity.AddressActivity;

import app.home.handlers.activity.OrderCommitCallback;
import app.home.handlers.activity.CommitOrderCallback;
import app.net.CommonException;
import app.net.ShopApiClient;
import app.rx.RxUtils;
import app.util.RequestUtils;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单: loads the order (flow), the shipping fee of every shop, lets the user choose the address
 * and the points deduction, and commits the order (flow/down) before opening the pay screen.
 */
public class OrderCommitActivity extends BaseActivity {

    public TextView addressTitle;
    public TextView addressDetail;
    public View addressLayout;
    public TextView pointsTitle;
    public CheckBox pointsValue;
    public TextView tvTotal;
    public OrderCommitAdapter goodsAdapter;
    public OrderCommitRsp orderRsp;
    /**
     * cartIds is the flow_type ("0" goods, "7" seller goods, "10" tour) and flowType the rec_type
     * (0 cart, 10 buy now) the order was started with.
     */
    public String cartIds;
    public int flowType;
    /**
     * The amount to pay as shown here; it goes to the pay screen together with the new order id.
     */
    public String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_commit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cartIds = getIntent().getStringExtra("flow_type");
        flowType = getIntent().getIntExtra("rec_type", 0);
        addressTitle = findViewById(R.id.tv_address_title);
        addressDetail = findViewById(R.id.tv_address_detail);
        addressLayout = findViewById(R.id.ll_address);
        pointsTitle = findViewById(R.id.tv_points_title);
        pointsValue = findViewById(R.id.cb_points);
        tvTotal = findViewById(R.id.tv_total);
        RecyclerView rvOrder = findViewById(R.id.rv_order);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new OrderCommitAdapter(this, cartIds);
        rvOrder.setAdapter(goodsAdapter);
        // The adapter keys the remarks by position - 1: the address block is its header.
        ((ViewGroup) addressLayout.getParent()).removeView(addressLayout);
        goodsAdapter.addHeaderView(addressLayout);
        // Choosing an address makes it the default, so the order is loaded again on return.
        addressLayout.setOnClickListener(v -> AddressActivity.startForChoose(this));
        pointsValue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (orderRsp != null) refreshOrderView(this);
        });
        findViewById(R.id.tv_commit).setOnClickListener(v -> commitOrder());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadOrder();
    }

    public final void loadOrder() {
        showLoading();
        ShopApiClient.getInstance().service.getFlow(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                new CommitOrderRst(cartIds, "" + flowType), 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new OrderCommitCallback(this));
    }

    public final void commitOrder() {
        if (orderRsp == null || isFastClick()) return;
        OrderCommitRsp.AddressBean address = orderRsp.getDefault_address();
        if (address == null || address.getAddress_id() == 0) {
            ToastUtils.show("请先添加收货地址");
            return;
        }
        OrderCommitRst rst = new OrderCommitRst();
        rst.setConsignee("" + address.getAddress_id());
        rst.setFlow_type(Integer.parseInt(cartIds));
        rst.setRec_type("" + flowType);
        rst.setPay_points(pointsValue.isChecked() ? "" + orderRsp.getCart_goods_list().getAmount_jf() : "0");
        // One shipping choice and one remark per shop; remarks are kept by row position.
        List<OrderCommitRst.ShippingBean> shipping = new ArrayList<>();
        List<OrderCommitRst.PostscriptBean> postscript = new ArrayList<>();
        List<OrderCommitRsp.CartGoodsListBean.ShopBean> shops = orderRsp.getCart_goods_list().getList();
        for (int i = 0; i < shops.size(); i++) {
            OrderCommitRsp.CartGoodsListBean.ShopBean.ShopInfoBean shopInfo = shops.get(i).getShop_info().get(0);
            OrderCommitRst.ShippingBean shippingBean = new OrderCommitRst.ShippingBean();
            shippingBean.setRu_id(shopInfo.getRu_id());
            shippingBean.setShipping_id("" + shopInfo.getShipping_id());
            shipping.add(shippingBean);
            OrderCommitRst.PostscriptBean postscriptBean = new OrderCommitRst.PostscriptBean();
            postscriptBean.setRu_id(shopInfo.getRu_id());
            postscriptBean.setContent(goodsAdapter.remarks.get(i, ""));
            postscript.add(postscriptBean);
        }
        rst.setShipping(shipping);
        rst.setPostscript(postscript);
        showLoading();
        ShopApiClient.getInstance().service.getFlowDown(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""),
                rst, 3, RequestUtils.getToken(this))
                .compose(RxUtils::applySchedulers)
                .subscribe(new CommitOrderCallback(this));
    }

    /**
     * Shows the total: goods (or their cash part when points are used) plus the summed shipping fees.
     */
    public static void refreshOrderView(OrderCommitActivity activity) {
        OrderCommitRsp.CartGoodsListBean goods = activity.orderRsp.getCart_goods_list();
        boolean usePoints = activity.pointsValue.isChecked();
        activity.pointsValue.setText("使用" + goods.getAmount_jf() + "积分");
        BigDecimal goodsMoney = new BigDecimal(usePoints ? "" + goods.getAmount_money() : goods.getOrder_total());
        activity.orderId = goodsMoney.add(new BigDecimal(goods.getDeliveryFee())).toString();
        activity.tvTotal.setText("共" + goods.getNumber() + "件，运费¥" + goods.getDeliveryFee() + "，合计：¥" + activity.orderId
                + (usePoints ? "+" + goods.getAmount_jf() + "积分" : ""));
    }

    /**
     * Unpacks the shipping replies in shop order; a reply with a non-zero code fails the whole set.
     */
    public static List<OrderCommitShippingBean> zipShippingFees(List shops, Object[] results) {
        List<OrderCommitShippingBean> fees = new ArrayList<>();
        for (Object result : results) {
            BaseResp<OrderCommitShippingBean> resp = (BaseResp<OrderCommitShippingBean>) result;
            if (resp.getCode() != 0) throw new CommonException(resp.getCode(), resp.getMsg());
            fees.add(resp.getData());
        }
        return fees;
    }

    public static void dismissLoadingOnFailure(OrderCommitActivity activity) {
        activity.dismissLoading();
    }

    public static void dismissShippingLoadingOnFailure(OrderCommitActivity activity) {
        activity.dismissLoading();
    }

    public static void dismissShippingLoadingOnSuccess(OrderCommitActivity activity) {
        activity.dismissLoading();
    }

    public static void onCommitSuccess(OrderCommitActivity activity) {
        activity.dismissLoading();
    }

    public static void onCommitFailed(OrderCommitActivity activity) {
        activity.dismissLoading();
    }

    /**
     * flowType is the flow_type ("0", "7" or "10") and recType the rec_type (0 cart, 10 buy now).
     * The goods, its attributes and the seller are already in the cart line the caller added.
     */
    public static void start(Context context, String flowType, String goodsId, int recType, String attrIds, int sellerId) {
        Intent intent = new Intent(context, OrderCommitActivity.class);
        intent.putExtra("flow_type", flowType);
        intent.putExtra("rec_type", recType);
        context.startActivity(intent);
    }
}
