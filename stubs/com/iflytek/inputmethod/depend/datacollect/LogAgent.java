// Stand-in for the host's usage log: the upload server is not had, so entries go to the Android log.
package com.iflytek.inputmethod.depend.datacollect;

import android.util.Log;

import java.util.Map;

public class LogAgent {

    public static void collectOpLog(Map<String, String> map) {
        Log.i("LogAgent", map.toString());
    }
}
