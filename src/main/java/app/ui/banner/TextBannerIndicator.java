/*
 * Shows banner paging as white text such as "1/5", pinned to the container's end edge.
 * initIndicator must run first: it stores the page count and creates the text view that
 * onPageSelected later rewrites with the current page.
 */
package app.ui.banner;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalteto.uushop.R;

import app.util.SpanTextBuilder;
import app.util.strings.StringHelper;
import app.common.ui.widget.indicator.BannerIndicator;

public class TextBannerIndicator implements BannerIndicator {

  public TextView indicatorView;
  public int pageCount;

  @Override public void initIndicator(FrameLayout parent, int length) {
    parent.removeAllViews();
    // With one page or none, the container is left empty and no text view is created.
    if (length <= 1) {
      return;
    }
    // The cast requires the container to sit inside a RelativeLayout.
    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) parent.getLayoutParams();
    lp.addRule(RelativeLayout.ALIGN_PARENT_END);
    parent.setLayoutParams(lp);

    pageCount = length;
    indicatorView = (TextView) LayoutInflater.from(parent.getContext())
      .inflate(R.layout.banner_indicator_text, parent, false);
    SpanTextBuilder builder = StringHelper.newParamsDefault();
    builder.type = 0;
    builder.text = "1";
    builder.foregroundColor = Color.WHITE;
    builder.appendText(StringHelper.newBuilder("/").append(pageCount).toString());
    builder.proportion = 0.8f;
    indicatorView.setText(builder.build());
    parent.addView(indicatorView);
  }

  @Override public void onPageSelected(int position) {
    SpanTextBuilder builder = new SpanTextBuilder();
    // Positions are 0-based, so position 2 of 5 shows "3/5".
    builder.appendText((position + 1) + "");
    builder.foregroundColor = Color.WHITE;
    builder.appendText(StringHelper.newBuilder("/").append(pageCount).toString());
    builder.proportion = 0.8f;
    indicatorView.setText(builder.build());
  }
}
