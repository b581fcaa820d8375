/*
 * Hides the compose activity's loading view and cover view when the player reports that video
 * rendering has started, so the video shows in their place.
 */
package com.iflytek.inputmethod.greeting;

import android.media.MediaPlayer;
import android.view.View;

import com.iflytek.inputmethod.greeting.view.GreetingsVariblessComposeActivity;

/**
 * 视频播放时的播放信息
 *
 */
public class VideoInfoListener implements MediaPlayer.OnInfoListener {

    final GreetingsVariblessComposeActivity activity;

    public VideoInfoListener(GreetingsVariblessComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if(what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            activity.loadingView.setVisibility(View.GONE);
            activity.coverView.setVisibility(View.GONE);
        }
        // Every info event is reported as handled by returning true, including events other than
        // rendering start.
        return true;
    }
}
