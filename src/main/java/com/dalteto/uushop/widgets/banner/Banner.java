/*
 * Shows a list of items in a ViewPager2 that wraps around. updateData copies the last item to the
 * front and the first item to the end; when scrolling settles on a copy, the pager jumps without
 * animation to the matching real page. getRealPosition maps pager positions back to indexes in the
 * caller's list for the indicator. A LoopTask posted on the view advances one page at a time while
 * looping is set, and touches, window detach and stopLoop cancel it. In round mode, onPageScrolled
 * loads per-item images into two image views and drives the circular reveal of
 * RoundAngleImageView. initBanner must run before updateData.
 */
package com.dalteto.uushop.widgets.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalteto.uushop.R;

import app.common.ui.widget.indicator.BannerIndicator;
import app.main.core.home.handlers.indicator.OvalPageIndicator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 可循环轮播的 Banner，支持自动翻页。
 */
public class Banner<T> extends RelativeLayout {

    /**
     * 轮播定时任务
     */
    public static class LoopTask implements Runnable {
        /**
         * Held weakly so a pending post does not keep a discarded banner alive; once the banner is
         * gone, the task does nothing.
         */
        public final WeakReference<Banner> bannerRef;

        public LoopTask(Banner banner) {
            bannerRef = new WeakReference<>(banner);
        }

        @Override
        public void run() {
            Banner banner = bannerRef.get();
            if (banner != null) {
                // Runs only while there is more than one real item and looping is on; otherwise it
                // ends without posting again.
                if (banner.itemCount > 1 && banner.looping) {
                    banner.scrollToPage(banner.viewPager.getCurrentItem() + 1, true);
                    // 间隔时间为:切换耗时+循环间隔
                    banner.postDelayed(banner.loopTask, banner.loopPeriod + banner.switchDuration);
                }
            }
        }
    }

    /**
     * 页面缩放效果
     */
    public class ScaleTransformer implements ViewPager2.PageTransformer {

        @Override
        public void transformPage(@NonNull View page, float position) {
            // The page being held down is left to its own press animation rather than rescaled
            // here.
            if (page == pressedView) return;

            if (position >= -1.0f || position < 1.0f) {
                // Pages shrink with their distance from the centre but never below 90 percent:
                // position 0.05 gives 0.95, and 0.5 or beyond gives 0.9.
                float scale = Math.max(0.9f, 1.0f - Math.abs(position));
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        }
    }

    public LoopTask loopTask; // 定时任务
    public int loopPeriod = 5000; // 循环周期 默认5秒
    public FrameLayout indicatorContainer;
    public BannerIndicator pageListener; //指示器
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    public ViewPager2 viewPager;
    /**
     * Number of real items; items holds two extra wrap-around copies whenever this is above one.
     */
    public int itemCount = 0;
    /**
     * This is an index into the caller's list, not a pager position; updateData sets it to -1 for
     * an empty list and 0 otherwise.
     */
    public int currentIndex;
    /**
     * Zero, the default, makes smooth page changes use ViewPager2's own animation instead of the
     * timed fake drag.
     */
    public int switchDuration; // 持续切换页面动画时长
    public boolean autoLoop = true; // 是否允许自动轮播
    public boolean looping = false; // 是否正在自动轮播
    public List<T> items;

