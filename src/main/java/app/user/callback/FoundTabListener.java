package app.user.callback;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.features.user.activity.FoundActivity;

public class FoundTabListener implements TabLayout.OnTabSelectedListener {
    public FoundTabListener(FoundActivity activity) {
        this.activity = activity;
    }

    public final FoundActivity activity;

    // Stores the chosen tab's position as order type and reloads the list.
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The adapter and the activity must agree on the type, so both get the same value in one
        // step.
        activity.orderAdapter.type = activity.orderType = tab.getPosition();
        activity.loadOrders(false);
    }

    /**
     * This and onTabUnselected are intentionally empty; only onTabSelected triggers a reload.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
