/*
 * Plays one video: the title and address come from the "title" and "url" intent extras, the player
 * gets a cover image from resources and starts at once, and OrientationUtils tracks rotation. Back
 * press first leaves landscape through the fullscreen button, and pause, resume and destroy are
 * forwarded to the player and GSYVideoManager.
 */
package com.dalteto.uushop.features.myshop.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalteto.uushop.R;
import com.dalteto.uushop.base.BaseActivity;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.ui.listeners.ShowVideoBackClickListener;
import app.ui.listeners.ShowVideoResolveClickListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class ShowVideoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.videoPlayer)
    public StandardGSYVideoPlayer videoPlayer;

    public OrientationUtils orientationUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_video;
    }

    @Override
    public void initData(Bundle SavedInstanceState){

        tvTitle.setText(getIntent().getStringExtra("title"));
        String shopCover = getIntent().getStringExtra("url");

        // The second argument turns on caching while playing, and the title extra is also shown as
        // the player's own title.
        videoPlayer.setUp(shopCover, true, getIntent().getStringExtra("title"));
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.youyou);
        videoPlayer.setThumbImageView(imageView);

        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        //设置旋转
        orientationUtils = new OrientationUtils(this,videoPlayer);
        // Fullscreen toggling goes through ShowVideoResolveClickListener, the same listener
        // onBackPressed triggers with performClick.
        videoPlayer.getFullscreenButton().setOnClickListener(new ShowVideoResolveClickListener(this));
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);

        videoPlayer.getBackButton().setOnClickListener(new ShowVideoBackClickListener(this));

        videoPlayer.startPlayLogic();
    }

    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only leaves landscape by clicking the fullscreen button, and the
        // activity stays open.
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Player callbacks are cleared before the activity finishes so none fire during teardown.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        // orientationUtils is set only in initData, so it is null if that never ran.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }


    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }
}
