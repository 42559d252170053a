// Stands in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer), a video renderer no registry
// serves: a plain view holding the video URL, the title bar (back button, title) over the cover image and the
// fullscreen button; it keeps the play state but renders no video.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Stacks the cover container, a top title bar and a bottom-end fullscreen button; startPlayLogic
 * registers this view with GSYVideoManager, and playing is true only while a URL is set.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final FrameLayout thumb;
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView fullscreenButton;
    private String url;
    private boolean playing;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new FrameLayout(context);
        addView(thumb, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        titleBar.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(0xFFFFFFFF);
        titleTextView.setVisibility(View.GONE);
        titleBar.addView(titleTextView);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * This stub ignores cacheWithPlay, so nothing is cached, unlike GSYVideoPlayer, which caches
     * the video while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** The stand-in has no gestures to turn on. */
    public void setIsTouchWiget(boolean touchWidget) {
    }

    /** The stand-in sends no player events. */
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
    }

    public void startPlayLogic() {
        playing = url != null;
        GSYVideoManager.setCurrent(this);
    }

    public void onVideoPause() {
        playing = false;
    }

    public void onVideoResume() {
        playing = url != null;
    }
}
