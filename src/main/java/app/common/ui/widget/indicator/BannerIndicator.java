package app.common.ui.widget.indicator;

import android.widget.FrameLayout;

/**
 * The page indicator of a Banner: drawn into the container for count pages, then told each page
 * change.
 */
public interface BannerIndicator {
    void initIndicator(FrameLayout container, int count);

    void onPageSelected(int position);
}
