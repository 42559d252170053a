package app.ui.share;

import android.graphics.Bitmap;

import i.c.a.r.j.h_2;
import i.c.a.r.k.b;

/**
 * Puts the loaded background bitmap into the share layout's image view.
 */
public class BackgroundImageTarget extends h_2 {

  public final ShareDialogCallback holder;

  public BackgroundImageTarget(ShareDialogCallback holder) {
    this.holder = holder;
  }

  @Override public void c(Object res, b transition) {
    Bitmap resource = (Bitmap) res;
    holder.dialog.quanIcon.setImageBitmap(resource);
  }
}
