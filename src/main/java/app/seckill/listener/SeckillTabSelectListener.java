/*
 * Forwards each selected tab index to the goods detail activity, which adjusts its status bar
 * inset for that tab.
 */
package app.seckill.listener;

import com.dalteto.uushop.features.seckill.SeckillGoodsDetailActivity;

import app.ui.callbacks.TabSelectionListener;

public final class SeckillTabSelectListener implements TabSelectionListener {
    
    public final SeckillGoodsDetailActivity activity;

    public SeckillTabSelectListener(SeckillGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(final int index) {
        activity.applyStatusBarInset(index);
    }
}
