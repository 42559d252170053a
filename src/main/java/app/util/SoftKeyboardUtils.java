/*
 * Estimates the soft keyboard height from the window's visible frame, reports changes to a
 * listener, and hides the keyboard. calculateKeyboardHeight takes the gap between the decor view's
 * bottom and the visible frame's bottom. Gaps no larger than the navigation bar plus the status
 * bar count as no keyboard and are stored in the static keyboardHeightOffset, which later readings
 * subtract. watchKeyboardHeight compares each reading with a one-element array that the caller
 * keeps between calls.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

/**
 * 软键盘
 */
public final class SoftKeyboardUtils {
  /**
   * 记录键盘和底部navigation bar高度的差值
   */
  public static int keyboardHeightOffset;

  /**
   * 监听键盘高度监听器
   */
  public interface OnHeightChangedListener {
    /**
     * 软键盘高度发生改变
     *
     * @param height 高度,单位是px
     */
    void onHeightChanged(int height);
  }

  /**
   * 计算键盘高度
   */
  public static int calculateKeyboardHeight(Window window) {
    View decorView = window.getDecorView();

    Rect outRect = new Rect();
    decorView.getWindowVisibleDisplayFrame(outRect);
    decorView.getBottom();

    // Example: decor bottom 2340 and visible bottom 1500 give a gap of 840. With bars of 126 + 72
    // = 198, 840 is above 198, so the result is 840 minus the stored offset.
    int keyboardHeight = Math.abs(decorView.getBottom() - outRect.bottom);

    // navigation bar height, 0 if the system does not define one
    Resources resources = AppContext.get().getResources();
    int navigationBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
    int navigationBarHeight = navigationBarId != 0 ? resources.getDimensionPixelSize(navigationBarId) : 0;
    Resources statusResources = AppContext.get().getResources();
    int statusBarHeight = statusResources.getDimensionPixelSize(
        statusResources.getIdentifier("status_bar_height", "dimen", "android"));
    int realHeight = navigationBarHeight + statusBarHeight;
    if (keyboardHeight <= realHeight) {
      //说明是继续切换了软键盘或者没有软键盘
      keyboardHeightOffset = keyboardHeight;
      return 0;
    }
    return keyboardHeight - keyboardHeightOffset;
  }

  /**
   * 添加监听器
   *
   * @param window activity所在window
   * @param lastKeyboardHeight 记录上一次的键盘状态
   * @param listener 监听器
   */
  public static void watchKeyboardHeight(Window window, int[] lastKeyboardHeight, OnHeightChangedListener listener) {
    int keyboardHeight = calculateKeyboardHeight(window);
    // The listener fires only when the height changes, so a first call with the array holding 0
    // and no keyboard open reports nothing.
    if (lastKeyboardHeight[0] != keyboardHeight) {
      listener.onHeightChanged(keyboardHeight);
      lastKeyboardHeight[0] = keyboardHeight;
    }
  }

  /**
   * 移除键盘监听器
   */
  public static void removeKeyboardListener(Window window) {
    FrameLayout contentView = (FrameLayout) window.findViewById(android.R.id.content);
    // Looks for a layout listener stored on the content view under tag key -8; if none is stored
    // there, nothing is removed.
    Object object = contentView.getTag(-8);
    if (object instanceof ViewTreeObserver.OnGlobalLayoutListener) {
      ViewTreeObserver.OnGlobalLayoutListener listener =
          (ViewTreeObserver.OnGlobalLayoutListener) object;
      contentView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
  }

  /**
   * 隐藏软键盘
   */
  public static void hideSoftInput(Window window) {
    View view = window.getCurrentFocus();
    if (view == null) {
      // Falls back to the decor view when nothing has focus, so there is still a window token to
      // pass to the input manager.
      view = window.getDecorView();
    }
    InputMethodManager manager =
        (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (manager != null) {
      manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }
}
