/*
 * Draws a row of small rectangular page markers below a banner and highlights the one for the
 * current page. It works like the oval indicator: initIndicator builds the row and keeps it in
 * indicatorLayout, and onPageSelected changes only the markers' backgrounds. Unlike the oval
 * indicator, marker width, height and spacing are set separately.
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

public class RectPageIndicator implements BannerIndicator {
    public int selectedDrawable = R.drawable.rect_white_2;
    public int unselectedDrawable = R.drawable.rect_gray_2;
    /**
     * Width and height of each marker; wider than tall, so markers appear as short bars.
     */
    public int itemWidth = AppContext.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_10);
    public int itemHeight = AppContext.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_4);
    /**
     * Gap between markers, placed as an end margin on every marker except the last.
     */
    public int itemSpacing = AppContext.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_4);
    public LinearLayout indicatorLayout;

    @Override
    public void initIndicator(FrameLayout container, int size) {
        // Removes the previous row so a repeated call with a new page count starts fresh.
        container.removeAllViews();
        // One page or none leaves the container empty, and the old indicatorLayout reference is
        // kept.
        if (size <= 1) {
            return;
        }
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        // Uses the marker width, not the height, so the margin is twice the width.
        containerParams.bottomMargin = itemWidth * 2;

        containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        container.setLayoutParams(containerParams);

        indicatorLayout = new LinearLayout(container.getContext());
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, itemHeight);
        layoutParams.gravity = Gravity.CENTER;
        indicatorLayout.setLayoutParams(layoutParams);

        for (int i = 0; i < size; i++) {
            View item = new View(container.getContext());
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            // For three pages the row spans three itemWidth plus two itemSpacing.
            if (i != size - 1) {
                itemParams.setMarginEnd(itemSpacing);
            }
            item.setLayoutParams(itemParams);
            // Only the first marker starts highlighted, matching the banner's first page.
            int bg = i == 0 ? selectedDrawable : unselectedDrawable;
            item.setBackgroundResource(bg);
            indicatorLayout.addView(item);
        }
        container.addView(indicatorLayout);
    }

    @Override
    public void onPageSelected(int position) {
        // Goes through every marker so the previous highlight is cleared; a position outside the
        // range leaves none highlighted. indicatorLayout must already exist from initIndicator.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            int bg = i == position ? selectedDrawable : unselectedDrawable;
            indicatorLayout.getChildAt(i).setBackgroundResource(bg);
        }
    }
}
