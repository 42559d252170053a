// Stands in for Android-PickerView's WheelView (com.contrarywind, wheelview), which no registry serves:
// a vertical wheel of the adapter's items with the current one in the middle row. The user drags it and it
// settles on the nearest item, or taps an item to bring it to the middle; either reports the new index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private float textSize;
    private float lineSpacingMultiplier = 1.6F;
    private int itemsVisibleCount = 7;
    private int currentItem;
    /** How far the wheel is dragged from currentItem, in pixels (positive shows later items). */
    private float scrollY;
    private float downY;
    private float lastY;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textSize = 16 * density;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** size is in dp. */
    public void setTextSize(float size) {
        textSize = size * density;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    public void setItemsVisibleCount(int visibleCount) {
        itemsVisibleCount = visibleCount;
        requestLayout();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        scrollY = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        scrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    /** index as shown: wrapped when cyclic, else -1 outside the items. */
    private int shown(int index) {
        int count = count();
        if (count == 0) return -1;
        if (cyclic) return (index % count + count) % count;
        return index < 0 || index >= count ? -1 : index;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * itemsVisibleCount), heightMeasureSpec));
    }

    /**
     * Items are drawn flat at even spacing, without the curved look of the library's wheel.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2F;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFFD5D5D5);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        int first = (int) Math.floor(scrollY / itemHeight) - itemsVisibleCount / 2 - 1;
        for (int i = first; i <= first + itemsVisibleCount + 2; i++) {
            int index = shown(currentItem + i);
            if (index < 0) continue;
            Object item = adapter.getItem(index);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            float y = centerY + i * itemHeight - scrollY;
            paint.setColor(Math.abs(y - centerY) < itemHeight / 2 ? 0xFF2A2A2A : 0xFFA8A8A8);
            canvas.drawText(text == null ? "" : text, getWidth() / 2F, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragged = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) dragged = true;
                scrollY += lastY - event.getY();
                lastY = event.getY();
                if (!cyclic) {
                    scrollY = Math.max(-currentItem * itemHeight(), Math.min(scrollY, (count() - 1 - currentItem) * itemHeight()));
                }
                invalidate();
                return true;
            // The wheel snaps to the chosen item at once and calls the listener within this event,
            // whereas the library's wheel glides there with an animation, carries on after a fling
            // and reports the index once it has settled.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean tap = !dragged && event.getActionMasked() == MotionEvent.ACTION_UP;
                float offset = tap ? event.getY() - getHeight() / 2F : scrollY;
                int index = shown(currentItem + Math.round(offset / itemHeight()));
                scrollY = 0;
                if (index >= 0 && index != currentItem) {
                    currentItem = index;
                    if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(index);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
