package com.dalteto.uushop.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The turning disc of the lottery wheel: one sector per prize name, drawn clockwise from the top
 * and turned by angle degrees.
 */
public class RotatePan extends View {
    public List<String> names = new ArrayList<>();
    public float angle = 0f;
    public Paint sectorPaint;
    public Paint textPaint;
    public RectF rect = new RectF();

    public RotatePan(Context context) {
        this(context, null);
    }

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xffe4370e);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setRotate(float angle) {
        this.angle = angle;
        invalidate();
    }

    /**
     * The index of the sector under the pointer at the top once the disc stands at angle.
     */
    public int getPosition() {
        float sweep = 360f / names.size();
        return (int) (((360f - angle % 360f) % 360f) / sweep);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        sectorPaint.setColor(0xffffd98a);
        canvas.drawOval(rect, sectorPaint);
        int count = names.size();
        for (int i = 0; i < count; i++) {
            float sweep = 360f / count;
            // Neighbouring sectors take turns between two colours; -90 starts at the top.
            sectorPaint.setColor(i % 2 == 0 ? 0xffffefc3 : 0xffffd98a);
            canvas.drawArc(rect, -90 + i * sweep, sweep, true, sectorPaint);
            canvas.save();
            canvas.rotate(i * sweep + sweep / 2, cx, cy);
            canvas.drawText(names.get(i), cx, cy - radius * 0.7f, textPaint);
            canvas.restore();
        }
        canvas.restore();
    }
}
