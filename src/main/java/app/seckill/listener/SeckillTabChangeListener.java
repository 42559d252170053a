package app.seckill.listener;

import com.google.android.material.tabs.TabLayout;
import com.dalteto.uushop.features.seckill.SeckillActivity;
import com.dalteto.uushop.features.seckill.SeckillActivity.SeckillTabOwner;

public class SeckillTabChangeListener implements TabLayout.d_2 {

    public final SeckillTabOwner owner;

    public SeckillTabChangeListener(SeckillTabOwner owner) {
        this.owner = owner;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void b(TabLayout.g_2 tab) {
    }

    /**
     * Only this one of the three callbacks does work: it refreshes the countdown of the owner's
     * activity.
     */
    @Override
    public void c(TabLayout.g_2 tab) {
        SeckillActivity.updateCountdown(owner.getActivity());
    }
}
