/*
 * Draws a thin horizontal divider under RecyclerView items. getItemOffsets reserves dividerHeight
 * pixels below every item, and onDraw fills that gap with the background color before the items
 * are painted.
 */
package com.dalteto.uushop.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalteto.uushop.R;

/**
 * RecyclerView 简单分割线
 */
public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

    public Paint dividerPaint;
    public int dividerHeight;

    public SimpleDividerDecoration(Context context) {
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorBackground));
        // The height comes from the dp_1 dimension, converted to whole pixels.
        this.dividerHeight = context.getResources().getDimensionPixelOffset(R.dimen.dp_1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int child = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The loop stops one short of the child count, so the last attached child keeps its
        // reserved gap but gets no rectangle; with one child or none, nothing is drawn.
        for (int i = 0; i < child - 1; i++) {
            View view = parent.getChildAt(i);
            c.drawRect(left, view.getBottom(), right, view.getBottom() + dividerHeight, dividerPaint);
        }
    }
}
