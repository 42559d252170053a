/*
 * Fills the address dialog's list from a network reply and marks as selected the address whose id
 * is stored under the "addressId" preference.
 */
package app.ui.share;

import android.text.TextUtils;

import com.dalteto.uushop.features.common.dialog.AddressDialog;

import app.net.callback.BaseListObserver;
import app.util.AppPrefs;
import app.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AddressListCallback extends BaseListObserver {

  public final AddressDialog dialog;

  public AddressListCallback(AddressDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void showError(Integer error, String errorMsg) {
    ToastUtils.showError(errorMsg);
  }

  @Override public void setDisposable(Disposable d) {
    dialog.disposable = d;
  }

  @Override public void handleData(Object o) {
    List data = (List) o;
    String string = AppPrefs.getString("addressId");
    // No stored id gives -1; a stored value that is not an integer makes parseInt throw.
    dialog.adapter.selectedId =
      TextUtils.isEmpty(string) ? -1 : Integer.parseInt(string);
    // The old list is cleared first, so a null or empty reply leaves the dialog with no addresses.
    dialog.addresses.clear();
    if (data != null && !data.isEmpty()) {
      dialog.addresses.addAll(data);
    }
    dialog.adapter.notifyDataSetChanged();
  }
}
