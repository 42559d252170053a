/*
 * Computes a centred framing rectangle from the view size whenever the size or the square setting
 * changes, then draws around it on each onDraw. The setters change paints or lengths used by the
 * next draw; only some of them call invalidate. While the laser is on, every draw steps the laser
 * alpha and schedules the next redraw of the frame area, which keeps the view redrawing by itself.
 */
package com.dalteto.uushop.barcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import app.common.camera.BarcodeViewFinder;

/**
 * Darkens everything outside the scan frame, draws the frame's corners and a blinking laser line
 * across its middle.
 */
public class ViewFinderView extends View implements BarcodeViewFinder {
    /**
     * Eight steps up and down; at one redraw every 80 ms a full blink takes 640 ms.
     */
    public static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192, 128, 64};

    public Rect framingRect;
    public Paint laserPaint;
    public Paint maskPaint;
    public Paint borderPaint;
    public Path borderPath = new Path();
    public int borderLineLength;
    public int scannerAlpha;
    public boolean laserEnabled = true;
    public boolean squareViewFinder;

    public ViewFinderView(Context context) {
        super(context);
        // Default stroke width and corner arm length are scaled by density, so they are 4 and 60
        // dp.
        float density = getResources().getDisplayMetrics().density;
        laserPaint = new Paint();
        laserPaint.setColor(0xffff0000);
        maskPaint = new Paint();
        maskPaint.setColor(0x60000000);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(0xff00ff00);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4 * density);
        borderLineLength = (int) (60 * density);
    }

    @Override
    public void setupViewFinder() {
        // invalidate follows, so the new frame shows at once even when the size has not changed.
        updateFramingRect();
        invalidate();
    }

    @Override
    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
    }

    @Override
    public void setLaserEnabled(boolean isLaserEnabled) {
        laserEnabled = isLaserEnabled;
        invalidate();
    }

    @Override
    public void setBorderStrokeWidth(int borderStrokeWidth) {
        // Taken as raw pixels, not scaled by density like the default.
        borderPaint.setStrokeWidth(borderStrokeWidth);
    }

    @Override
    public void setBorderLineLength(int borderLineLength) {
        // No invalidate here, so the new length shows at the next draw.
        this.borderLineLength = borderLineLength;
    }

    @Override
    public void setMaskColor(int maskColor) {
        maskPaint.setColor(maskColor);
    }

    @Override
    public void setBorderCornerRadius(int borderCornerRadius) {
        borderPaint.setPathEffect(new CornerPathEffect(borderCornerRadius));
    }

    @Override
    public void setSquareViewFinder(boolean isSquareViewFinder) {
        squareViewFinder = isSquareViewFinder;
        // framingRect changes but no redraw is asked for; a running laser redraws the frame area
        // within 80 ms.
        updateFramingRect();
    }

    @Override
    public void setBorderAlpha(float alpha) {
        // Maps 0 to 1 onto 0 to 255 and truncates: 0.5 gives 127.
        borderPaint.setAlpha((int) (255 * alpha));
    }

    @Override
    public void setBorderCornerRounded(boolean isBorderCornerRounded) {
        borderPaint.setStrokeJoin(isBorderCornerRounded ? Paint.Join.ROUND : Paint.Join.BEVEL);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each new layout size recomputes the frame.
        updateFramingRect();
    }

    /**
     * A square frame is 5/8 of the shorter side; otherwise 3/4 of the width and 5/8 as high,
     * centred either way.
     */
    public void updateFramingRect() {
        int width = getWidth();
        int height = getHeight();
        // Before layout the size is 0, framingRect stays null and onDraw draws nothing.
        if (width == 0 || height == 0) return;
        // At 1080 by 1920 a normal frame is 810 wide and 506 high (810 * 5 / 8 truncated), at left
        // 135 and top 707; a square one is 675 wide, at left 202 and top 622.
        int frameWidth = squareViewFinder ? Math.min(width, height) * 5 / 8 : width * 3 / 4;
        int frameHeight = squareViewFinder ? frameWidth : frameWidth * 5 / 8;
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        framingRect = new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (framingRect == null) return;
        Rect frame = framingRect;
        int width = getWidth();
        int height = getHeight();
        // Four bands, above, left, right and below, dim the view and leave the frame undimmed from
        // left to right + 1 and from top to bottom + 1.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, maskPaint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, maskPaint);
        canvas.drawRect(0, frame.bottom + 1, width, height, maskPaint);

        borderPath.reset();
        // Each corner is one moveTo and two lineTo calls: an arm borderLineLength long along each
        // edge, meeting at the corner point.
        borderPath.moveTo(frame.left, frame.top + borderLineLength);
        borderPath.lineTo(frame.left, frame.top);
        borderPath.lineTo(frame.left + borderLineLength, frame.top);
        borderPath.moveTo(frame.right, frame.top + borderLineLength);
        borderPath.lineTo(frame.right, frame.top);
        borderPath.lineTo(frame.right - borderLineLength, frame.top);
        borderPath.moveTo(frame.right, frame.bottom - borderLineLength);
        borderPath.lineTo(frame.right, frame.bottom);
        borderPath.lineTo(frame.right - borderLineLength, frame.bottom);
        borderPath.moveTo(frame.left, frame.bottom - borderLineLength);
        borderPath.lineTo(frame.left, frame.bottom);
        borderPath.lineTo(frame.left + borderLineLength, frame.bottom);
        canvas.drawPath(borderPath, borderPaint);

        if (laserEnabled) {
            // The index wraps by modulo, so it stays within 0 to 7 and each draw moves it one
            // step.
            laserPaint.setAlpha(SCANNER_ALPHA[scannerAlpha]);
            scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.length;
            // The laser is a band 3 px high around the frame's vertical middle: top 707 and height
            // 506 give a middle of 960.
            int middle = frame.height() / 2 + frame.top;
            canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, laserPaint);
            // Redraws only the frame area to let the laser blink.
            postInvalidateDelayed(80, frame.left - 10, frame.top - 10, frame.right + 10, frame.bottom + 10);
        }
    }
}
