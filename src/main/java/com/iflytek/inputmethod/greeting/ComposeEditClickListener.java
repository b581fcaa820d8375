/*
 * Click handler for one editable text slot of the compose activity. It marks the activity as
 * editing, stops playback, records the slot as selected and opens GreetingsComposeEditTextActivity
 * for a result under request code 1.
 */
package com.iflytek.inputmethod.greeting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.iflytek.inputmethod.blc.entity.VariBlessDetailMediaItem;
import com.iflytek.inputmethod.greeting.view.GreetingsComposeEditTextActivity;
import com.iflytek.inputmethod.greeting.view.GreetingsVariblessComposeActivity;

public class ComposeEditClickListener implements View.OnClickListener {

    final GreetingsVariblessComposeActivity activity;

    final int index;

    final VariBlessDetailMediaItem item;

    final TextView textView;

    public ComposeEditClickListener(GreetingsVariblessComposeActivity activity, int index,
            VariBlessDetailMediaItem item, TextView textView) {
        this.activity = activity;
        this.index = index;
        this.item = item;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        activity.isEditing = true;
        activity.stopPlay();
        activity.selectedIndex = index;
        Intent intent = new Intent();
        intent.setClass(activity, GreetingsComposeEditTextActivity.class);
        // The slot number sent is one-based, so index 0 is shown as edit number 1, and edit_limit
        // carries the item's mMax.
        intent.putExtra("edit_number", index + 1);
        intent.putExtra("edit_limit", item.mMax);
        // Current text is passed only if this slot was edited before. For index 2, the key checked
        // in editedTexts is "2"; otherwise the edit screen opens without edit_text.
        if(activity.editedTexts.containsKey(String.valueOf(activity.selectedIndex))) {
            intent.putExtra("edit_text", textView.getText().toString());
        }
        activity.startActivityForResult(intent, 1);
    }
}
