// Stands in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator), which no registry serves:
// a row of the adapter's titles over its indicator; scrolls unless in adjust mode, where the titles share the width.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {
    private boolean adjustMode;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /**
     * Builds the whole row once, from the adapter's count at this call. The library's adapter can
     * be told of changes with notifyDataSetChanged and the navigator rebuilds; here a changed
     * count needs another setAdapter call.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        Context context = getContext();
        removeAllViews();
        FrameLayout content = new FrameLayout(context);
        indicator = adapter.getIndicator(context);
        if (indicator != null) content.addView((View) indicator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        titleContainer = new LinearLayout(context);
        content.addView(titleContainer, adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        for (int i = 0; i < adapter.getCount(); i++) {
            titleContainer.addView((View) adapter.getTitleView(context, i), adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        if (adjustMode) {
            scrollView = null;
            addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(scrollView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        // Hands the indicator the live title row, whose child bounds it reads at draw time. The
        // library instead passes a list of measured positions after each layout.
        if (indicator != null) indicator.onPositionDataProvide(titleContainer);
        onPageSelected(0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        if (titleContainer == null) return;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
        // Brings the selected title to the middle of a scrolling row.
        if (scrollView != null && position >= 0 && position < count) {
            View title = titleContainer.getChildAt(position);
            scrollView.smoothScrollTo(title.getLeft() + (title.getWidth() - scrollView.getWidth()) / 2, 0);
        }
    }
}
