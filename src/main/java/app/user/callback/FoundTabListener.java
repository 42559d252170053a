package app.user.callback;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.features.user.activity.FoundActivity;

public class FoundTabListener implements TabLayout.d_2 {
    public FoundTabListener(FoundActivity activity) {
        this.activity = activity;
    }

    public final FoundActivity activity;

    // Stores the chosen tab's position as order type and reloads the list.
    @Override
    public void c(TabLayout.g_2 tab) {
        // The adapter and the activity must agree on the type, so both get the same value in one
        // step.
        activity.orderAdapter.tabPosition = activity.orderType = tab.e;
        activity.loadOrders(false);
    }

    /**
     * This and b are intentionally empty; only c triggers a reload.
     */
    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void b(TabLayout.g_2 tab) {
    }
}
