/*
 * Click handler that stops playback, makes its index the activity's selected index and then asks
 * the activity to refresh the selection display.
 */
package com.iflytek.inputmethod.greeting;

import android.view.View;

import com.iflytek.inputmethod.greeting.view.GreetingsVariblessComposeActivity;

/**
 * 条目被选中的监听
 *
 */
public class ItemSelectListener implements View.OnClickListener {

    final GreetingsVariblessComposeActivity activity;

    final int index;

    public ItemSelectListener(GreetingsVariblessComposeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The index is fixed when the listener is created, so each entry gets its own listener.
        activity.stopPlay();
        activity.selectedIndex = index;
        activity.refreshSelection();
    }
}
