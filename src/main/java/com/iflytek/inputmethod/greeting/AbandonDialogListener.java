/*
 * Dialog button handler that records an operation log, closes the dialog and then finishes the
 * compose activity it was built with.
 */
package com.iflytek.inputmethod.greeting;

import android.content.DialogInterface;

import com.iflytek.inputmethod.depend.datacollect.LogAgent;
import com.iflytek.inputmethod.greeting.view.GreetingsVariblessComposeActivity;

import java.util.HashMap;
import java.util.Map;

public class AbandonDialogListener implements DialogInterface.OnClickListener {

    final GreetingsVariblessComposeActivity activity;

    public AbandonDialogListener(GreetingsVariblessComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //日志采集
        Map<String, String> actionMap = new HashMap<String, String>();
        actionMap.put("opcode", "FT11605");
        actionMap.put("d_act", "abandon");
        // The log entry is sent before anything closes, so it is recorded even though the activity
        // finishes right after.
        LogAgent.collectOpLog(actionMap);
        dialog.dismiss();
        activity.finish();
    }
}
