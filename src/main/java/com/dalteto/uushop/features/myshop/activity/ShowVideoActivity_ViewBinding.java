/*
 * Binds the video screen: the title text and player are stored in the activity, and the back
 * image's debounced clicks go to onViewClicked; unbind clears those and the listener.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalteto.uushop.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ShowVideoActivity_ViewBinding implements Unbinder {
  public ShowVideoActivity target;

  public View ivLeftView;

  public ShowVideoActivity_ViewBinding(final ShowVideoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the layout lacks iv_left; the view is kept so unbind can drop its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    ImageView ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must hold videoPlayer as a StandardGSYVideoPlayer or binding fails.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    ShowVideoActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.videoPlayer = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
