/*
 * Draws its image into an offscreen bitmap, then erases a circle from it with a DST_OUT paint, so
 * the erased area turns transparent. The circle is centred on the middle of the left edge when
 * mEndWith is set, and on the right edge otherwise. Its radius is width times ratio times 1.1.
 * Banner changes ratio through setRound and the side through setLeftOrRight.
 */
package com.dalteto.uushop.widgets.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.ref.WeakReference;

public class RoundAngleImageView extends AppCompatImageView {

    /**
     * Held weakly so the bitmap can be reclaimed; onDraw makes a new one if it is gone or
     * recycled.
     */
    public WeakReference<Bitmap> cachedBitmap;
    public float ratio = 0f;
    public Paint mDstOutPaint;
    public Paint mBitmapPaint;
    public boolean mEndWith = false;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mDstOutPaint = new Paint();
        mDstOutPaint.setColor(0xffffffff);
        mDstOutPaint.setAntiAlias(true);
        mDstOutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        mBitmapPaint = new Paint();
        mBitmapPaint.setXfermode(null);
    }

    public final void drawRoundMask(Canvas canvas) {
        Path path = new Path();
        if (mEndWith) {
            // A ratio of 0 erases nothing. At a ratio of 1 on a 1080 by 540 view, the radius is
            // 1188 pixels, past the far corners about 1113 pixels away, so everything is erased.
            path.addCircle(0, getHeight() / 2f, getWidth() * ratio * 1.1f, Path.Direction.CW);
        } else {
            path.addCircle(getWidth(), getHeight() / 2f, getWidth() * ratio * 1.1f, Path.Direction.CW);
        }
        canvas.drawPath(path, mDstOutPaint);
    }


    @Override
    public void invalidate() {
        // Any invalidation drops the cache, so the next draw allocates a bitmap that matches the
        // current size.
        cachedBitmap = null;
        super.invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        Bitmap bitmap = (cachedBitmap == null) ? null : cachedBitmap.get();
        // Without a drawable, or before layout gives the view a size, no bitmap is made and
        // nothing is drawn.
        if ((bitmap == null || bitmap.isRecycled()) && getDrawable() != null
                && getWidth() > 0 && getHeight() > 0) {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(bitmap);
            super.onDraw(bitmapCanvas);
            drawRoundMask(bitmapCanvas);
            cachedBitmap = new WeakReference<>(bitmap);
        }
        if (bitmap != null) {
            Canvas bitmapCanvas = new Canvas(bitmap);
            super.onDraw(bitmapCanvas);
            drawRoundMask(bitmapCanvas);
            canvas.drawBitmap(bitmap, 0, 0, mBitmapPaint);
        }
    }

    public void setLeftOrRight(boolean isEnd) {
        mEndWith = isEnd;
    }

    public void setRound(float ratio) {
        this.ratio = ratio;
        invalidate();
    }


}
