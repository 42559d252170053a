/*
 * Shows the cart grouped by shop: each outer list entry is one shop's goods, and its row nests a
 * RecyclerView driven by CartItemAdapter. Item events from the nested adapter, a tap on the shop's
 * select icon and a tap on the shop row all reach one CartShopActionListener, tagged with the shop
 * position, a type (1 for shop-level, 2 for item-level) and an action code.
 */
package app.cart.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.CartBean;

import java.util.List;

public class CartShopAdapter extends RecyclerView.Adapter<CartShopAdapter.CartShopHolder> {
    /**
     * Set by the owner after construction; each forwarding path checks it for null first.
     */
    public CartShopActionListener listener;
    public Context context;
    /**
     * Each inner list holds one shop's goods, and the shop name is read from those beans.
     */
    public List<List<CartBean.CartListBean>> shopList;

    @Override
    public int getItemCount() {
        return this.shopList.size();
    }

    public CartShopAdapter(Context context2, List<List<CartBean.CartListBean>> list, TextView textView) {
        this.context = context2;
        this.shopList = list;
    }

    @Override
    public void onBindViewHolder(CartShopHolder cartShopHolder, final int i) {
        // A new layout manager is set on every bind, including binds of recycled holders.
        cartShopHolder.goodsRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        List<CartBean.CartListBean> list = this.shopList.get(i);
        // Each pass sets the title and a new adapter over the whole group, so only the last pass
        // counts. For three goods, the title is the third bean's shop_name and the third adapter
        // is the one left shown. An empty group skips the loop and leaves a recycled holder's old
        // title and adapter in place.
        for (int i2 = 0; i2 < list.size(); i2++) {
            cartShopHolder.shopNameText.setText((list.get(i2).getShop_name()));
            final CartItemAdapter cartItemAdapter = new CartItemAdapter(this.context, list, cartShopHolder.selectButton);
            cartShopHolder.goodsRecycler.setAdapter(cartItemAdapter);
            // Item events are passed up as type 2 with this shop's position i, the item's position
            // and action, its quantity field and this shop's select icon.
            cartItemAdapter.listener = (view, itemPosition, action, numberView) -> {
                CartShopActionListener shopListener = CartShopAdapter.this.listener;
                if (shopListener != null) {
                    shopListener.onShopAction(view, i, itemPosition, 2, action, numberView,
                            cartShopHolder.selectButton);
                }
            };
        }
        // Flips the icon's selected state before reporting, so the listener reads the new state
        // from the ImageView. The report is type 1 and action 1, with 1 in the item slot and the
        // shop title as the TextView.
        cartShopHolder.selectButton.setOnClickListener(view -> {
            ImageView imageView = cartShopHolder.selectButton;
            imageView.setSelected(!imageView.isSelected());
            cartShopHolder.selectButton.isSelected();
            CartShopActionListener shopListener = CartShopAdapter.this.listener;
            if (shopListener != null) {
                shopListener.onShopAction(view, i, 1, 1, 1,
                        cartShopHolder.shopNameText, cartShopHolder.selectButton);
            }
        });
        // A tap on the shop row reports the same as the icon but with action 0, and it leaves the
        // selection state alone.
        cartShopHolder.itemLayout.setOnClickListener(new ShopCheckClickListener(this, i, cartShopHolder));
    }

    @Override
    public CartShopHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_cart_list, viewGroup, false);
        return new CartShopHolder(inflate);
    }

    public class CartShopHolder extends RecyclerView.ViewHolder {
        public RecyclerView goodsRecycler;
        public TextView shopNameText;
        public LinearLayout itemLayout;
        public final ImageView selectButton;

        public CartShopHolder(View view) {
            super(view);
            this.goodsRecycler = (RecyclerView) view.findViewById(R.id.rv_cart_list);
            // The title id comes from the cn.smssdk.gui R class, not the app's own, so
            // item_cart_list must contain a view with that id.
            this.shopNameText = ((TextView) view.findViewById(cn.smssdk.gui.R.id.tv_title));
            this.itemLayout = ((LinearLayout) view.findViewById(R.id.cart_list1_lin));
            this.selectButton = ((ImageView) view.findViewById(R.id.m_safety_box));
        }
    }

    /**
     * type tells shop-level (1) from item-level (2) events. For item events, action is the nested
     * adapter's code; for shop events, 1 means the select icon and 0 the row.
     */
    public interface CartShopActionListener {
        void onShopAction(View view, int shopPosition, int itemPosition, int type, int action, TextView editText, ImageView checkBox);
    }

}