    public Space spaceMargin;
    public RoundAngleImageView roundAnim;
    public ImageView roundBackground;
    public boolean roundMode = false; // 特效模式
    public List<String> urls; // 特效背景图片地址

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.banner_layout, this);
        setClickable(true);
        viewPager = findViewById(R.id.view_pager);
        indicatorContainer = findViewById(R.id.indicator_container);
        roundBackground = findViewById(R.id.roundBackground);
        roundAnim = findViewById(R.id.roundAnim);
        spaceMargin = findViewById(R.id.space_margin);
    }

    /**
     * 设置适配器
     */
    public void initBanner(BaseQuickAdapter<T, BaseViewHolder> adapter) {
        initBanner(adapter, new OvalPageIndicator(), true, false);
    }

    /**
     * 初始化Banner
     *
     * @param adapter      适配器
     * @param autoLoop     是否自动轮播
     * @param roundMode    特效模式
     * @param pageListener 指示器
     */
    public void initBanner(BaseQuickAdapter<T, BaseViewHolder> adapter, BannerIndicator pageListener, boolean autoLoop, boolean roundMode) {
        // Creates the list that updateData clears and fills, so updateData fails with a
        // NullPointerException if this method has not run.
        items = new ArrayList<>();
        this.adapter = adapter;
        this.pageListener = pageListener;
        this.autoLoop = autoLoop;
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(pageCallback);
        this.roundMode = roundMode;
        if (roundMode) {
            urls = new ArrayList<>();
            roundBackground.setVisibility(INVISIBLE);
            roundAnim.setVisibility(VISIBLE);
            viewPager.setPageTransformer(new ScaleTransformer());
        } else {
            roundBackground.setVisibility(GONE);
            roundAnim.setVisibility(GONE);
            spaceMargin.setVisibility(GONE);
        }
        // Round effects stay off until updateData with urls finds exactly one url per item.
        this.roundMode = false;
    }

    /**
     * 获取实际下标
     */
    public int getRealPosition(int position) {
        if (itemCount <= 1) {
            return position;
        }
        // Example with three items, where items is [C, A, B, C, A]: position 0 gives -1, which
        // becomes 2 (C); position 4 gives 3, which equals size minus two and becomes 0 (A);
        // position 2 gives 1 (B).
        int realPosition = position - 1;
        if (realPosition == -1) {
            realPosition = items.size() - 3;
        } else if (realPosition == items.size() - 2) {
            realPosition = 0;
        }
        return realPosition;
    }

    /**
     * 开始轮播间隔
     */
    public final void scheduleLoop() {
        // 取消可能存在的已有任务
        removeCallbacks(loopTask);

        // 重建循环任务
        if (loopTask == null) {
            // The task is created lazily, so it is rebuilt after release has cleared it.
            loopTask = new LoopTask(this);
        }
        // The first page change waits loopPeriod. Later changes are reposted by the task itself
        // after loopPeriod plus switchDuration.
        if (itemCount > 1 && looping) {
            postDelayed(loopTask, loopPeriod);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleLoop();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(loopTask);
    }

    public ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        private boolean nextActive = false; // 已激活下一页
        private boolean prevActive = false; // 已激活上一页

        @Override
        public void onPageSelected(int position) {
            int realPosition = getRealPosition(position);
            // The indicator hears only real changes, so the silent jump from a copy to its real
            // page sends nothing.
            if (itemCount > 1 && currentIndex != realPosition) {
                currentIndex = realPosition;
                if (pageListener != null) {
                    pageListener.onPageSelected(realPosition);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Jumps wait until scrolling is idle, so the swap never interrupts a drag or an
            // animation.
            if (state != ViewPager2.SCROLL_STATE_IDLE || itemCount <= 1) return;

            int position = viewPager.getCurrentItem();
            if (position == 0 || position == items.size() - 1) {
                boolean smooth = false; // 是否需要动画效果
                // Position 0 holds a copy of the last item, so it jumps to size minus two, the
                // real last item. The final position holds a copy of the first item, so it jumps
                // to 1. With five entries, 0 goes to 3 and 4 goes to 1.
                scrollToPage(position == 0 ? items.size() - 2 : 1, smooth); // 瞬间切换到对应的真实位置
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            if (roundMode && itemCount > 1) {
                position = getRealPosition(position);

                // Once the page has settled, both views show the current item's image, the reveal
                // is reset and the direction flags are cleared for the next drag.
                if (positionOffset == 0.0f) {
                    prevActive = nextActive = false;
                    Glide.with(getContext()).load(urls.get(position)).into(roundBackground);
                    Glide.with(getContext()).load(urls.get(position)).into(roundAnim);

                    roundBackground.setVisibility(INVISIBLE);
                    roundAnim.setRound(0.0f);
                    roundAnim.setVisibility(VISIBLE);
                    return;
                }

                //判断滑动的方向
                boolean nextPage = position == currentIndex;
                // ViewPager2 reports the left page of the visible pair. A left page equal to
                // currentIndex means the next page is coming in; any other value means the
                // previous page is.
                boolean prevPage = !nextPage;
                if (nextPage) {
                    // The flags make the image loads for a direction happen once, not on every
                    // scroll frame.
                    if (!nextActive) {
                        int nextPosition = position == itemCount - 1 ? 0 : position + 1;
                        prevActive = false;
                        nextActive = true;
                        Glide.with(getContext()).load(urls.get(nextPosition)).into(roundBackground);
                        Glide.with(getContext()).load(urls.get(currentIndex)).into(roundAnim);
                        // Passing false grows the reveal circle from the right edge for the next
                        // page; the previous-page branch passes true to grow it from the left.
                        roundAnim.setLeftOrRight(false);
                        roundBackground.setVisibility(VISIBLE);
                        roundAnim.setVisibility(VISIBLE);
                    }
                } else if (prevPage) {
                    if (!prevActive) {
                        nextActive = false;
                        prevActive = true;
                        Glide.with(getContext()).load(urls.get(position)).into(roundBackground);
                        Glide.with(getContext()).load(urls.get(currentIndex)).into(roundAnim);
                        roundAnim.setLeftOrRight(true);
                        roundBackground.setVisibility(VISIBLE);
                        roundAnim.setVisibility(VISIBLE);
                    }
                    // The offset falls from 1 toward 0 as a previous page comes in, so it is
                    // inverted to make the reveal grow from 0 as well; 0.8 becomes 0.2.
                    positionOffset = 1.0f - positionOffset;
                }
                roundAnim.setRound(positionOffset);
            }
        }
    };

    /**
     * 滚动到某个页面，是否要切换动画
     */
    public final void scrollToPage(int position, boolean smooth) {
        if (viewPager.isFakeDragging()) {
            viewPager.endFakeDrag();
        }
        if (!smooth) {
            // 直接跳转到指定位置
            viewPager.setCurrentItem(position, false);
            return;
        }

        if (switchDuration == 0) {
            viewPager.setCurrentItem(position);
            return;
        }

        int pageSize = viewPager.getWidth();
        // Runs from 0 to the pixel distance to the target: going from page 1 to page 2 on a 1080
        // pixel wide pager, it runs from 0 to 1080.
        ValueAnimator animator = ValueAnimator.ofInt(0, (position - viewPager.getCurrentItem()) * pageSize);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int lastValue = 0;

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int currentValue = (int) animator.getAnimatedValue();
                // Each frame drags only the pixels added since the last frame. The value is
                // negated because a leftward drag advances the pager.
                int currentPixels = currentValue - lastValue;

                if (viewPager.isFakeDragging()) {
                    viewPager.fakeDragBy((float) -currentPixels);
                }
                lastValue = currentValue;
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (!viewPager.isFakeDragging()) {
                    // The fake drag opens here and closes in onAnimationEnd, so the update frames
                    // move the pager only between those two points.
                    viewPager.beginFakeDrag();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(switchDuration);
        animator.start();
    }

    /**
     * 开始自动轮播
     */
    public void startLoop() {
        looping = true;
        scheduleLoop();
    }

    /**
     * 停止自动轮播
     */
    public void stopLoop() {
        looping = false;
        removeCallbacks(loopTask);
    }

    public void release() {
        // Drops the task, callback, adapter, indicator and lists; after this, updateData would
        // fail because items is null.
        removeCallbacks(loopTask);
        loopTask = null;
        viewPager.unregisterOnPageChangeCallback(pageCallback);
        pageCallback = null;
        adapter = null;
        items = null;
        pageListener = null;
        urls = null;
    }

    public void updateData(List<T> newDataList) {
        // 1.先停止轮播
        stopLoop();
        // 2.重置索引
        currentIndex = -1;
        items.clear();
        // 3.初始化数据
        itemCount = newDataList == null ? 0 : newDataList.size();
        if (itemCount > 0) {
            currentIndex = 0;
            items.addAll(newDataList);
        }
        // 4.更新指示器
        if (pageListener != null) {
            // The indicator is rebuilt from the real count before the wrap-around copies are
            // added.
            pageListener.initIndicator(indicatorContainer, itemCount);
        }
        // 5.构造循环数据
        if (itemCount > 1) {
            // Example: [A, B, C] becomes [C, A, B, C, A]. lastIndex is taken before the first
            // insert, and after that insert index 1 holds the old first item, A.
            final int lastIndex = items.size() - 1;
            items.add(0, items.get(lastIndex));
            items.add(items.get(1));
        }
        // 6.刷新数据
        adapter.setList(items);
        // 7.跳转到第一张真实页面
        if (itemCount > 1) {
            // Page 1 is the first real item. Its onPageSelected maps to 0, which currentIndex
            // already holds, so the indicator is not notified again.
            scrollToPage(1, false);
        }
        // 8.看是否需要自动轮播
        if (autoLoop) {
            startLoop();
        }
    }

    public void updateData(List<T> newDataList, List<String> urls) {
        // Round mode is switched off during the update so that scroll callbacks from the jump to
        // page 1 do not read the old url list.
        roundMode = false;
        updateData(newDataList);

        if (this.urls == null) return;
        this.urls.clear();

        // Round mode needs exactly one url per real item; any other list clears both images and
        // leaves round mode off.
        if (urls != null && !urls.isEmpty() && urls.size() == itemCount) {
            this.urls.addAll(urls);

            Glide.with(getContext()).load(this.urls.get(0)).into(roundBackground);
            Glide.with(getContext()).load(this.urls.get(0)).into(roundAnim);
            roundBackground.setVisibility(INVISIBLE);
            roundAnim.setRound(0.0f);
            roundAnim.setVisibility(VISIBLE);
            roundMode = true;
        } else {
            Glide.with(getContext()).clear(roundBackground);
            Glide.with(getContext()).clear(roundAnim);
        }
    }

    public void setPeriod(int loopPeriod) {
        this.loopPeriod = loopPeriod;
    }

    public void setSpaceHeight(int height) {
        ViewGroup.LayoutParams params = spaceMargin.getLayoutParams();
        params.height = height;
        spaceMargin.setLayoutParams(params);
    }

    public void setAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
    }

    public void setDuration(int switchDuration) {
        this.switchDuration = switchDuration;
    }

    /**
     * The page image being held down. It is kept until its release animation ends, so the
     * transformer does not rescale it in the meantime.
     */
    public View pressedView = null;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the pending post is cancelled; looping stays set, so the release can
                // reschedule.
                removeCallbacks(loopTask); // 暂停轮播
                if (roundMode && adapter != null) {
                    pressedView = adapter.getViewByPosition(viewPager.getCurrentItem(), R.id.image_view);
                    if (pressedView != null) {
                        pressedView.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200).start();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // Reschedules after any release, which posts only when looping is set and there is
                // more than one item.
                scheduleLoop(); // 开始轮播
                if (roundMode && pressedView != null) {
                    pressedView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).withEndAction(() -> pressedView = null).start();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
