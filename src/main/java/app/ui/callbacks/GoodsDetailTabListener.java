/*
 * Forwards tab selections to the goods detail activity, passing the selected position unchanged to
 * setStatusBarHeight.
 */
package app.ui.callbacks;

import com.dalteto.uushop.features.common.activity.GoodsDetailActivity;

public final class GoodsDetailTabListener implements TabSelectionListener {
  public final GoodsDetailActivity activity;

  public GoodsDetailTabListener(GoodsDetailActivity activity) {
    this.activity = activity;
  }

  @Override public final void onTabSelected(int position) {
    activity.setStatusBarHeight(position);
  }
}
