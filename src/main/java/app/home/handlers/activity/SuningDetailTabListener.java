/*
 * Passes each selected tab position on the shop detail screen straight to the activity's
 * applyTopInset.
 */
package app.home.handlers.activity;

import com.dalteto.uushop.features.home.activity.SuningShopDetailActivity;

import app.ui.callbacks.TabSelectionListener;

public final class SuningDetailTabListener implements TabSelectionListener {
    public final SuningShopDetailActivity activity;

    public SuningDetailTabListener(SuningShopDetailActivity suningShopDetailActivity) {
        this.activity = suningShopDetailActivity;
    }

    @Override
    public final void onTabSelected(int position) {
        this.activity.applyTopInset(position);
    }
}
