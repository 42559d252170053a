/*
 * Refreshes the seckill countdown whenever a tab becomes selected, by passing the owner's activity
 * to SeckillActivity.updateCountdown. Reselecting or leaving a tab does nothing.
 */
package app.seckill.listener;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.features.seckill.SeckillActivity;
import com.dalteto.uushop.features.seckill.SeckillActivity.SeckillTabOwner;

public class SeckillTabChangeListener implements TabLayout.OnTabSelectedListener {

    /**
     * The activity is looked up from the owner only when a tab is selected, not at construction.
     */
    public final SeckillTabOwner owner;

    public SeckillTabChangeListener(SeckillTabOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        SeckillActivity.updateCountdown(owner.getActivity());
    }
}
