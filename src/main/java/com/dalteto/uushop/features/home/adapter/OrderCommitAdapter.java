/*
 * Binds one row per shop on the order confirmation list: the shop name, the shipping method and
 * fee, a count-and-total line, a nested list of that shop's goods and a remark box. Remarks live
 * in the remarks SparseArray rather than in the views, so they survive recycling and are written
 * back on each bind. Only the focused box has remarkWatcher attached.
 */
package com.dalteto.uushop.features.home.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.OrderCommitRsp;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.tour.TourLineDetailActivity;
import app.util.AppContext;
import app.util.SpanTextBuilder;

import java.util.List;

public class OrderCommitAdapter extends BaseQuickAdapter<OrderCommitRsp.CartGoodsListBean.ShopBean, BaseViewHolder> {

    public Context context;
    public SpanTextBuilder spanBuilder;
    /**
     * Remark text per shop row, keyed by adapter position minus one, so the row at position 1
     * stores under key 0.
     */
    public SparseArray<String> remarks = new SparseArray<>();
    /**
     * Key of the remark box that has focus, or -1 when none; remarkWatcher writes only while it is
     * set.
     */
    public int focusedPosition = -1;

    public String orderType;

    public OrderCommitAdapter(Context context, String orderType) {
        super(R.layout.item_order_commit);
        this.context = context;
        this.orderType = orderType;
        spanBuilder = new SpanTextBuilder();
    }

    @Override
    public void convert(BaseViewHolder helper, OrderCommitRsp.CartGoodsListBean.ShopBean item) {
        final int position = helper.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;

        OrderCommitRsp.CartGoodsListBean.ShopBean.TotalBean total = item.getTotal();
        // Both shop_info and shop_list need at least one entry, because their first elements
        // supply the shipping details and the shop name.
        OrderCommitRsp.CartGoodsListBean.ShopBean.ShopInfoBean shopInfoBean
                = item.getShop_info().get(0);

        List<OrderCommitRsp.CartGoodsListBean.ShopBean.ShopGoodsBean> shopGoodsList
                = item.getShop_list();
        spanBuilder.reset();
        BaseViewHolder shopHolder = helper.setText(R.id.tv_shop, shopGoodsList.get(0).getShop_name())
                .setText(R.id.tv_delivery, shopInfoBean.getShipping_name())
                .setText(R.id.tv_delivery_fee, "+ ¥" + shopInfoBean.getFee_formated());
        // For number 3 and price_formated "¥120.00" the line reads "共3件商品，合计：¥120.00", with the
        // primary colour set after the price append.
        spanBuilder.apply();
        spanBuilder.type = 0;
        spanBuilder.text = "共";
        spanBuilder.append(total.getNumber() + "");
        spanBuilder.apply();
        spanBuilder.type = 0;
        spanBuilder.text = "件商品，合计：";
        spanBuilder.append(total.getPrice_formated());
        spanBuilder.foregroundColor = ContextCompat.getColor(AppContext.getContext(),
                R.color.colorPrimary);
        shopHolder.setText(R.id.tv_total, spanBuilder.create());
        RecyclerView recyclerView = helper.getView(R.id.rv_goods);
        OrderCommitGoodsAdapter adapter;
        // A recycled row keeps its nested adapter, so only the first bind creates the layout
        // manager and the adapter; later binds swap in this shop's goods.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new OrderCommitGoodsAdapter(context, shopGoodsList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (OrderCommitGoodsAdapter) recyclerView.getAdapter();
            adapter.setNewInstance(shopGoodsList);
        }
        // Reassigned on every bind, so a click reads goods ids from this shop's list and not from
        // one captured on an earlier bind.
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            if (orderType.equals("10")) {   // 行程订单
                TourLineDetailActivity.launch(context, shopGoodsList.get(position1).getGoods_id() + "");
            } else
                GoodsDetailActivity.start(context, shopGoodsList.get(position1).getGoods_id() + "");
        });

        EditText editText = helper.getView(R.id.et_remarks);
        // An absent key returns null from the SparseArray, which leaves the box empty; the tag
        // carries the key for focusListener.
        editText.setText(remarks.get(position - 1));
        editText.setTag(position - 1);
        editText.setOnFocusChangeListener(focusListener);
    }

    public TextWatcher remarkWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (focusedPosition != -1) {
                remarks.put(focusedPosition, s.toString());
            }
        }
    };

    public View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
        // A focused box with an Integer tag becomes the target and gets the watcher. Losing focus
        // resets the target to -1 and removes the watcher, so a later setText during rebinding
        // records nothing.
        if (v.getTag() instanceof Integer && hasFocus) {
            focusedPosition = (Integer) v.getTag();
            ((EditText) v).addTextChangedListener(remarkWatcher);
        } else {
            focusedPosition = -1;
            ((EditText) v).removeTextChangedListener(remarkWatcher);
        }
    };

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        // Clearing focus on detach fires focusListener, which removes the watcher before the view
        // can be rebound to another shop.
        super.onViewDetachedFromWindow(holder);
        EditText editText = (EditText) holder.getViewOrNull(R.id.et_remarks);
        if (editText != null && editText.isFocused()) {
            editText.clearFocus();
        }
    }
}
