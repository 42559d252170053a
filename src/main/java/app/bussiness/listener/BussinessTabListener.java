/*
 * Shows the fragment's tvSend view only while the pager is on position 2 and hides it on every
 * other page. Scroll callbacks are left empty.
 */
package app.bussiness.listener;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dalteto.uushop.features.bussiness.BussinessFragment;

public class BussinessTabListener implements ViewPager.OnPageChangeListener {
    public final BussinessFragment fragment;

    public BussinessTabListener(BussinessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, so 2 is the third page. GONE also removes the view from the
        // layout.
        if (position == 2){
            fragment.tvSend.setVisibility(View.VISIBLE);
        }else {
            fragment.tvSend.setVisibility(View.GONE);
        }
    }
}
