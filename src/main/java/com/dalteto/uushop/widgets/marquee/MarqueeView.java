/*
 * Cycles through a list of messages one at a time as text lines in a ViewFlipper, with in and out
 * animations and a click callback that reports the message index. The constructor reads the style
 * attributes; setMessages copies the list and posts setupFlipping, which shows the first message
 * and, when there are two or more messages, starts automatic flipping. After each in animation
 * ends, the listener advances position and fills the next child with the following message, so at
 * most three TextViews are attached and reused in turn.
 */
package com.dalteto.uushop.widgets.marquee;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dalteto.uushop.R;

import androidx.core.content.res.ResourcesCompat;

import app.common.marquee.MarqueeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯
 */
public class MarqueeView<T> extends ViewFlipper {
    /**
     * 动画间隔时间
     */
    public int flipInterval = 3000;
    /**
     * 是否设置动画时长
     */
    public boolean hasDuration = false;
    /**
     * 动画时长
     */
    public int duration = 1000;

    /**
     * 字体大小
     */
    public int textSize = 14;
    /**
     * 字体颜色
     */
    public int textColor = Color.BLACK;

    /**
     * 字体间对齐方式
     * 0：左对齐，1：居中，2：右对齐
     */
    public int gravity = Gravity.START | Gravity.CENTER_VERTICAL;

    /**
     * 进入动画方向
     */
    public int animDirection = 0;
    /**
     * 进入动画资源id
     */
    public int inAnimRes = R.anim.anim_bottom_in;
    /**
     * 退出动画资源id
     */
    public int outAnimRes = R.anim.anim_top_out;

    /**
     * 自定义字体
     */
    public Typeface typeface;

    /**
     * 是否单行显示
     */
    public boolean singleLine = true;

    /**
     * 数据集
     */
    public List<T> messages = new ArrayList<>();
    /**
     * 当前下标
     */
    public int position;

    /**
     * 是否正在切换
     */
    public boolean animating = false;

