/*
 * Handles the server reply to a cart-item delete request. The JSON body is parsed with Gson into a
 * CartDeleteBean, and a code of 0 makes the owning CartFragment reload its cart; an error only
 * shows its message as a toast.
 */
package app.cart;

import com.dalteto.uushop.beans.CartDeleteBean;
import com.dalteto.uushop.features.cart.CartFragment;

import app.net.callback.BaseStringObserver;
import app.util.ToastUtils;

import com.google.gson.Gson;

public class CartDeleteCallback extends BaseStringObserver {
    public final CartFragment fragment;

    public CartDeleteCallback(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleData(String str) {
        CartDeleteBean cartDeleteBean = new Gson().fromJson(str, CartDeleteBean.class);
        // Any non-zero code is dropped without feedback, and the cart on screen stays as it was.
        if (cartDeleteBean.getCode() == 0) {
            this.fragment.loadCart();
        }
    }

    @Override
    public void showError(Integer num, String str) {
        ToastUtils.show(str);
    }
}
