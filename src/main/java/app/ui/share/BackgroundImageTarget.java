/*
 * Glide target that puts the loaded background bitmap into the share dialog's quanIcon view,
 * reaching the dialog through the callback that started the load.
 */
package app.ui.share;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class BackgroundImageTarget extends SimpleTarget {

  public final ShareDialogCallback holder;

  public BackgroundImageTarget(ShareDialogCallback holder) {
    this.holder = holder;
  }

  @Override public void onResourceReady(Object res, Transition transition) {
    Bitmap resource = (Bitmap) res;
    holder.dialog.quanIcon.setImageBitmap(resource);
  }
}