    /**
     * 点击事件监听
     */
    public OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView);

        flipInterval = typedArray.getInteger(4, flipInterval);
        // hasDuration records whether the duration attribute was given, so the animation resources
        // keep their own durations unless it was.
        hasDuration = typedArray.hasValue(0);
        duration = typedArray.getInteger(0, duration);

        singleLine = typedArray.getBoolean(5, false);
        // When unset, text size falls back to 40 pixels, not the field's default of 14; singleLine
        // likewise defaults to false here.
        textSize = typedArray.getDimensionPixelSize(7, 40);
        textColor = typedArray.getColor(6, textColor);

        int typefaceId = typedArray.getResourceId(2, 0);
        if (0 != typefaceId) {
            typeface = ResourcesCompat.getFont(context, typefaceId);
        }

        // Option 0 or any unknown value aligns to the start, 1 centers, 2 aligns to the end; each
        // keeps vertical centering.
        int gravityOption = typedArray.getInt(3, 0);
        switch (gravityOption) {
            case 0:
            default:
                gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                break;
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                break;
        }

        if (typedArray.hasValue(1)) {
            animDirection = typedArray.getInt(1, animDirection);
            // Every direction value maps to the bottom-in, top-out animation pair.
            switch (animDirection) {
                case 0:
                default:
                    inAnimRes = R.anim.anim_bottom_in;
                    outAnimRes = R.anim.anim_top_out;
                    break;
            }
        }

        typedArray.recycle();

        setFlipInterval(flipInterval);
    }

    /**
     * 设置数据源
     */
    public void setMessages(List<T> messages) {
        // The animation ids are captured now, so the posted setup uses the values current at this
        // call even if the fields change before it runs.
        final int inAnimRes = this.inAnimRes;
        final int outAnimRes = this.outAnimRes;
        // The caller's list is copied, not kept; a null or empty list clears the views at once
        // without posting anything.
        this.messages.clear();
        if (messages == null || messages.isEmpty()) {
            removeAllViews();
            clearAnimation();
        } else {
            this.messages.addAll(messages);
            post(() -> {
                if (!this.messages.isEmpty()) {
                    setupFlipping(inAnimRes, outAnimRes);
                }
            });
        }
    }

    /**
     * 设置动画，启动切换
     */
    public final void setupFlipping(int inAnimRes, int outAnimRes) {
        removeAllViews();
        clearAnimation();
        // An empty messages list throws here; the posted setup skips this call if an empty list
        // has been set before it runs.
        if (messages == null || messages.isEmpty()) {
            throw new RuntimeException("The messages cannot be empty!");
        }
        // After removeAllViews there are no children, so obtainMessageView creates a new TextView
        // for the first message, tagged with index 0.
        position = 0;
        addView(obtainMessageView(messages.get(0)));
        // With a single message flipping is not started, so that message stays on screen.
        if (this.messages.size() > 1) {
            // 设置启动动画
            Animation inAnim = AnimationUtils.loadAnimation(getContext(), inAnimRes);
            if (hasDuration) {
                inAnim.setDuration(duration);
            }
            setInAnimation(inAnim);
            // 设置退出动画
            Animation outAnim = AnimationUtils.loadAnimation(getContext(), outAnimRes);
            if (hasDuration) {
                outAnim.setDuration(duration);
            }
            setOutAnimation(outAnim);

            // 启动切换
            startFlipping();
        }

        // 动画监听
        if (getInAnimation() != null) {
            getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // If the previous in animation is still marked as running, the new one is
                    // cancelled rather than overlapping it.
                    if (animating) {
                        animation.cancel();
                    }
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Position wraps to 0 after the last message, e.g. with three messages it goes
                    // 0, 1, 2, 0.
                    position = position + 1 >= messages.size() ? 0 : position + 1;
                    final TextView view = obtainMessageView(messages.get(position));
                    // A reused child is already attached, so only a newly created view is added.
                    if (null == view.getParent()) {
                        addView(view);
                    }
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    /**
     * 获取view
     */
    public final TextView obtainMessageView(T message) {
        // The child after the displayed one, counted modulo three, is refilled for the next flip;
        // e.g. with three children and child 2 displayed, child 0 is reused. It is null while
        // fewer children exist, so new views are created until there are three.
        final TextView textView = (TextView) getChildAt((getDisplayedChild() + 1) % 3);
        if (null != textView) {
            // CharSequence messages are shown as they are, MarqueeItem messages through
            // marqueeMessage(), and any other type as empty text.
            textView.setText(message instanceof CharSequence ?
                    (CharSequence) message : message instanceof MarqueeItem ?
                    ((MarqueeItem) message).marqueeMessage() : "");
            textView.setTag(position);
            return textView;
        }

        // 创建view
        final TextView view = new TextView(getContext());
        view.setGravity(gravity | Gravity.CENTER_VERTICAL);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        view.setIncludeFontPadding(true);
        view.setSingleLine(singleLine);
        if (singleLine) {
            view.setMaxLines(1);
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (null != typeface) {
            view.setTypeface(typeface);
        }

        view.setOnClickListener(v -> {
            if (null != onItemClickListener) {
                // The index comes from the tag of the view now displayed, not from the clicked
                // view.
                onItemClickListener.onItemClick(getPosition(), (TextView) v);
            }
        });
        view.setText(message instanceof CharSequence ?
                (CharSequence) message : message instanceof MarqueeItem ?
                ((MarqueeItem) message).marqueeMessage() : "");
        view.setTag(position);
        return view;
    }

    /**
     * 获取数据源
     */
    public List<T> getMessages() {
        return messages;
    }

    /**
     * 获取当前数据下标
     */
    public int getPosition() {
        // The tag holds the value of position when that view was last filled, so this is the index
        // of the message currently shown.
        return (Integer) getCurrentView().getTag();
    }

    /**
     * 设置点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 设置自定义字体
     */
    public void setTypeface(Typeface typeface) {
        // Only views created after this call get the new typeface; existing ones keep theirs.
        this.typeface = typeface;
    }

    /**
     * 自定义点击监听
     */
    public interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param position 下标
         * @param view     目标view
         */
        void onItemClick(int position, TextView view);
    }
}
