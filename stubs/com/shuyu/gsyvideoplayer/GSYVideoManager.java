// Stands in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which no registry serves:
// keeps the player that was last started, so all playback can be released at once.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static StandardGSYVideoPlayer current;

    public static void setCurrent(StandardGSYVideoPlayer player) {
        current = player;
    }

    public static void releaseAllVideos() {
        if (current != null) current.onVideoPause();
        current = null;
    }
}
