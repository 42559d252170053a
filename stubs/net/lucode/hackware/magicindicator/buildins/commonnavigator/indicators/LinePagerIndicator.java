// Stands in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator), which no registry serves:
// a (rounded) line under the current title that slides along as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    /** 1 fits the line to the title's text; any other value to the whole title. */
    private int mode;
    private float lineHeight;
    private float roundRadius;
    private float yOffset;
    private int[] colors = {Color.RED};
    private ViewGroup titles;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public void setColors(int... colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(ViewGroup titles) {
        this.titles = titles;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || position < 0 || position >= titles.getChildCount()) return;
        RectF from = bounds(position);
        RectF to = bounds(Math.min(position + 1, titles.getChildCount() - 1));
        line.left = from.left + (to.left - from.left) * positionOffset;
        line.right = from.right + (to.right - from.right) * positionOffset;
        line.bottom = getHeight() - yOffset;
        line.top = line.bottom - lineHeight;
        // Uses only the current page's color. The library's LinePagerIndicator blends from this
        // color toward the next page's color by positionOffset while scrolling.
        paint.setColor(colors[position % colors.length]);
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private RectF bounds(int index) {
        View title = titles.getChildAt(index);
        RectF bounds = new RectF(title.getLeft(), 0, title.getRight(), 0);
        // Only mode 1 narrows the line to the text. Any other mode spans the whole title,
        // including the library's mode 2, which there draws a line of a fixed set width.
        if (mode == 1 && title instanceof TextView) {
            TextView text = (TextView) title;
            float half = text.getPaint().measureText(text.getText().toString()) / 2;
            bounds.left = bounds.centerX() - half;
            bounds.right = bounds.left + 2 * half;
        }
        return bounds;
    }
}
