// Stands in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer), which no registry serves:
// the player's event callback; the stand-in player has no events to report.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
