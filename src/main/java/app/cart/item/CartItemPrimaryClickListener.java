/*
 * Forwards a click on a cart goods row to the adapter's CartItemActionListener with action code 1,
 * the row position captured at bind time and the row's quantity field; with no listener set, the
 * click does nothing.
 */
package app.cart.item;

import android.view.View;

public class CartItemPrimaryClickListener implements View.OnClickListener {
    public final CartItemAdapter adapter;
    public final int position;
    public final CartItemAdapter.CartItemHolder holder;

    public CartItemPrimaryClickListener(CartItemAdapter adapter, int position, CartItemAdapter.CartItemHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CartItemAdapter.CartItemActionListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onItemAction(view, this.position, 1, this.holder.numberInput);
        }
    }
}
