/*
 * Keeps a small indicator in step with a horizontally scrolling RecyclerView on the home fragment.
 * It moves viewBar across the width of iconBar in proportion to how far the list has scrolled.
 */
package app.home.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.features.home.HomeFragment;

public class ScrollSyncListener extends RecyclerView.OnScrollListener {
    public final HomeFragment fragment;

    // Moves the indicator along its track in step with the horizontal scroll position.
    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int scrollRange = recyclerView.computeHorizontalScrollRange();
        int scrollable = scrollRange - recyclerView.computeHorizontalScrollExtent();
        // When the content fits without scrolling, scrollable is zero, so the fraction falls back
        // to 0 instead of a NaN or infinite value. For example, offset 150 of 300 scrollable gives
        // 0.5.
        float scrollFraction = scrollable > 0 ? (recyclerView.computeHorizontalScrollOffset() * 1.0f) / scrollable : 0f;
        // The indicator travels the track width minus its own width, so at fraction 1 its right
        // edge meets the track's end.
        int width = this.fragment.iconBar.getWidth() - this.fragment.viewBar.getWidth();
        this.fragment.viewBar.setTranslationX(scrollFraction * width);
    }

    public ScrollSyncListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
