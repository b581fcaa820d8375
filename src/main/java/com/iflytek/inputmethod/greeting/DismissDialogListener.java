/*
 * Dialog button handler that only dismisses the dialog. The compose activity it receives is kept
 * in a field but not used when clicked.
 */
package com.iflytek.inputmethod.greeting;

import android.content.DialogInterface;

import com.iflytek.inputmethod.greeting.view.GreetingsVariblessComposeActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    final GreetingsVariblessComposeActivity activity;

    public DismissDialogListener(GreetingsVariblessComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
