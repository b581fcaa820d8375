/*
 * When the media player reports it is prepared, sets play state 1 on the compose activity; the
 * completion listener later sets 3 on the same activity.
 */
package com.iflytek.inputmethod.greeting;

import android.media.MediaPlayer;

import com.iflytek.inputmethod.greeting.view.GreetingsVariblessComposeActivity;

/**
 * 播放器准备完成的回调
 *
 */
public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    final GreetingsVariblessComposeActivity activity;

    public PlayerPreparedListener(GreetingsVariblessComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.setPlayState(1);
    }
}
