/*
 * Supports over-scrolling around a scrollable view. A boundary decider tells whether the target
 * view can scroll up or down. Touch handling finds the innermost scrollable child under a point.
 * translateViews moves header, footer and root views by an offset. As an animator listener, the
 * class scrolls the content by the change in the animated value. beginOverScroll returns this
 * listener only when the view can still scroll in that direction, and it stores the first value in
 * lastScrollY.
 */
package app.view.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class OverScrollHelper implements ValueAnimator.AnimatorUpdateListener {
  public View scrollView;
  public View rootView;
  public View topView;
  public View bottomView;
  /**
   * This is the view the boundary checks test. It starts out as the scroll view.
   */
  public View targetView;
  /**
   * Holds the previous animated value; each update scrolls by the difference from it.
   */
  public int lastScrollY = 0;
  public boolean enableBottomScroll = true;
  public boolean enableTopScroll = true;
  public SimpleBoundaryDecider scrollChecker = new SimpleBoundaryDecider();

  public OverScrollHelper(View scrollView) {
    this.scrollView = scrollView;
    this.rootView = scrollView;
    this.targetView = scrollView;
  }


  public boolean canScrollUp() {
    return this.enableTopScroll && this.scrollChecker.canRefresh(this.targetView);
  }

  public boolean canScrollDown() {
    return this.enableBottomScroll && this.scrollChecker.canLoadMore(this.targetView);
  }

  // Walks down from the topmost child under the point; returns defaultChild when none is hit.
  public View findChildAtPoint(View parent, PointF point, View defaultChild) {
    if (parent instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) parent;
      int count = viewGroup.getChildCount();
      View view;
      PointF point2 = new PointF();
      while (count > 0) {
        view = viewGroup.getChildAt(--count);
        if (SmartUtil.isTransformedTouchPointInView(viewGroup, view, point.x, point.y, point2)) {
          // A ViewPager or a view that cannot scroll is searched in turn. The point is shifted
          // into the child's coordinates and shifted back afterwards, so the caller's point is
          // left unchanged. If that search finds nothing, including when the child is not a group,
          // defaultChild is returned.
          if (view instanceof ViewPager || !SmartUtil.isScrollableView(view)) {
            point.offset(point2.x, point2.y);
            view = findChildAtPoint(view, point, defaultChild);
            point.offset(-point2.x, -point2.y);
          }
          return view;
        }
      }
    }
    return defaultChild;
  }

  // Moves the views with the given ids; the root view only moves when none of them did.
  public void translateViews(int scrollY, int topId, int bottomId) {
    boolean hasBackIn = false;
    if (topId != -1) {
      View topView = this.rootView.findViewById(topId);
      if (topView != null) {
        // A positive scrollY moves the top view down. Otherwise a top view that was moved earlier
        // is reset to 0.
        if (scrollY > 0) {
          topView.setTranslationY(scrollY);
          hasBackIn = true;
        } else if (topView.getTranslationY() > 0) {
          topView.setTranslationY(0);
        }
      }
    }
    if (bottomId != -1) {
      View bottomView = this.rootView.findViewById(bottomId);
      if (bottomView != null) {
        // A negative scrollY moves the bottom view up by that amount.
        if (scrollY < 0) {
          bottomView.setTranslationY(scrollY);
          hasBackIn = true;
        } else if (bottomView.getTranslationY() < 0) {
          bottomView.setTranslationY(0);
        }
      }
    }
    // E.g. scrollY 30 with a top id that is found moves that view by 30 and keeps the root at 0;
    // if neither id is found, the root moves by 30.
    if (!hasBackIn) {
      this.rootView.setTranslationY(scrollY);
    } else {
      this.rootView.setTranslationY(0);
    }
    // The topView and bottomView fields move separately from the id lookups, clamped so that
    // topView only moves down and bottomView only moves up.
    if (this.topView != null) {
      this.topView.setTranslationY(Math.max(0, scrollY));
    }
    if (this.bottomView != null) {
      this.bottomView.setTranslationY(Math.min(0, scrollY));
    }
  }

  public ValueAnimator.AnimatorUpdateListener beginOverScroll(int scrollYDx) {
    if (this.scrollView != null && scrollYDx != 0) {
      // A negative delta needs room to scroll down (direction 1) and a positive one needs room to
      // scroll up; e.g. -40 on a view already at its end returns null, so no listener is attached.
      if (scrollYDx < 0 && this.scrollView.canScrollVertically(1) || scrollYDx > 0 && this.scrollView.canScrollVertically(-1)) {
        this.lastScrollY = scrollYDx;
        return this;
      }
    }
    return null;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    int scrollY = (int) animation.getAnimatedValue();
    try {
      // The step is scaled by the view's Y scale; e.g. if lastScrollY was set to 40, a value of 30
      // at scale 1 scrolls by -10. An AbsListView is scrolled through the list helper.
      int dy = (int) ((scrollY - this.lastScrollY) * this.scrollView.getScaleY());
      if (this.scrollView instanceof AbsListView) {
        SmartUtil.scrollListBy((AbsListView) this.scrollView, dy);
      } else {
        scrollView.scrollBy(0, dy);
      }
    } catch (Throwable ex) {
      ex.printStackTrace();
    }
    this.lastScrollY = scrollY;
  }
}
