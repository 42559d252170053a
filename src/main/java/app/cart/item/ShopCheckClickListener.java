/*
 * Forwards a tap on a shop row in the cart to the shop adapter's listener as a shop-level event
 * with action 0, passing the shop position, title text and select icon; with no listener set, the
 * tap does nothing.
 */
package app.cart.item;

import android.view.View;

public class ShopCheckClickListener implements View.OnClickListener {
    public final CartShopAdapter adapter;
    public final int position;
    public final CartShopAdapter.CartShopHolder holder;

    public ShopCheckClickListener(CartShopAdapter adapter, int position, CartShopAdapter.CartShopHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CartShopAdapter.CartShopActionListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onShopAction(view, this.position, 1, 1, 0, this.holder.shopNameText,
                    this.holder.selectButton);
        }
    }
}
