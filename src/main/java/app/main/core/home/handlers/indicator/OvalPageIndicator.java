/*
 * Draws a row of round page dots below a banner, one per page, and moves the highlight when the
 * page changes. initIndicator builds the row and keeps it in indicatorLayout; onPageSelected then
 * only swaps backgrounds on the dots already in that row.
 */
package app.main.core.home.handlers.indicator;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalteto.uushop.R;

import app.util.AppContext;
import app.common.ui.widget.indicator.BannerIndicator;

public class OvalPageIndicator implements BannerIndicator {
    public int selectedDrawable = R.drawable.oval_black;
    public int unselectedDrawable = R.drawable.oval_white;
    /**
     * Used as both the dot's width and height, the gap between dots, and half the container's
     * bottom margin.
     */
    public int itemSize = AppContext.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_8);
    public LinearLayout indicatorLayout;

    @Override
    public void initIndicator(FrameLayout container, int size) {
        // Clears any earlier dots first, so calling this again replaces the row instead of adding
        // a second one.
        container.removeAllViews();
        // With one page or none, no dots are drawn and indicatorLayout is not rebuilt.
        if (size <= 1) {
            return;
        }
        // The cast needs the container's parent to be a RelativeLayout; otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        containerParams.bottomMargin = itemSize * 2;
        containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        container.setLayoutParams(containerParams);

        indicatorLayout = new LinearLayout(container.getContext());
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, itemSize);
        layoutParams.gravity = Gravity.CENTER;
        indicatorLayout.setLayoutParams(layoutParams);

        for (int i = 0; i < size; i++) {
            View item = new View(container.getContext());
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(itemSize, itemSize);
            // The last dot has no end margin, so three dots take five itemSize widths: three dots
            // plus two gaps.
            if (i != size - 1) {
                itemParams.setMarginEnd(itemSize);
            }
            item.setLayoutParams(itemParams);

            // The first page starts highlighted.
            int bg = i == 0 ? selectedDrawable : unselectedDrawable;
            item.setBackgroundResource(bg);
            indicatorLayout.addView(item);
        }
        container.addView(indicatorLayout);
    }

    @Override
    public void onPageSelected(int position) {
        // Needs indicatorLayout to be built by initIndicator with more than one page. A position
        // outside the range leaves every dot unselected.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            int bg = i == position ? selectedDrawable : unselectedDrawable;
            indicatorLayout.getChildAt(i).setBackgroundResource(bg);
        }
    }
}
