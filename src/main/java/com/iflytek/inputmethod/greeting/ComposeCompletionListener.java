/*
 * When the media player finishes playback, sets the compose activity's play state to 3.
 * PlayerPreparedListener sets 1 on the same activity once the player is prepared.
 */
package com.iflytek.inputmethod.greeting;

import android.media.MediaPlayer;

import com.iflytek.inputmethod.greeting.view.GreetingsVariblessComposeActivity;

/**
 *播放结束的回调
 */
public class ComposeCompletionListener implements MediaPlayer.OnCompletionListener {

    final GreetingsVariblessComposeActivity activity;

    public ComposeCompletionListener(GreetingsVariblessComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.setPlayState(3);
    }
}
