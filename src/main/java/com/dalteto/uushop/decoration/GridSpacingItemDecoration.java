/*
 * Works out each item's offsets from its column so that the gaps between columns all equal
 * spacing. RecyclerView calls getItemOffsets once per child, and the method subtracts headerCount
 * from the adapter position before it does any grid maths. headerCount is set only by assigning
 * the field directly, because the constructor leaves it at 0. spanCount must be above zero, since
 * it is the divisor.
 */
package com.dalteto.uushop.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing between the items of a grid. The first headerCount items (list headers) get no
 * spacing; with includeEdge the outer edges get the spacing too.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public boolean includeEdge;
    public int headerCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A header, or a view with no adapter position, ends up negative here and returns early,
        // leaving outRect as it was passed in.
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // Right of column c plus left of column c+1 always adds up to spacing. Example with
            // spanCount 3 and spacing 30: column 0 gets 30/10, column 1 gets 20/20, column 2 gets
            // 10/30 (left/right). Integer division can make total column widths differ by a pixel:
            // with spacing 10, the columns take 13, 13 and 14.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top edge; every item gets a bottom, so rows are separated
            // by exactly one spacing.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With no outer edges, the same spacing 30 over 3 columns gives 0/20, 10/10 and 20/0
            // (left/right), so inner gaps stay at 30 and the outer edges are flush.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Rows after the first get the gap above them; the first row stays flush with the top.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
