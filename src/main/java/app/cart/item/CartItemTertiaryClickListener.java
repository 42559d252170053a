/*
 * Forwards a click on a cart row's add button to the adapter's CartItemActionListener with action
 * code 3, the bound position and the quantity field; with no listener set, the click does nothing.
 */
package app.cart.item;

import android.view.View;

public class CartItemTertiaryClickListener implements View.OnClickListener {
    public final CartItemAdapter adapter;
    public final int position;
    public final CartItemAdapter.CartItemHolder holder;

    public CartItemTertiaryClickListener(CartItemAdapter adapter, int position, CartItemAdapter.CartItemHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CartItemAdapter.CartItemActionListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onItemAction(view, this.position, 3, this.holder.numberInput);
        }
    }
}
