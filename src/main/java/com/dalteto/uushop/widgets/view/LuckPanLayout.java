package com.dalteto.uushop.widgets.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.Random;

/**
 * Holds the RotatePan with the start button centred on it, turns the pan and tells the listener
 * which sector stopped under the pointer.
 */
public class LuckPanLayout extends FrameLayout {
    public RotatePan rotatePan;
    public AnimationEndListener animationEndListener;

    public LuckPanLayout(Context context) {
        this(context, null);
    }

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface AnimationEndListener {
        void endAnimation(int position);
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ((LayoutParams) child.getLayoutParams()).gravity = Gravity.CENTER;
            if (child instanceof RotatePan) rotatePan = (RotatePan) child;
        }
    }

    /**
     * Turns the pan ten rounds plus the way to the sector at position (-1 picks a random stop),
     * taking millis for each round and slowing down towards the end.
     */
    public void rotate(int position, int millis) {
        float start = rotatePan.angle % 360f;
        float stop;
        if (position < 0) {
            stop = new Random().nextFloat() * 360f;
        } else {
            float sweep = 360f / rotatePan.names.size();
            stop = 360f - (position * sweep + sweep / 2);
        }
        float end = 360f * 10 + stop;
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration((long) (millis * (end - start) / 360f));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> rotatePan.setRotate((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The prizes may have arrived only while turning, so the sector is read at the end.
                if (animationEndListener != null) {
                    animationEndListener.endAnimation(rotatePan.getPosition());
                }
            }
        });
        animator.start();
    }
}
