/*
 * Checks that ObservableScrollView hands each scroll to its listener with the new and old
 * positions, on a view measured and laid out by hand under Robolectric.
 */
package com.dalteto.uushop.widgets;

import static org.junit.Assert.assertArrayEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.view.ContextThemeWrapper;
import com.dalteto.uushop.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs on a plain Application, so nothing of the shop app starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ObservableScrollViewTest {

    @Test
    public void reportsEachScrollToItsListener() {
        ObservableScrollView scrollView = new ObservableScrollView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        LinearLayout content = new LinearLayout(scrollView.getContext());
        // 1000 px of content in a 200 px high view leaves 800 px to scroll, so scrollTo(0, 50) is
        // not clamped by ScrollView.
        content.addView(new View(scrollView.getContext()), new LinearLayout.LayoutParams(100, 1000));
        scrollView.addView(content, new ViewGroup.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, 100, 200);
        // The listener copies x, y, oldX and oldY here, so the assertion sees the last call.
        int[] seen = new int[4];
        scrollView.setScrollListener((x, y, oldX, oldY) -> {
            seen[0] = x;
            seen[1] = y;
            seen[2] = oldX;
            seen[3] = oldY;
        });

        scrollView.scrollTo(0, 50);

        // Moved from 0 to 50 vertically, nothing horizontally.
        assertArrayEquals(new int[] {0, 50, 0, 0}, seen);
    }
}
