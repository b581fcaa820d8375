// Stand-in for the host's storage paths.
package com.iflytek.inputmethod.depend.input.chatbg;

import android.os.Environment;

public class ChatBackgroundConstance {

    public static String getSdcardGreetingsImagePath() {
        return Environment.getExternalStorageDirectory().getPath() + "/greetings/image/";
    }
}
