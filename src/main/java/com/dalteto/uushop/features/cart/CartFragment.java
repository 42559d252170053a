/*
 * Shows the shopping cart as grouped item lists with a grid of recommended goods below. loadCart
 * fetches the cart and refills cartGroups and bestGoods in place, then sets the total, surcharge
 * and checkout labels, or shows the empty layout. Quantity changes come through the cart adapter's
 * listener. The new count is shown at once and sent via updateGoodsNumber, which reloads the whole
 * cart once the server answers. goodsNumber is a scratch field shared by the listener and
 * updateTotal. updateTotal recomputes the totals locally from every item in cartGroups.
 */
package com.dalteto.uushop.features.cart;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CartBean;
import com.dalteto.uushop.beans.CartDeleteBean;
import com.dalteto.uushop.beans.UpdateCartRst;
import com.dalteto.uushop.beans.event.JumpMainEvent;
import com.dalteto.uushop.features.cart.adapter.CartLikeAdapter;
import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;
import com.dalteto.uushop.features.home.activity.OrderCommitActivity;
import com.dalteto.uushop.features.main.MainActivity;

import app.base.LazyVisibleFragment;
import app.cart.CartDeleteConfirmListener;
import app.cart.item.CartShopAdapter;
import app.net.ShopApiClient;
import app.net.callback.BaseRespObserver;
import app.net.callback.BaseStringObserver;
import app.util.RequestUtils;
import app.util.SpanTextBuilder;
import app.util.ToastUtils;
import app.util.strings.StringHelper;

import app.rx.RxUtils;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

// com.dalteto.uushop.features.cart.CartFragment
public class CartFragment extends LazyVisibleFragment {
    /**
     * Bound by the generated binding class; null before binding and after unbind.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_toolbar)
    public RelativeLayout rlToolbar;
    @BindView(R.id.cart_list)
    public RecyclerView cartList;
    @BindView(R.id.cart_heji)
    public TextView cartHeji;
    @BindView(R.id.tv_plus)
    public TextView tvPlus;
    @BindView(R.id.cart_jiesuan)
    public TextView cartJiesuan;
    @BindView(R.id.cart_botton)
    public LinearLayout cartBotton;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.empty_view)
    public ConstraintLayout emptyView;
    @BindView(R.id.tv_empty_shop)
    public TextView tvEmptyShop;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    @BindView(R.id.rv_like)
    public RecyclerView rvLike;

    @BindView(R.id.view_space)
    public View viewSpace;
    /**
     * Outer list holds groups and each inner list holds cart items; the adapter is built over this
     * same instance, so loadCart refills it in place.
     */
    public List<List<CartBean.CartListBean>> cartGroups;
    public CartShopAdapter cartAdapter;
    public CartLikeAdapter likeAdapter;
    public List<CartBean.BestGoodsBean> bestGoods;
    /**
     * Scratch count overwritten by the quantity handlers and by updateTotal; it carries no value
     * between calls.
     */
    public int goodsNumber = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        rlToolbar.setBackgroundColor(Color.TRANSPARENT);
        tvTitle.setText("购物车");

        // As a tab inside MainActivity there is nowhere to go back to, so the back arrow is hidden
        // there only.
        if (activity instanceof MainActivity) {
            ivLeft.setVisibility(View.GONE);
        }

        // The toolbar is transparent, so the spacer is resized to the status bar height to keep
        // content below it.
        getStatusBarHeight(height -> {
            ViewGroup.LayoutParams layoutParams = viewSpace.getLayoutParams();
            layoutParams.height = height;
            viewSpace.setLayoutParams(layoutParams);
        });

        cartGroups = new ArrayList<>();
        cartList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets the total TextView as well as the data, so it can write to cartHeji
        // itself.
        cartAdapter = new CartShopAdapter(activity, cartGroups, cartHeji);
        cartList.setAdapter(cartAdapter);

        bestGoods = new ArrayList<>();
        likeAdapter = new CartLikeAdapter(getContext(), bestGoods);
        // Recommended goods are laid out two per row.
        rvLike.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvLike.setAdapter(likeAdapter);


        //结算
        cartJiesuan.setOnClickListener(v -> {
            // Checkout passes only constant arguments; nothing from cartGroups is sent from this
            // click.
            OrderCommitActivity.start(activity, "0", "", 0, "", 0);
        });

        likeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The numeric goods id is turned into a String by concatenation before being
                // passed to the detail screen.
                GoodsDetailActivity.start(activity, bestGoods.get(position).getGoods_id() + "");
            }
        });
        // type 1 is a group row and type 2 an item row; for items, action 2 deletes, 3 adds one
        // and 4 removes one. btnAdd is the view that shows the count.
        cartAdapter.listener = (v, groupPosition, childPosition, type, action, btnAdd, conbtnSubtractunt) -> {
            if (type == 1) {
                //group item
                if (action == 1) {
                    boolean currentState = conbtnSubtractunt.isSelected();

                    List<CartBean.CartListBean> cartListBeans = cartGroups.get(groupPosition);

                    // A group tap only redraws the list and recomputes totals from cartGroups; it
                    // makes no server call.
                    cartAdapter.notifyDataSetChanged();

                    updateTotal();
                }

            } else if (type == 2) {
                //child item
                if (action == 1) {

                } else if (action == 2) {
                    //删除操作

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                    // Deletion happens only if the user confirms; CartDeleteConfirmListener gets
                    // this fragment and both positions, and "取消" just closes the dialog.
                    builder.setMessage("是否删除该商品").setPositiveButton("确定",
                            new CartDeleteConfirmListener(this, groupPosition, childPosition)).setNegativeButton("取消", null).show();

                } else if (action == 3) {
                    //添加
                    goodsNumber = cartGroups.get(groupPosition).get(childPosition).getGoods_number();
                    // Example: a stored count of 2 becomes 3, and 3 is shown right away, before
                    // the server replies; the reload after the update then shows the server's
                    // number.
                    goodsNumber++;
                    btnAdd.setText(goodsNumber + "");

                    updateGoodsNumber(cartGroups.get(groupPosition).get(childPosition).getRec_id() + "", goodsNumber);
                } else if (action == 4) {
                    //减
                    int oldNumber = cartGroups.get(groupPosition).get(childPosition).getGoods_number();

                    goodsNumber = oldNumber;
                    // The lower bound is 1: at 1 a toast is shown and no request is sent.
                    if (oldNumber == 1) {
                        ToastUtils.show("商品数量最少有1条");
                        return;
                    }
                    // Example: 3 becomes 2, is shown at once and is sent for this rec_id.
                    oldNumber--;
                    goodsNumber = oldNumber;
                    btnAdd.setText(goodsNumber + "");// 动态设置数量
                    updateGoodsNumber(cartGroups.get(groupPosition).get(childPosition).getRec_id() + "", goodsNumber);

                }
            }
        };

        tvEmptyShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpMainEvent event = new JumpMainEvent();
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Shows the loading indicator and fetches the cart; each success or error path dismisses it or
     * shows the error view.
     */
    public void loadCart() {
        showLoading();
        ShopApiClient.getInstance().service.getCart(StringHelper.appendKeyed("drp_id", 0,
                new StringBuilder(), ""), 3,
                RequestUtils.getToken(activity)).compose(RxUtils::applySchedulers).subscribe(new BaseRespObserver() {

            @Override
            public void showError(Integer code, String msg) {
                // On a request error the empty view shows the no_content image and the server's
                // message.
                dismissLoading();
                ivEmpty.setImageResource(R.drawable.no_content);
                tvEmpty.setText(msg);
                emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void handleData(Object o) {
                CartBean cartBean = (CartBean) o;
                dismissLoading();

                // A null or empty cart_list counts as an empty cart: the list and bottom bar are
                // hidden and every label is set to zero.
                if (cartBean.getCart_list() == null || cartBean.getCart_list().size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    cartList.setVisibility(View.GONE);
                    cartBotton.setVisibility(View.GONE);
                    cartHeji.setText("合计:￥0");
                    cartJiesuan.setText("结算(0)");
                    // tvPlus is rebuilt piece by piece: a red "0" followed by "元", and create()
                    // puts the finished text into the view.
                    SpanTextBuilder spanBuilder = SpanTextBuilder.with(tvPlus);
                    spanBuilder.apply();
                    spanBuilder.type = 0;
                    spanBuilder.text = "0";
                    spanBuilder.foregroundColor = Color.RED;
                    spanBuilder.apply();
                    spanBuilder.type = 0;
                    spanBuilder.text = "元";
                    // "元"字符显示为黑色
                    spanBuilder.foregroundColor = Color.parseColor("#292929");
                    spanBuilder.create();


                } else {
                    llEmpty.setVisibility(View.GONE);
                    cartList.setVisibility(View.VISIBLE);
                    cartBotton.setVisibility(View.VISIBLE);

                    // Clearing and refilling the same list keeps the adapter's reference valid;
                    // notifyDataSetChanged then redraws every row.
                    cartGroups.clear();
                    cartGroups.addAll(cartBean.getCart_list());
                    cartAdapter.notifyDataSetChanged();
                    //总价
                    cartHeji.setText(StringHelper.newBuilder("合计:").append(cartBean.getTotal().getGoods_price_formated()).toString());
                    //加价购
                    SpanTextBuilder spanBuilder = SpanTextBuilder.with(tvPlus);
                    // The plus_price amount is turned into a string and drawn in red, followed by
                    // "元", as in the empty-cart branch.
                    spanBuilder.append("" + cartBean.getTotal().getPlus_price());
                    spanBuilder.foregroundColor = Color.RED;
                    spanBuilder.apply();
                    spanBuilder.type = 0;
                    spanBuilder.text = "元";
                    // "元"字符显示为黑色
                    spanBuilder.foregroundColor = Color.parseColor("#292929");
                    spanBuilder.create();


                    // The checkout count comes from the server's real_goods_count, not from a
                    // local sum.
                    cartJiesuan.setText(StringHelper.newBuilder("结算(").append(cartBean.getTotal().getReal_goods_count()).append(")").toString());
                }

                // Recommended goods are refreshed in both branches, so they show even when the
                // cart is empty.
                bestGoods.clear();
                bestGoods.addAll(cartBean.getBest_goods());
                likeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 修改商品数量
     *
     * @param recid//数据库ID
     * @param goodsNum//商品数量
     */
    public final void updateGoodsNumber(String recid, int goodsNum) {
        // The body holds only the rec_id and the new count; the server response decides what is
        // shown next.
        UpdateCartRst updateCartRst = new UpdateCartRst(recid, goodsNum);
        ShopApiClient.getInstance().service.updateCart(StringHelper.appendKeyed("drp_id", 0,
                new StringBuilder(), ""), updateCartRst,
                3, RequestUtils.getToken(activity)).compose(RxUtils::applySchedulers).subscribe(new BaseStringObserver() {

            @Override
            public void handleData(String data) {
                Gson gson = new Gson();
                CartDeleteBean cartDeleteBean = gson.fromJson(data, CartDeleteBean.class);
                // A code of 0 means success; any other code shows a toast. Both paths reload the
                // cart, so the shown quantity goes back to the server's value.
                if (cartDeleteBean.getCode() == 0) {
                    loadCart();
                } else {
                    ToastUtils.show("修改失败");
                    loadCart();
                }
            }

            @Override
            public void showError(Integer code, String msg) {
                // On a transport error only a toast appears; the count already written to btnAdd
                // stays until the next loadCart.
                ToastUtils.show(msg);
            }
        });
    }


    @Override
    public void lazyLoad() {
        // Each time the fragment becomes visible, the whole cart is fetched again.
        loadCart();
    }

    /**
     * Adds up price × quantity for every item in every group, and the checkout count is the sum of
     * quantities. Example: items priced "12.50" ×2 and "3" ×1 give 28.0 and a count of 3. A price
     * string that is not numeric makes Double.parseDouble throw NumberFormatException.
     */
    public final void updateTotal() {
        double sumPrice = 0;
        int cartChooseCount = 0;

        //遍历设置里面的所有值

        for (int i = 0; i < cartGroups.size(); i++) {
            List<CartBean.CartListBean> cartListBeans = cartGroups.get(i);
            for (int j = 0; j < cartListBeans.size(); j++) {
                String jiage = cartListBeans.get(j).getGoods_price();
                // This overwrites the shared goodsNumber, so after the loop it holds the last
                // item's quantity.
                goodsNumber = cartListBeans.get(j).getGoods_number();
                double sumPrice1 = Double.parseDouble(jiage);
                cartChooseCount += goodsNumber;
                sumPrice += goodsNumber * sumPrice1;

                cartListBeans.get(j).getGoods_id();
                cartListBeans.get(j).getX_money();
            }
        }

        //格式化成两位小数
        DecimalFormat df = new DecimalFormat("0.00");
        // The "0.00" pattern always gives two decimals, so 28.0 is shown as "28.00".
        String sumPriceStr = df.format(sumPrice);
        cartHeji.setText("合计:" + "￥" + sumPriceStr);
        cartJiesuan.setText("结算(" + cartChooseCount + ")");
    }
}
