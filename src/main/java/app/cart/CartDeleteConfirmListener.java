/*
 * Runs when the user confirms deleting one cart entry in a dialog. It looks up that entry's rec_id
 * in the fragment's grouped cart list, wraps it in a DetailRst and sends a delete request whose
 * reply CartDeleteCallback handles.
 */
package app.cart;

import android.content.DialogInterface;

import com.dalteto.uushop.beans.DetailRst;
import com.dalteto.uushop.features.cart.CartFragment;

import app.net.ShopApiClient;
import app.util.RequestUtils;

import app.rx.RxUtils;

import app.util.strings.StringHelper;

public class CartDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final CartFragment fragment;
    public final int groupPosition;
    public final int childPosition;

    public CartDeleteConfirmListener(CartFragment fragment, int groupPosition, int childPosition) {
        this.fragment = fragment;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, final int i) {
        // The group and child indices were fixed when the dialog was built, so the cart list must
        // not have shrunk since then, or get() throws IndexOutOfBoundsException.
        CartFragment fragment = this.fragment;
        StringBuilder sb = StringHelper.newBuilder("");
        sb.append(
                fragment.cartGroups.get(this.groupPosition)
                        .get(this.childPosition)
                        .getRec_id());
        DetailRst detailRst = new DetailRst(sb.toString());
        // The request carries a keyed drp_id of 0, the value 3 and the token read from the
        // fragment's activity, and RxUtils.applySchedulers runs it before the callback subscribes.
        ShopApiClient.getInstance()
                .service
                .deleteCart(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), detailRst, 3, RequestUtils.getToken(fragment.activity))
                .compose(RxUtils::applySchedulers)
                .subscribe(new CartDeleteCallback(fragment));
    }
}
